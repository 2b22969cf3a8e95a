package app.notifications.ui;

import android.util.Log;

import app.audio.encoder.AudioPlayManager;
import app.chat.repository.SettingsUseCase;
import app.chat.sync.VibrateManager;
import app.core.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B!\b\u0007\u0012\u0006\u0010)\u001a\u00020&\u0012\u0006\u0010\u001a\u001a\u00020\u0017\u0012\u0006\u0010\u001e\u001a\u00020\u001b\u00a2\u0006\u0004\b*\u0010+J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u001d\u0010\t\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\nJ\r\u0010\u000b\u001a\u00020\u0003\u00a2\u0006\u0004\b\u000b\u0010\u0005J%\u0010\u000e\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00062\u0006\u0010\r\u001a\u00020\f\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0015\u0010\u0011\u001a\u00020\u00032\u0006\u0010\u0010\u001a\u00020\f\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0015\u0010\u0015\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u0013\u00a2\u0006\u0004\b\u0015\u0010\u0016R\u0016\u0010\u001a\u001a\u00020\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0019R\u0016\u0010\u001e\u001a\u00020\u001b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u001dR\u001f\u0010%\u001a\b\u0012\u0004\u0012\u00020 0\u001f8\u0006@\u0006\u00a2\u0006\f\n\u0004\b!\u0010\"\u001a\u0004\b#\u0010$R\u0016\u0010)\u001a\u00020&8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b'\u0010(\u00a8\u0006,", d2 = {"Lb/p/j/b/z/g0/r;",
        "Lb/p/j/a/g0;", "Lb/p/j/b/z/g0/u;", "Lh/u1;", "c0", "()V", "", "isGroup", "isRingtone", "y0", "(ZZ)V", "s0", "",
        "newRingtonePath", "C0", "(ZZLjava/lang/String;)V", "path", "x0", "(Ljava/lang/String;)V", "", "length", "D0",
        "(J)V", "Lb/p/e/d/f3/j;", "m", "Lb/p/e/d/f3/j;", "audioPlayManager", "Lb/p/e/d/y2;", "n", "Lb/p/e/d/y2;",
        "vibrateManager", "La/t/y;", "Lb/p/j/b/z/g0/x;", "o", "La/t/y;", "t0", "()La/t/y;", "dialogViewState",
        "Lb/p/i/b/z;", "l", "Lb/p/i/b/z;", "settingsUseCase", "<init>", "(Lb/p/i/b/z;Lb/p/e/d/f3/j;Lb/p/e/d/y2;)V",
        "app_release"}, k = 1, mv = {1, 5, 1})
public final class NotificationViewModel extends BaseViewModel<DialogAction> {
    @NotNull
    private final SettingsUseCase settingsUseCase;

    @NotNull
    private final AudioPlayManager audioPlayManager;

    @NotNull
    private final VibrateManager vibrateManager;

    @NotNull
    private final MutableLiveData<DialogViewState> dialogViewState;

    @Inject
    public NotificationViewModel(@NotNull SettingsUseCase settingsUseCase,
                                 @NotNull AudioPlayManager audioPlayManager,
                                 @NotNull VibrateManager vibrateManager) {
        super();
        Intrinsics.checkNotNullParameter(settingsUseCase, "settingsUseCase");
        Intrinsics.checkNotNullParameter(audioPlayManager, "audioPlayManager");
        Intrinsics.checkNotNullParameter(vibrateManager, "vibrateManager");
        this.settingsUseCase = settingsUseCase;
        this.audioPlayManager = audioPlayManager;
        this.vibrateManager = vibrateManager;
        this.dialogViewState = new MutableLiveData<>();
    }

    private static final void onMediasLoaded(boolean isRingtone, NotificationViewModel viewModel, boolean isGroup, List medias) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        String saved = isRingtone ? viewModel.settingsUseCase
                .getCurrentRingtone(isGroup) : viewModel.settingsUseCase
                .getCurrentVibro(isGroup);
        Intrinsics.checkNotNullExpressionValue(medias, "medias");
        // index of the saved media in the list, -1 when absent
        int position = 0;
        Iterator iterator = medias.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            Pair pair = (Pair)iterator.next();
            if (Intrinsics.areEqual(pair.getFirst(), saved))
                break;
            position++;
        }
        viewModel.getDialogViewState().setValue(isRingtone ? new RingtoneDialogState(isGroup, medias, position) : new VibroDialogState(isGroup, medias, position));
    }

    private static final void onMediasError(Throwable throwable) {
        Log.e("NotificationsViewModel", Intrinsics.stringPlus("prepareRingtoneDialog: ", throwable.getMessage()));
    }

    private static final List loadMedias(boolean isRingtone, NotificationViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        return isRingtone ? viewModel.settingsUseCase.getNotificationSounds() : viewModel.settingsUseCase
                .getNotificationVibrations();
    }

    public final void updateRingtone(boolean isGroup, boolean isRingtone, @NotNull String newRingtonePath) {
        Intrinsics.checkNotNullParameter(newRingtonePath, "newRingtonePath");
        this.settingsUseCase.setCurrentMedia(isGroup, isRingtone, newRingtonePath);
        this.dialogViewState.setValue(DialogViewStateNone.INSTANCE);
    }

    /** The name of the sound chosen for the chats' or the groups' notifications, as the list names it; "" if it has none. */
    @NotNull
    public final String getCurrentSoundName(boolean isGroup) {
        String saved = this.settingsUseCase.getCurrentRingtone(isGroup);
        for (Pair<String, String> sound : this.settingsUseCase.getNotificationSounds()) {
            if (sound.getFirst().equals(saved)) {
                return sound.getSecond();
            }
        }
        return "";
    }

    public final void vibrate(long length) {
        this.vibrateManager.vibrate(length);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        getStateLiveData().setValue(DialogActionNone.INSTANCE);
    }

    public final void clearDialog() {
        this.dialogViewState.setValue(DialogViewStateNone.INSTANCE);
    }

    @NotNull
    public final MutableLiveData<DialogViewState> getDialogViewState() {
        return this.dialogViewState;
    }

    public final void playPreview(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.audioPlayManager.play(path);
    }

    public final void openDialog(boolean isGroup, boolean isRingtone) {
        CompositeDisposable disposables = getDisposables();
        NotificationViewModel viewModel = this;
        Disposable subscription = Single.fromCallable(() -> loadMedias(isRingtone, viewModel))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medias -> onMediasLoaded(isRingtone, viewModel, isGroup, medias),
                        throwable -> onMediasError(throwable));
        Intrinsics.checkNotNullExpressionValue(subscription, "fromCallable {\n            if (isRingtone) settingsUseCase.getNotificationSounds()\n            else settingsUseCase.getNotificationVibrations()\n        }\n            .subscribeOn(Schedulers.computation())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(\n                { medias ->\n                    val saved =\n                        if (isRingtone)\n                            settingsUseCase.getCurrentRingtone(isGroup)\n                        else settingsUseCase.getCurrentVibro(isGroup)\n\n                    val position = medias.indexOfFirst { it.first == saved }\n\n                    dialogViewState.value =\n                        if (isRingtone)\n                            OpenRingtonViewState(isGroup, medias, position)\n                        else OpenVibroViewState(isGroup, medias, position)\n                },\n                {\n                    Log.e(\"NotificationsViewModel\", \"prepareRingtoneDialog: ${it.message}\")\n                }\n            )");
        DisposableKt.plusAssign(disposables, subscription);
    }
}
