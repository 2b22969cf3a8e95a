/*
 * Runs the password-reset screen's logic. createPassword sends the reset through the repository,
 * and the outcome becomes a new ResetPasswordState set on getState() for the view to read. Success
 * sets only the changed flag. A WeakPassword or ContainLoginException error sets its own toast
 * flag, and any other error carries a message instead. Back navigation and the two password checks
 * are direct calls into the injected navigator and repository.
 */
package app.resetpassword;

import app.chat.repository.PasswordResetRepository;
import app.core.viewmodel.BaseViewModel;
import app.sessions.injection.LoginNavigator2;

import com.pelretra.application.exceptions.ContainLoginException;
import com.pelretra.application.exceptions.WeakPassword;
import com.pelretra.data.model.PasswordValidationState;
import com.pelretra.data.model.ResetPasswordTypes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ResetPasswordPresenter extends BaseViewModel<ResetPasswordState> {
    @NotNull
    private final PasswordResetRepository useCase;
    @NotNull
    private final LoginNavigator2 loginNavigator;

    @Inject
    public ResetPasswordPresenter(
            @NotNull PasswordResetRepository useCase,
            @NotNull LoginNavigator2 loginNavigator) {
        this.useCase = useCase;
        this.loginNavigator = loginNavigator;
    }

    /**
     * Uses the login navigator's own back step first, so the base navigator's goBack runs only
     * when the login navigator reports it cannot go back.
     */
    public final void onBackClicked() {
        if (loginNavigator.canGoBack()) {
            loginNavigator.back();
        } else {
            getNavigator().goBack();
        }
    }

    public final void createPassword(@NotNull String snatchId, @NotNull String phoneOrEmail, @NotNull ResetPasswordTypes method,
            @NotNull String code, @NotNull String newPassword) {
        // The request runs on the computation scheduler and its result is observed on the Android
        // main thread, so the setValue calls in both callbacks happen on the main thread. The
        // subscription is kept in getDisposables().
        getDisposables().add(
                wrapRequest(useCase.resetPassword(snatchId, phoneOrEmail,
                        method, code, newPassword)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(__ -> getState().setValue(new ResetPasswordState(true, false, false, false))
                                , __ -> {
                                    // Error types are tested in this order, so an error that is
                                    // both kinds sets only the weak-password toast.
                                    if (__ instanceof WeakPassword) {
                                        getState().setValue(new ResetPasswordState(false, false, true, false));
                                    } else if (__ instanceof ContainLoginException) {
                                        getState().setValue(new ResetPasswordState(false, false, false, true));
                                    } else {
                                        // An unknown error without a message falls back to the
                                        // error's own description, so it still reaches the state.
                                        getState().setValue(new ResetPasswordState(false, false, false, false, Objects.toString(__.getMessage(), __.toString())));
                                    }
                                })
        );
    }

    public final boolean isValidPassword(@NotNull String password) {
        return useCase.isLoginValid(password);
    }

    @NotNull
    public final PasswordValidationState validatePassword(@NotNull String login, @NotNull String password) {
        return useCase.validatePassword(login, password);
    }
}
