/*
 * Drives a profile screen that shows the user's QR code and profile details. onStart starts two
 * subscriptions together. The first builds a QR code from the user id on the computation scheduler
 * and puts it into the state LiveData on the main thread. The second observes the profile and
 * fills a separate profile LiveData. loadQrCode saves the bitmap from the current state and stores
 * the returned Uri in the state, and clearQrCode removes that Uri; both copy the current state and
 * change only its later fields.
 */
package app.profile.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.chat.repository.ProfileUseCase;
import app.chat.repository.SettingsUseCase;
import app.client.ui.screens.home.ProfileDetails;
import app.core.screens.homescope.settings.qrcode.QrState;
import app.core.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ProfileViewModel extends BaseViewModel<QrState> {
    @NotNull
    private final SettingsUseCase useCase;
    @NotNull
    private final ProfileUseCase profileUseCase;
    /**
     * Profile details live apart from the QrState stream, so a profile update never replaces the
     * QR state and a QR update never replaces the profile.
     */
    @NotNull
    private final MutableLiveData<ProfileDetails> profileLiveData = new MutableLiveData<>();

    @Inject
    public ProfileViewModel(@NotNull SettingsUseCase useCase, @NotNull ProfileUseCase profileUseCase) {
        this.useCase = useCase;
        this.profileUseCase = profileUseCase;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both subscriptions go into the base class's composite disposable, so disposing it ends
        // them together. An error in either one is only printed, and its LiveData keeps its last
        // value.
        getCompositeDisposable().addAll(
                this.useCase
                        .generateQrCode(useCase.getUserId())
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                qrCode -> {
                                    // Default-arguments constructor: mask 4 leaves the Uri at its default
                                    getStateLiveData()
                                            .setValue(
                                                    new QrState(true, qrCode, null, 4, null));
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                }),
                this.profileUseCase
                        .observeProfile()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                profile -> {
                                    // Mask 252 keeps the defaults of every argument after the first two
                                    this.getProfileLiveData()
                                            .setValue(
                                                    new ProfileDetails(profile.getProfileId(), profile.getName(), null, null, null, false, false, 0, 252,
                                                            null));
                                },
                                error -> {
                                    error.printStackTrace();
                                }));
    }

    /**
     * Saves the bitmap held in the current state. On success it copies that state and replaces
     * only the Uri, because mask 3 makes the copy ignore the false and null passed in the first
     * two places.
     */
    public final void loadQrCode() {
        getCompositeDisposable().add(
                useCase
                        .saveQrCode(this.getCurrentViewState().getQrBitmap())
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                // Mask 3 keeps the first two values of the current state
                                (uri) -> getStateLiveData().setValue(QrState.copy$default(getCurrentViewState(), false, null, uri, 3, null)),
                                Throwable::printStackTrace));
    }

    /**
     * Uses the same copy as loadQrCode but with a null Uri, so only the saved Uri is dropped and
     * the bitmap and first flag stay as they were.
     */
    public final void clearQrCode() {
        getStateLiveData().setValue(QrState.copy$default(getCurrentViewState(), false, null, null, 3, null));
    }

    @NotNull
    public final MutableLiveData<ProfileDetails> getProfileLiveData() {
        return profileLiveData;
    }
}
