package app.notifications.di;

import android.util.Log;

import app.core.data.model.profile.UserProfile;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.pelretra.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0011\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010 \u001a\u00020\u001d\u00a2\u0006\u0004\b/\u00100J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\n\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\f\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\r\u0010\u000e\u001a\u00020\u0005\u00a2\u0006\u0004\b\u000e\u0010\rJ\u0015\u0010\u0011\u001a\u00020\u00052\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0015\u0010\u0014\u001a\u00020\u00052\u0006\u0010\u0013\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0014\u0010\u0012J\u0015\u0010\u0016\u001a\u00020\u00052\u0006\u0010\u0015\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0016\u0010\u0012J\u001d\u0010\u0018\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0017\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0015\u0010\u001b\u001a\u00020\u00052\u0006\u0010\u001a\u001a\u00020\u000f\u00a2\u0006\u0004\b\u001b\u0010\u0012J\u0015\u0010\u001c\u001a\u00020\u00052\u0006\u0010\u001a\u001a\u00020\u000f\u00a2\u0006\u0004\b\u001c\u0010\u0012R\u0016\u0010 \u001a\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001e\u0010\u001fR\u001c\u0010$\u001a\b\u0012\u0004\u0012\u00020\b0!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010#R\u001f\u0010+\u001a\b\u0012\u0004\u0012\u00020&0%8\u0006@\u0006\u00a2\u0006\f\n\u0004\b'\u0010(\u001a\u0004\b)\u0010*R\u0016\u0010.\u001a\u00020&8B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b,\u0010-\u00a8\u00061", d2 = {"Lb/p/j/b/z/f0/x;",
    "Lb/p/j/a/g0;", "Lb/p/j/b/z/f0/a0;", "", "progress", "Lh/u1;", "N0", "(I)V", "", "time", "S0", "(JI)V", "c0",
    "()V", "K0", "", "isSecure", "a1", "(Z)V", "value", "X0", "isEnvelop", "T0", "save", "W0", "(IZ)V", "isChecked",
    "g1", "d1", "Lb/p/i/b/w;", "l", "Lb/p/i/b/w;", "profileUseCase", "", "m", "[Ljava/lang/Long;", "mdtValues",
    "La/t/y;", "Lb/p/j/b/z/f0/w;", "n", "La/t/y;", "t0", "()La/t/y;", "messageExpirationLiveData", "s0",
    "()Lb/p/j/b/z/f0/w;", "currentMessageExpirationViewState", "<init>", "(Lb/p/i/b/w;)V", "app_release"}, k = 1, mv = {1,
    5, 1})
public final class MessageSettingsViewModel extends BaseViewModel<ViewState> {
  @NotNull
  private final ProfileUseCase profileUseCase;

  // Selectable message lifetimes in milliseconds, indexed by progress
  @NotNull
  private final Long[] mdtValues;

  @NotNull
  private final MutableLiveData<ExpirationState> messageExpirationLiveData;

  @Inject
  public MessageSettingsViewModel(@NotNull final ProfileUseCase profileUseCase) {
    this.profileUseCase = profileUseCase;
    this.mdtValues = new Long[]{10L * 1000L, 12L * 1000L, 15L * 1000L, 20L * 1000L, 30L * 1000L, 45L * 1000L, 60L * 1000L, 2L * 60L * 1000L, 3L * 60L * 1000L, 4L * 60L * 1000L, 5L * 60L * 1000L, 6L * 60L * 1000L, 7L * 60L * 1000L, 8L * 60L * 1000L, 9L * 60L * 1000L, 10L * 60L * 1000L, 15L * 60L * 1000L, 20L * 60L * 1000L, 30L * 60L * 1000L, 40L * 60L * 1000L, 50L * 60L * 1000L, 60L * 60L * 1000L, 2L * 60L * 60L * 1000L, 3L * 60L * 60L * 1000L, 4L * 60L * 60L * 1000L, 5L * 60L * 60L * 1000L, 6L * 60L * 60L * 1000L, 7L * 60L * 60L * 1000L, 8L * 60L * 60L * 1000L, 9L * 60L * 60L * 1000L, 10L * 60L * 60L * 1000L, 12L * 60L * 60L * 1000L, 18L * 60L * 60L * 1000L, 24L * 60L * 60L * 1000L, 2L * 24L * 60L * 60L * 1000L, 3L * 24L * 60L * 60L * 1000L, 4L * 24L * 60L * 60L * 1000L, 5L * 24L * 60L * 60L * 1000L, 6L * 24L * 60L * 60L * 1000L};
    this.messageExpirationLiveData = new MutableLiveData<>();
  }

