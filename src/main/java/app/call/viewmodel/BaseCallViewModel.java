package app.call.viewmodel;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.core.viewmodel.BaseViewModel;

import com.pelretra.application.utils.DateUtil;
import com.pelretra.data.model.call.CallInfo;
import com.pelretra.data.model.call.SessionEvents;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        d1 = {
                "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\b&\u0018\0*\b\b\0\u0010\u0002*\u00020\u00012\b\u0012\u0004\u0012\u00028\u00000\u0003B\u0007\u00a2\u0006\u0004\b2\u0010\nJ\u0017\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\r\u0010\u000b\u001a\u00020\u0006\u00a2\u0006\u0004\b\u000b\u0010\nJ\r\u0010\f\u001a\u00020\u0006\u00a2\u0006\u0004\b\f\u0010\nJ\u001b\u0010\u0010\u001a\u00020\u00062\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r\u00a2\u0006\u0004\b\u0010\u0010\u0011J\r\u0010\u0012\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0012\u0010\nJ\r\u0010\u0013\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0013\u0010\nJ\r\u0010\u0014\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0014\u0010\nJ\r\u0010\u0015\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0015\u0010\nJ\u0017\u0010\u0016\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H$\u00a2\u0006\u0004\b\u0016\u0010\bJ\u000f\u0010\u0017\u001a\u00020\u0006H$\u00a2\u0006\u0004\b\u0017\u0010\nR\u0016\u0010\u001b\u001a\u00020\u00188\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u0016\u0010\u001f\u001a\u00020\u001c8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u001eR\u0016\u0010#\u001a\u00020 8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b!\u0010\"R\u001f\u0010)\u001a\b\u0012\u0004\u0012\u00020\u000e0$8\u0006@\u0006\u00a2\u0006\f\n\u0004\b%\u0010&\u001a\u0004\b'\u0010(R.\u00101\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\r0*8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b+\u0010,\u001a\u0004\b-\u0010.\"\u0004\b/\u00100\u00a8\u00063"},
        d2 = {
                "Lb/p/j/b/q/o;",
                "Lb/p/j/b/q/p;", "VS", "Lb/p/j/a/g0;", "Lcom/pelretra/data/model/call/CallInfo;", "callInfo", "Lh/u1;", "R0",
                "(Lcom/pelretra/data/model/call/CallInfo;)V", "c0", "()V", "K0", "J0", "", "", "callPermissions",
                "w0", "([Ljava/lang/String;)V", "y0", "V0", "U0", "L0", "W0", "u0", "", "m", "J", "startTime",
                "Ljava/lang/Runnable;",
                "p", "Ljava/lang/Runnable;", "callRunnable", "Landroid/os/Handler;",
                "o", "Landroid/os/Handler;", "callHandler",
                "La/t/y;", "l", "La/t/y;", "v0",
                "()La/t/y;", "callDurationLiveData",
                "La/a/h/f;", "n", "La/a/h/f;", "x0", "()La/a/h/f;", "M0",
                "(La/a/h/f;)V", "callResult",
                "<init>", "app_release"
        },
        k = 1,
        mv = {1, 5, 1}
)
public abstract class BaseCallViewModel <VS extends CallState> extends BaseViewModel<VS> {
    /**
     * Время начала звонка, в мс
     */
    private long startTime;

    /**
     * Данные о длительности звонка
     */
    @NotNull
    private final MutableLiveData<String> callDurationLiveData = new MutableLiveData<>();

    public ActivityResultLauncher<String[]> callResult;

    //  Обработчик запуска таймера вызова
    @NotNull
    private Handler callHandler = new Handler(Looper.getMainLooper());

    //  Runnable для таймера звонка
    @NotNull
    private Runnable callRunnable = new Runnable() {
        public void run() {

            // Если есть время начала вызова
            if (startTime > 0L) {
                // Длительность звонка в мс
                long durationMs = System.currentTimeMillis() - startTime;

                // Отправить длительность звонка подписчикам
                callDurationLiveData.setValue(DateUtil.Companion.getTimerString(durationMs, true));
            }
            // Перезапустить обработчик через секунду
            callHandler.postDelayed(this, 1000L);
        }
    };

    /**
     * Действия при получении информации о звонке
     * @param callInfo - информация о звонке
     */
    public abstract void onCallInfoUpdated(@NotNull CallInfo callInfo);

