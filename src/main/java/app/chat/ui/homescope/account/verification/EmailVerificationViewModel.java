package app.chat.ui.homescope.account.verification;

import androidx.lifecycle.MutableLiveData;

import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModel;
import app.ui.homescope.profile.settings.email.EmailDialogState;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
   mv = {1, 5, 1},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010\u0010\u001a\u00020\r¢\u0006\u0004\b\u001a\u0010\u001bJ\u000f\u0010\u0004\u001a\u00020\u0003H\u0016¢\u0006\u0004\b\u0004\u0010\u0005J\u0015\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006¢\u0006\u0004\b\b\u0010\tJ\u001d\u0010\u000b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u0006¢\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u0010\u001a\u00020\r8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0013\u001a\u00020\u00028B@\u0002X\u0082\u0004¢\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R\u001f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00020\u00148\u0006@\u0006¢\u0006\f\n\u0004\b\u0015\u0010\u0016\u001a\u0004\b\u0017\u0010\u0018¨\u0006\u001c"},
   d2 = {"Lb/p/j/b/x/f1/h;", "Lb/p/j/a/g0;", "Lb/p/j/b/x/f1/k;", "Lh/u1;", "c0", "()V", "", "email", "y0", "(Ljava/lang/String;)V", "verifyToken", "B0", "(Ljava/lang/String;Ljava/lang/String;)V", "Lb/p/i/b/w;", "l", "Lb/p/i/b/w;", "useCase", "s0", "()Lb/p/j/b/x/f1/k;", "currentValueViewState", "La/t/y;", "m", "La/t/y;", "t0", "()La/t/y;", "dialogEmailValueLiveData", "<init>", "(Lb/p/i/b/w;)V", "app_release"}
)
public final class EmailVerificationViewModel extends BaseViewModel<EmailDialogState> {
   @NotNull
   private final ProfileUseCase useCase;
   @NotNull
   private final MutableLiveData<EmailDialogState> dialogEmailValueLiveData;

   @Inject
   public EmailVerificationViewModel(@NotNull ProfileUseCase useCase) {
      super();
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      this.useCase = useCase;
      this.dialogEmailValueLiveData = new MutableLiveData<>();
   }

   private final EmailDialogState getCurrentValueViewState() {
      EmailDialogState it = (EmailDialogState)this.dialogEmailValueLiveData.getValue();
      Intrinsics.checkNotNull(it);
      Intrinsics.checkNotNullExpressionValue(it, "dialogEmailValueLiveData.value!!");
      return it;
   }

   // Nothing is done once the token has been verified.
   private static final void onVerifyEmailComplete() {
   }

   @Override
   public void onStart() {
      super.onStart();
      // Kotlin default-argument constructor of the state class
      this.dialogEmailValueLiveData.setValue(new EmailDialogState(false, 1, null));
   }

   @NotNull
   public final MutableLiveData<EmailDialogState> getDialogEmailValueLiveData() {
      return this.dialogEmailValueLiveData;
   }

   public final void verifyEmailToken(@NotNull String email, @NotNull String verifyToken) {
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(verifyToken, "verifyToken");
      Completable completable = this.useCase.verifyEmail(email, verifyToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(completable, "useCase.verifyEmail(email, verifyToken)\n                .subscribeOn(Schedulers.io())\n                .observeOn(AndroidSchedulers.mainThread())");
      this.getDisposables().add(this.withDefaults(completable).subscribe(() -> onVerifyEmailComplete(), error -> onVerifyEmailError(this, error)));
   }

   private static final void onVerifyEmailError(EmailVerificationViewModel this$0, Throwable it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      String error = it.getLocalizedMessage();
      this$0.showError(error);
   }

   public final void sendEmail(@NotNull String email) {
      Intrinsics.checkNotNullParameter(email, "email");
      Completable completable = Completable.concatArray(this.useCase.getEmail(email), this.useCase.sendEmail(email)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(completable, "concatArray(useCase.getEmail(email),\n                useCase.sendEmail(email))\n                .subscribeOn(Schedulers.io())\n                .observeOn(AndroidSchedulers.mainThread())");
      this.getDisposables().add(this.withDefaults(completable).subscribe(() -> onSendEmailComplete(this), error -> onSendEmailError(this, error)));
   }

   private static final void onSendEmailComplete(EmailVerificationViewModel this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getDialogEmailValueLiveData().setValue(new EmailDialogState(true));
   }

   private static final void onSendEmailError(EmailVerificationViewModel this$0, Throwable it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      String error = it.getLocalizedMessage();
      this$0.showError(error);
   }
}