  private static final void applyProfileState(final MessageSettingsViewModel viewModel,
      final UserProfile profile) {
    viewModel.getStateLiveData().setValue(new SwitchState(profile.isMessageEnveloped(), profile.isMessageSecure(), profile.getUseWifiAutoload(), profile.getUseCellularAutoload(), profile.getIgnoreNewConversations()));
  }

  private static final void printProfileError(final Throwable it) {
    it.printStackTrace();
  }

  private final void saveDisappearingTime(final int progress) {
    final CompositeDisposable disposables = this.getCompositeDisposable();
    final Disposable disposable = this.withDefaults(this.profileUseCase.updateDisappearingTime(this.mdtValues[progress]).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(() -> logMdtSaveSuccess(), it -> logMdtSaveError(it));
    DisposableKt.plusAssign(disposables, disposable);
  }

  private static final void logMdtSaveSuccess() {
    Log.d("MsgSettingsViewModel", "saveMdt success");
  }

  private static final void logMdtSaveError(final Throwable it) {
    Log.d("MsgSettingsViewModel", "saveMdt error[" + it.getLocalizedMessage() + "]");
  }

  private static final void initProgressFromProfile(final MessageSettingsViewModel viewModel,
      final UserProfile profile) {
    int progress = ArraysKt.indexOf(viewModel.mdtValues, profile.getDefaultMdt());
    viewModel.updateMdtProgress(progress == -1 ? 0 : progress, false);
  }

  private static final void printMdtInitError(final Throwable it) {
    it.printStackTrace();
  }

  // Mask 1 keeps the current first value and replaces the other three
  private final void updateExpirationLabel(final long time, final int progress) {
    if (time >= 24L * 60L * 60L * 1000L) {
      int days = (int) (time / (24L * 60L * 60L * 1000L));
      this.messageExpirationLiveData.setValue(ExpirationState.copy$default(this.getCurrentMessageExpirationViewState(), 0, progress, days, R.plurals.destruct_option_days, 1, null));
    } else if (time >= 60L * 60L * 1000L) {
      int hours = (int) (time / (60L * 60L * 1000L));
      this.messageExpirationLiveData.setValue(ExpirationState.copy$default(this.getCurrentMessageExpirationViewState(), 0, progress, hours, R.plurals.destruct_option_hours, 1, null));
    } else if (time >= 60L * 1000L) {
      int minutes = (int) (time / (60L * 1000L));
      this.messageExpirationLiveData.setValue(ExpirationState.copy$default(this.getCurrentMessageExpirationViewState(), 0, progress, minutes, R.plurals.destruct_option_minutes, 1, null));
    } else {
      int seconds = (int) (time / 1000);
      this.messageExpirationLiveData.setValue(ExpirationState.copy$default(this.getCurrentMessageExpirationViewState(), 0, progress, seconds, R.plurals.destruct_option_seconds, 1, null));
    }
  }

  private static final void logEnvelopSuccess() {
    Log.d("MsgSettingsViewModel", "updateEnvelopStatus success");
  }

  private static final void logEnvelopError(final Throwable it) {
    String message = it.getLocalizedMessage();
    Log.e("MsgSettingsViewModel", String.valueOf(message));
  }

  private static final void logRequestSuccess() {
    Log.d("MessageRequestViewModel", "updateMessageRequest success");
  }

  private static final void logRequestError(final Throwable it) {
    Log.e("MessageRequestViewModel", "updateMessageRequest error[" + it.getLocalizedMessage() + "]");
  }

  private static final void logSecureSuccess() {
    Log.d("MsgSettingsViewModel", "updateSecureStatus success");
  }

  private static final void logSecureError(final Throwable it) {
    String message = it.getLocalizedMessage();
    Log.e("MsgSettingsViewModel", String.valueOf(message));
  }

  private static final void logCellularSuccess() {
    Log.d("MsgSettingsViewModel", "updateUsingCellular success");
  }

  private static final void logCellularError(final Throwable it) {
    String message = it.getLocalizedMessage();
    Log.e("MsgSettingsViewModel", String.valueOf(message));
  }

  private static final void logWifiSuccess() {
    Log.d("MsgSettingsViewModel", "updateUsingWifi success");
  }

  private static final void logWifiError(final Throwable it) {
    String message = it.getLocalizedMessage();
    Log.e("MsgSettingsViewModel", String.valueOf(message));
  }

  private final ExpirationState getCurrentMessageExpirationViewState() {
    ExpirationState value = this.messageExpirationLiveData.getValue();
    Intrinsics.checkNotNull(value);
    return value;
  }

  public final void observeProfile() {
    final CompositeDisposable disposables = this.getCompositeDisposable();
    final Disposable disposable = this.profileUseCase.observeProfile()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(it -> applyProfileState(this, it), it -> printProfileError(it));
    DisposableKt.plusAssign(disposables, disposable);
  }

  public final void updateHiding(final boolean isEnvelop) {
    final CompositeDisposable disposables = this.getCompositeDisposable();
    final Disposable disposable = this.profileUseCase.updateHiding(isEnvelop).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> logEnvelopSuccess(), it -> logEnvelopError(it));
    DisposableKt.plusAssign(disposables, disposable);
  }