    /**
     * Действия после закрытия сессии
     */
    public abstract void onSessionClosed();

    @NotNull
    public final MutableLiveData<String> getCallDurationLiveData() {
        return callDurationLiveData;
    }

    public final void setCallResult(@NotNull ActivityResultLauncher<String[]> callResult) {
        Intrinsics.checkNotNullParameter(callResult, "<set-?>");
        this.callResult = callResult;
    }

    @NotNull
    public final ActivityResultLauncher<String[]> getCallResult() {
        ActivityResultLauncher<String[]> result = callResult;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callResult");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();

        getCallUseCase().startCallService();

        // Подписка на информацию о звонке и на события сессии
        getCompositeDisposable().addAll(
                getCallUseCase().getCallInfoObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callInfo -> {
                                    Intrinsics.checkNotNullParameter(this, "this$0");
                                    Intrinsics.checkNotNullExpressionValue(callInfo, "callInfo");
                                    onCallInfoUpdated(callInfo);
                                    startTime = callInfo.getCallStartTime();
                                },
                                error -> {
                                    Log.e("BaseCallViewModel", "callInfoObservable error[" + error.getLocalizedMessage() + "]");
                                }
                        ),

                getCallUseCase().getSessionStateObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessionEvents -> {
                            Intrinsics.checkNotNullParameter(this, "this$0");
                            if (sessionEvents == SessionEvents.CLOSE_SESSION)
                                onSessionClosed();
                        },
                        error -> {
                            Log.e("BaseCallViewModel", "sessionStateObservable error[" + error.getLocalizedMessage() + "]");
                        }
                )
        );
    }

    /** Метод запуска таймера звонка */
    public final void startCallTimer() {
        // Постановка runnable таймера в очередь handler
        callHandler.post(callRunnable);
    }

    /** Метод остановки таймера звонка */
    public final void stopCallTimer() {
        // Удаляем Runnable из очереди при завершении звонка
        callHandler.removeCallbacks(callRunnable);
    }

    /**
     * Начать или принять текущий звонок
     */
    public final void startOrAcceptCurrentCall() {
        CallInfo currentCall = getCallUseCase().getCurrentCallInfo();
        if (currentCall == null)
            return;
        startOrAcceptCall(currentCall);
    }

    /**
     * Начать или принять звонок
     * @param callInfo - информация о звонке
     */
    private void startOrAcceptCall(CallInfo callInfo) {
        Completable action;

        // Проверка, начат ли звонок
        if (!callInfo.isStarted()) {
            // Действие для начала звонка
            action = getCallUseCase().startCall();

            // Если ожидается отклик
        } else if (callInfo.getAwaitingMyResponse()) {
            // Действие для принятия звонка
            action = getCallUseCase().acceptCall();

            //  Если ничего не происходит
        } else {
            action = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(action, "complete()");
        }

        DisposableKt.plusAssign(
                getCompositeDisposable(),
                action
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    Log.d("BaseCallViewModel", "startOrAcceptCall success");
                                },
                                error -> {
                                    Log.e("BaseCallViewModel", "startOrAcceptCall error[" + error.getLocalizedMessage() + "]");
                                }
                        )
        );
    }

    /**
     * Завершение звонка
     */
    public final void hangUpCall() {
        DisposableKt.plusAssign(
                getCompositeDisposable(),
                getCallUseCase().hangUpCall()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    Log.d("BaseCallViewModel", "hangUpCall success");
                                },
                                error -> {
                                    Log.e("BaseCallViewModel", "hangUpCall error[" + error.getLocalizedMessage() + "]");
                                }
                        )
        );
    }

    public final void requestCallPermissions(@NotNull String[] callPermissions) {
        Intrinsics.checkNotNullParameter(callPermissions, "callPermissions");
        getCallResult().launch(callPermissions);
    }

    /**
     * Обработчик события принятия звонка
     */
    public final void onCallAccepted() {
        DisposableKt.plusAssign(
                getCompositeDisposable(),
                getCallUseCase().acceptCall()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    Log.d("BaseCallViewModel", "acceptCall success");
                                },
                                error -> {
                                    Log.e("BaseCallViewModel", "acceptCall error[" + error.getLocalizedMessage() + "]");
                                }
                        )
        );
    }

    /**
     * Обработчик события отклонения звонка
     */
    public final void onCallDeclined() {
        getCallUseCase().rejectCall();
    }
}
