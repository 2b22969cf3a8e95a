package app.ui.changepassword;

import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.application.exceptions.AuthException;
import com.pelretra.application.exceptions.ContainLoginException;
import com.pelretra.application.exceptions.EmptyCurrentPasswordException;
import com.pelretra.application.exceptions.EmptyNewPasswordException;
import com.pelretra.application.exceptions.EmptyPasswordException;
import com.pelretra.application.exceptions.EqualsPasswordsException;
import com.pelretra.application.exceptions.EqualsRepeatPasswordsException;
import com.pelretra.application.exceptions.ForbiddenPasswordException;
import com.pelretra.application.exceptions.InvalidPasswordException;
import com.pelretra.application.exceptions.InvalidSizePasswordException;
import com.pelretra.application.exceptions.WeakPassword;
import com.pelretra.data.model.PasswordStrengthState;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010\u001a\u001a\u00020\u0017\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u001f\u0010\b\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\r\u0010\n\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ%\u0010\u0010\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\f\u00a2\u0006\u0004\b\u0010\u0010\u0011J%\u0010\u0012\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\f\u00a2\u0006\u0004\b\u0012\u0010\u0011J\u0015\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0013\u001a\u00020\f\u00a2\u0006\u0004\b\u0015\u0010\u0016R\u0016\u0010\u001a\u001a\u00020\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001d", d2 = {"Lb/p/j/b/x/g1/q;", "Lb/p/j/a/g0;", "Lb/p/j/b/x/g1/t;", "Le/b/a;", "completable", "", "isChange", "Lh/u1;", "s0", "(Le/b/a;Z)V", "v0", "()V", "", "currentPassword", "newPassword", "repeatPass", "w0", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "A0", "password", "Lcom/pelretra/data/model/PasswordStrengthState;", "x0", "(Ljava/lang/String;)Lcom/pelretra/data/model/PasswordStrengthState;", "Lb/p/i/b/w;", "l", "Lb/p/i/b/w;", "useCase", "<init>", "(Lb/p/i/b/w;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ChangePasswordViewModel extends BaseViewModel<ChangePasswordState> {
    @NotNull
    private final ProfileUseCase useCase;

    @Inject
    public ChangePasswordViewModel(@NotNull ProfileUseCase profileUseCase) {
        Intrinsics.checkNotNullParameter(profileUseCase, "useCase");
        this.useCase = profileUseCase;
    }

    // Runs the request in the background and reports its outcome through the state on the main thread.
    private final void execute(Completable completable, boolean isChange) {
        getDisposables().add(completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> onRequestCompleted(isChange, this), throwable -> onRequestFailed(isChange, this, throwable)));
    }

    private static final void onRequestCompleted(boolean isChange, ChangePasswordViewModel changePasswordViewModel) {
        Intrinsics.checkNotNullParameter(changePasswordViewModel, "this$0");
        if (isChange) {
            changePasswordViewModel.getState().setValue(PasswordChangedState.INSTANCE);
        }
        changePasswordViewModel.getState().setValue(NewPasswordClearedState.INSTANCE);
    }

    // Maps each validation failure to its state; any other error is shown as a message.
    private static final void onRequestFailed(boolean isChange, ChangePasswordViewModel changePasswordViewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(changePasswordViewModel, "this$0");
        if (throwable instanceof AuthException) {
            if (isChange && (throwable instanceof EmptyCurrentPasswordException)) {
                changePasswordViewModel.getState().setValue(EmptyCurrentPasswordState.INSTANCE);
            }
            AuthException authException = (AuthException) throwable;
            if (authException instanceof EmptyNewPasswordException) {
                changePasswordViewModel.getState().setValue(EmptyNewPasswordState.INSTANCE);
            } else if (authException instanceof EqualsRepeatPasswordsException) {
                changePasswordViewModel.getState().setValue(PasswordMismatchState.INSTANCE);
            } else if (authException instanceof EqualsPasswordsException) {
                changePasswordViewModel.getState().setValue(SamePasswordState.INSTANCE);
            } else if (authException instanceof InvalidSizePasswordException) {
                changePasswordViewModel.getState().setValue(PasswordLengthErrorState.INSTANCE);
            } else if (authException instanceof InvalidPasswordException) {
                changePasswordViewModel.getState().setValue(PasswordErrorState.INSTANCE);
            } else if (authException instanceof EmptyPasswordException) {
                changePasswordViewModel.getState().setValue(EmptyNewPasswordRepeatState.INSTANCE);
            } else if (authException instanceof WeakPassword) {
                changePasswordViewModel.getState().setValue(PasswordFrequentState.INSTANCE);
            } else if (authException instanceof ContainLoginException) {
                changePasswordViewModel.getState().setValue(PasswordContainsLoginState.INSTANCE);
            } else if (authException instanceof ForbiddenPasswordException) {
                changePasswordViewModel.getState().setValue(SpecialSymbolErrorState.INSTANCE);
            }
        } else {
            changePasswordViewModel.getState().setValue(WrongCurrentPasswordState.INSTANCE);
            changePasswordViewModel.showError(throwable.getLocalizedMessage());
        }
    }

    public final void validatePasswords(@NotNull String currentPassword, @NotNull String newPassword, @NotNull String repeatPass) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(repeatPass, "repeatPass");
        execute(this.useCase.validatePasswords(currentPassword, newPassword, repeatPass, false), false);
    }

    @NotNull
    public final PasswordStrengthState getPasswordStrength(@NotNull String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return this.useCase.getPasswordStrength(password);
    }

    public final void clearSubscriptions() {
        getDisposables().clear();
    }

    public final void changePassword(@NotNull String currentPassword, @NotNull String newPassword, @NotNull String repeatPass) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(repeatPass, "repeatPass");
        execute(this.useCase.changePassword(currentPassword, newPassword, repeatPass), true);
    }
}
