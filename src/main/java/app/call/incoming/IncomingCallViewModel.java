package app.call.incoming;

import androidx.lifecycle.MutableLiveData;

import android.util.Log;

import app.common.extensions.LiveDataExtensions;

import app.core.viewmodel.BaseViewModel;

import com.pelretra.data.model.call.SessionEvents;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
  bv = {1, 0, 3},  k = 1,
  d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\f\u0010\u0005J\r\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\r\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0005J\r\u0010\u0007\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0007\u0010\u0005R\u0016\u0010\u000b\u001a\u00020\b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\t\u0010\n\u00a8\u0006\r"},
  d2 = {"Lb/p/j/b/q/r/m;", "Lb/p/j/a/g0;", "Lb/p/j/b/q/r/p;", "Lh/u1;", "D0", "()V", "I0", "s0", "", "l", "Z", "isVideo", "<init>", "app_release"},
  mv = {1, 5, 1}
)
public final class IncomingCallViewModel extends BaseViewModel<IncomingCallState> {
  private boolean isVideo;
  
  @Inject
  public IncomingCallViewModel() {}
  
  public final void subscribeToCallEvents() {
    getDisposables().addAll(
        getCallUseCase().getCallInfoObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
          // Only the first call info fills the state.
          if (!LiveDataExtensions.isNotEmpty(getLiveState())) {
            isVideo = info.isVideo();
            MutableLiveData<IncomingCallState> liveState = getLiveState();
            String callTitle = info.getCallTitle();
            Intrinsics.checkNotNull(callTitle);
            String callDp = info.getCallDp();
            Intrinsics.checkNotNull(callDp);
            boolean video = info.isVideo();
            boolean groupCall = info.isGroupCall();
            // Mask 16: the fifth argument takes its default value.
            liveState.setValue(new IncomingCallState(callTitle, callDp, video, groupCall, false, 16, null));
          }
        }, error -> Log.d("IncomingCallViewModel", "onCreate error[" + error.getLocalizedMessage() + "]")),
        getCallUseCase().getSessionStateObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(events -> {
          if (events == SessionEvents.CLOSE_SESSION) {
            // Mask 15: keeps the first four values of the current state, marks the call closed.
            getLiveState().setValue(IncomingCallState.copy$default(getCurrentViewState(), null, null, false, false, true, 15, null));
          }
        }, error -> Log.e("BaseCallViewModel", "sessionStateObservable error[" + error.getLocalizedMessage() + "]")));
  }
  
  public final void rejectClick() {
    CompositeDisposable disposables = getDisposables();
    Disposable disposable = getCallUseCase().rejectCall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> Log.d("IncomingCallViewModel", "rejectClick success"), error -> Log.e("IncomingCallViewModel", "rejectClick error[" + error.getLocalizedMessage() + "]"));
    DisposableKt.plusAssign(disposables, disposable);
  }
  
  public final void acceptClick() {
    CompositeDisposable disposables = getDisposables();
    Disposable disposable = getCallUseCase().acceptCall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> getMainNavigator().navigateToActiveCall(isVideo), error -> Log.d("IncomingCallViewModel", "acceptClick error[" + error.getLocalizedMessage() + "]"));
    DisposableKt.plusAssign(disposables, disposable);
  }
}