  public final void updateMdtProgress(final int progress, final boolean save) {
    final long value = this.mdtValues[progress];
    this.updateExpirationLabel(value, progress);
    if (save) {
      this.saveDisappearingTime(progress);
    }
  }

  public final void updateIgnoreConversations(final boolean value) {
    final CompositeDisposable disposables = this.getCompositeDisposable();
    final Disposable disposable = this.withDefaults(this.profileUseCase.updateIgnoreConversations(value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())).subscribe(() -> logRequestSuccess(),
        it -> logRequestError(it));
    DisposableKt.plusAssign(disposables, disposable);
  }

  public final void updateSecureMode(final boolean isSecure) {
    final CompositeDisposable disposables = this.getCompositeDisposable();
    final Disposable disposable = this.profileUseCase.updateDisappearing(isSecure).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> logSecureSuccess(), it -> logSecureError(it));
    DisposableKt.plusAssign(disposables, disposable);
  }

  @Override
  public void onStart() {
    super.onStart();
    this.messageExpirationLiveData.setValue(new ExpirationState(this.mdtValues.length - 1, 0, 0, -1));
    final CompositeDisposable disposables = this.getCompositeDisposable();
    final Disposable disposable = this.profileUseCase.observeProfile()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(it -> initProgressFromProfile(this, it), it -> printMdtInitError(it));
    DisposableKt.plusAssign(disposables, disposable);
  }

  public final void updateUsingCellular(final boolean isChecked) {
    final CompositeDisposable disposables = this.getCompositeDisposable();
    final Disposable disposable = this.profileUseCase.updateUsingCellular(isChecked).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> logCellularSuccess(), it -> logCellularError(it));
    DisposableKt.plusAssign(disposables, disposable);
  }

  public final void updateUsingWifi(final boolean isChecked) {
    final CompositeDisposable disposables = this.getCompositeDisposable();
    final Disposable disposable = this.profileUseCase.updateUsingWifi(isChecked).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> logWifiSuccess(), it -> logWifiError(it));
    DisposableKt.plusAssign(disposables, disposable);
  }

  @NotNull
  public final MutableLiveData<ExpirationState> getMessageExpirationLiveData() {
    return this.messageExpirationLiveData;
  }
}
