/*
 * Drives the reset password screen by sending a reset request through PasswordResetRepository. On
 * success it moves on through either the login flow's navigator or the base navigator. On failure
 * it publishes an error state.
 */
package app.ui.resetpassword;

import app.chat.repository.PasswordResetRepository;
import app.core.viewmodel.BaseViewModel;
import app.sessions.injection.LoginNavigator2;

import com.pelretra.data.model.ResetPasswordTypes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ResetPasswordViewModel extends BaseViewModel<ResetPasswordState> {

    @NotNull
    private final PasswordResetRepository useCase;

    @NotNull
    private final LoginNavigator2 loginNavigator;

    @Inject
    public ResetPasswordViewModel(@NotNull PasswordResetRepository useCase, @NotNull LoginNavigator2 loginNavigator) {
        this.useCase = useCase;
        this.loginNavigator = loginNavigator;
    }

    public final void returnToLogin() {
        // While the login flow is active its navigator takes over
        if (loginNavigator.isActive()) {
            loginNavigator.navigateBack();
        } else {
            getNavigator().goBack();
        }
    }

    /**
     * The request runs on the computation scheduler and its result is observed on the Android main
     * thread, so both callbacks below navigate or update state on the main thread; the
     * subscription is kept in the view model's disposables.
     */
    public final void resetPassword(@NotNull String snatchId, @NotNull String phoneOrEmail, @NotNull ResetPasswordTypes method) {
        getDisposables().add(
                wrapRequest(useCase.requestPasswordReset(snatchId, phoneOrEmail, method)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(success -> {
                    // The success value itself is ignored; the same three arguments are forwarded
                    // to whichever navigator is chosen.
                    if (loginNavigator.isActive()) {
                        loginNavigator.openPasswordResetConfirmation(snatchId, phoneOrEmail,method);
                    } else {
                        getNavigator().requestPasswordReset(snatchId,phoneOrEmail,method);
                    }
                }, throwable -> {
                    // Falls back to throwable.toString() when the message is null, so an
                    // IOException without a message yields the text java.io.IOException.
                    getState().setValue(new ResetPasswordState(Objects.toString(throwable.getMessage(), throwable.toString())));
                }));
    }
}
