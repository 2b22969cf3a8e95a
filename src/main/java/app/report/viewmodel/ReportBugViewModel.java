/*
 * Runs a bug-report screen. It keeps a list of screenshot Uris and publishes screen states through
 * the base state LiveData: the screenshot list, the send confirmation, the discard dialog and the
 * sent confirmation. sendReport turns each given screenshot into a local Uri, sends the text with
 * those local Uris, and deletes the local copies after a successful send. It then reports success
 * on the main thread. The image-picker launcher is set from outside through setPickImageContract
 * and read back through its getter.
 */
package app.report.viewmodel;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import app.chat.repository.SettingsUseCase;
import app.core.viewmodel.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReportBugViewModel extends BaseViewModel<ReportBugViewState> {
    @NotNull
    private final SettingsUseCase settingsUseCase;

    /**
     * Not set in the constructor, so it stays null until setPickImageContract is called.
     */
    public ActivityResultLauncher<Unit> pickImageContract;
    /**
     * A mutable list owned by this view model; the same list object is passed to each
     * ScreenshotsViewState below.
     */
    @NotNull
    private final ArrayList<Uri> screenshotsList = new ArrayList<>();

    @Inject
    public ReportBugViewModel(@NotNull SettingsUseCase settingsUseCase) {
        this.settingsUseCase = settingsUseCase;
    }

    public final void goBack() {
        getMainNavigator().goBack();
    }

    public final void addScreenshot(@NotNull Uri screenshot) {
        screenshotsList.add(screenshot);
        // Publishes the whole list after every addition, so the view redraws from the full list
        // rather than from a single change.
        getStateLiveData()
                .setValue(
                        new ScreenshotsViewState(screenshotsList));
    }

    public final void removeScreenshot(int position) {
        // An out-of-range position is ignored and no state is published; for example, position 3
        // on a two-item list does nothing. The remove(int) call removes by index, not by Uri.
        if (position >= 0 && position < screenshotsList.size()) {
            screenshotsList.remove(position);
            getStateLiveData()
                    .setValue(
                            new ScreenshotsViewState(screenshotsList));
        }
    }

    public final void showSendConfirmation() {
        getStateLiveData().setValue(SendConfirmationViewState.INSTANCE);
    }

    public final void showDiscardDialog() {
        getStateLiveData().setValue(DiscardDialogViewState.INSTANCE);
    }

    /**
     * Sends the screenshots passed in, not screenshotsList, so the caller decides which Uris go
     * with the report.
     */
    public final void sendReport(@NotNull final String reportText, @NotNull List<? extends Uri> screenshots) {
        getCompositeDisposable().add(
                withDefaults(
                        Single
                                .just(screenshots)
                                .map(
                                        list -> {
                                            // The initial capacity is the list size, or 10 when
                                            // the size is not known; a list of 3 Uris gives
                                            // capacity 3.
                                            ArrayList localUris = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                                            for (Uri screenshot : list) {
                                                // A synchronous call for each screenshot; it runs on
                                                // the computation scheduler set below, not on the
                                                // main thread.
                                                localUris.add(settingsUseCase.getLocalUriSync(screenshot));
                                            }
                                            return localUris;
                                        })
                                .flatMapCompletable(uris -> this.settingsUseCase
                                        .reportABug(reportText, uris)
                                        .doOnComplete(
                                                () -> this.settingsUseCase
                                                        .removeLocalUrisSync(uris)))
                                .subscribeOn(Schedulers.computation()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    getStateLiveData().setValue(ConfirmSendReportViewState.INSTANCE);
                                },
                                throwable -> {
                                    // A failure is only logged and no state is set, so the screen
                                    // stays as it was.
                                    Log.e("ReportBugViewModel",
                                            "sendReport " + throwable.getMessage());
                                }));
    }

    @NotNull
    public final ActivityResultLauncher<Unit> getPickImageContract() {
        return pickImageContract;
    }

    public final void setPickImageContract(@NotNull ActivityResultLauncher<Unit> pickImageContract) {
        this.pickImageContract = pickImageContract;
    }
}
