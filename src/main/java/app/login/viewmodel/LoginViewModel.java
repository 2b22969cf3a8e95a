package app.login.viewmodel;

import android.util.Log;

import app.chat.repository.AccountService;
import app.sessions.injection.LoginNavigator2;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.application.exceptions.AuthException;
import com.pelretra.application.exceptions.EmptyPasswordException;
import com.pelretra.application.exceptions.InvalidSizePasswordException;
import com.pelretra.application.exceptions.InvalidSnatchIdException;
import com.pelretra.application.exceptions.LoginInCurrentAccount;
import com.pelretra.data.rest.exceptions.InvalidPasswordException;
import com.pelretra.data.rest.exceptions.NoSuchUserException;
import com.pelretra.data.rest.exceptions.RestException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 5, 1}, bv = {1, 0, 3}, k = 1, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010\u0012\u001a\u00020\u000f\u0012\u0006\u0010\u0016\u001a\u00020\u0013\u00a2\u0006\u0004\b\u0017\u0010\u0018J%\u0010\t\u001a\u00020\b2\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\nJ\r\u0010\u000b\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fJ\r\u0010\r\u001a\u00020\b\u00a2\u0006\u0004\b\r\u0010\fJ\r\u0010\u000e\u001a\u00020\b\u00a2\u0006\u0004\b\u000e\u0010\fR\u0016\u0010\u0012\u001a\u00020\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0016\u001a\u00020\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0019"}, d2 = {"Lb/p/j/c/g/l;", "Lb/p/j/a/g0;", "Lb/p/j/c/g/o;", "", "snatchId", "password", "", "useMultiAccount", "Lh/u1;", "w0", "(Ljava/lang/String;Ljava/lang/String;Z)V", "z0", "()V", "t0", "s0", "Lb/p/i/b/d;", "l", "Lb/p/i/b/d;", "useCase", "Lb/p/j/c/a;", "m", "Lb/p/j/c/a;", "loginNavigator", "<init>", "(Lb/p/i/b/d;Lb/p/j/c/a;)V", "app_release"})
public final class LoginViewModel extends BaseViewModel<LoginState> {
  @NotNull
  private final AccountService useCase;
  
  @NotNull
  private final LoginNavigator2 loginNavigator;
  
  @Inject
  public LoginViewModel(@NotNull AccountService useCase, @NotNull LoginNavigator2 loginNavigator) {
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    Intrinsics.checkNotNullParameter(loginNavigator, "loginNavigator");
    this.useCase = useCase;
    this.loginNavigator = loginNavigator;
  }
  
  public final void onBackPressed() {
    if (this.loginNavigator.isSessionFlow()) {
      this.loginNavigator.returnToSession();
    } else {
      getNavigator().goBack();
    } 
  }
  
  public final void resetState() {
    getState().setValue(NoErrorState.INSTANCE);
  }
  
  public final void login(@NotNull String snatchId, @NotNull String password, boolean useMultiAccount) {
    Intrinsics.checkNotNullParameter(snatchId, "snatchId");
    Intrinsics.checkNotNullParameter(password, "password");
    resetState();
    getDisposables().add(withDefaults(this.useCase.authenticate(snatchId, password)
          .subscribeOn(Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())).subscribe(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            if (useMultiAccount) {
              getNavigator().showLoading();
            } else {
              getNavigator().hideLoading();
            } 
          }, throwable -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            if (throwable instanceof AuthException) {
              Intrinsics.checkNotNullExpressionValue(throwable, "it");
              if (throwable instanceof LoginInCurrentAccount) {
                getState().setValue(CurrentAccountState.INSTANCE);
              } else if (throwable instanceof InvalidSnatchIdException) {
                getState().setValue(SnatchIdEmptyState.INSTANCE);
              } else if (throwable instanceof InvalidSizePasswordException) {
                getState().setValue(PasswordTooShortState.INSTANCE);
              } else if (throwable instanceof EmptyPasswordException) {
                getState().setValue(PasswordEmptyState.INSTANCE);
              } else if (throwable instanceof InvalidPasswordException) {
                getState().setValue(WrongPasswordState.INSTANCE);
              } 
            } else if (throwable instanceof NoSuchUserException) {
              getState().setValue(SnatchIdNotFoundState.INSTANCE);
            } else if (throwable instanceof InvalidPasswordException) {
              getState().setValue(WrongCurrentPasswordState.INSTANCE);
            } else if (throwable instanceof RestException) {
              showError(throwable.getLocalizedMessage());
            } else {
              Log.e("loginError", String.valueOf(throwable.getMessage()));
            } 
          }));
  }
  
  public final void openResetPassword() {
    if (this.loginNavigator.isSessionFlow()) {
      this.loginNavigator.openResetPassword();
    } else {
      getNavigator().openResetPassword();
    } 
  }
}
