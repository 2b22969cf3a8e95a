/*
 * Each request runs on the io scheduler and delivers on the main thread. A change is sent, then
 * the whole profile is read again through getSelfUser and passed to show, which writes it to the
 * stored preferences and rebuilds AccountState. Edits compare against the state already shown, so
 * saveProfile, updateDisplayName and updateStatus do nothing until loadProfile has succeeded.
 * Failures go to showError and leave the state as it was. notice carries a string resource only
 * after a save.
 */
package app.chat.ui.homescope.account

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.chat.repository.AccountService
import app.chat.repository.SettingsUseCase
import app.core.viewmodel.BaseViewModel
import app.data.repository2.PreferencesRepository2
import app.data.repository2.SecurityRepository
import app.data.repository2.UserRepository
import app.network.ApiService
import com.pelretra.R
import com.pelretra.data.model.ProfileModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The own profile: read from the back end, its display name, status and picture edited there, its
 * phone numbers and e-mails removed, an unconfirmed number confirmed; the stored profile follows each change.
 */
class AccountViewModel @Inject constructor(
    private val accountService: AccountService,
    private val api: ApiService,
    private val settingsRepository: SecurityRepository,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository2,
    private val settingsUseCase: SettingsUseCase,
    /** Shows the profile's dialogs, through the navigator that the profile attaches. */
    val profileNavigator: ProfileNavigator
) : BaseViewModel<AccountState>() {

    /** A notice for the screen to show (a string resource). */
    val notice = MutableLiveData<Int>()

    /** The profile from the back end, kept as the signed-in one. */
    fun loadProfile() {
        compositeDisposable.add(userRepository.getSelfUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it) }, { showError(it.message) }))
    }

    /** The display name and the status typed, each sent when it changed; the profile is read again. */
    fun saveProfile(name: String, status: String) {
        // With no profile shown there is nothing to compare against, so nothing is sent.
        val current = stateLiveData.value ?: return
        val changes = mutableListOf<Completable>()
        // A blank name is never sent, so the name cannot be cleared. The status can be: an emptied
        // status differs from "Away", so "" is sent.
        if (name.isNotBlank() && name != current.name) {
            changes += settingsRepository.updateDisplayName(name.trim()).ignoreElement()
        }
        if (status != current.status) {
            changes += settingsRepository.updateStatus(status.trim()).ignoreElement()
        }
        // When neither field changed, no request runs and no notice shows.
        if (changes.isEmpty()) return
        // concat sends the name first, then the status, one after the other. If the first fails,
        // the second is not sent and the error shows without a re-read.
        compositeDisposable.add(withDefaults(Completable.concat(changes))
            .andThen(userRepository.getSelfUser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                show(it)
                // The notice is set only after the re-read, so it shows only once every change has
                // gone through.
                notice.value = R.string.txt_profile_saved
            }, { showError(it.message) }))
    }

    /** A new display name only, from its dialog. */
    fun updateDisplayName(name: String) = stateLiveData.value?.let { saveProfile(name, it.status) }

    /** A new status only, from its dialog. */
    fun updateStatus(status: String) = stateLiveData.value?.let { saveProfile(it.name, status) }

    /** A phone number taken off the account; the profile is read again. */
    fun removePhone(phoneNumber: String) = remove(settingsRepository.deletePhoneNumber(phoneNumber).ignoreElement())

    /** An unconfirmed number of the account: a code is sent to it and asked for. */
    fun verifyPhone(phoneNumber: String) {
        // Unlike the other edits, this does not read the profile again. The code dialog opens only
        // after the back end accepts the send, with the default 60-second wait.
        compositeDisposable.add(withDefaults(settingsRepository.sendPhoneVerification(phoneNumber).ignoreElement())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profileNavigator.showVerifyPhoneDialog(phoneNumber, ProfileNavigator.RESEND_DELAY) }, { showError(it.message) }))
    }

    /** An e-mail taken off the account; the profile is read again. */
    fun removeEmail(email: String) = remove(settingsRepository.deleteEmail(email).ignoreElement())

    /** A picture picked or taken, to crop before it becomes the profile's. */
    fun crop(picture: Uri) = mainNavigator.openUri(picture)

    /** The cropped picture, made the profile's. */
    fun updateAvatar(picture: Uri) = remove(accountService.updateAvatar(picture))

    /** The picture sheet's first row: the profile's picture taken away. */
    fun dialogAction() = remove(api.removeAvatar().ignoreElement())

    /** This device leaves the account, as from the settings' menu; the sign-in opens. */
    fun logOut() = signOut(settingsUseCase.logOut())

    /**
     * The shared path for single edits (phone, e-mail, picture, removal): run the request, then
     * fetch a fresh profile, so the lists show what the back end kept rather than a local removal.
     */
    private fun remove(request: Completable) {
        compositeDisposable.add(withDefaults(request)
            .andThen(userRepository.getSelfUser())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it) }, { showError(it.message) }))
    }

    private fun show(profile: ProfileModel) {
        // The profile is stored first under its snatchId, then the state is built from the same
        // model; a null status shows as empty text.
        preferencesRepository.updateProfile(profile.snatchId) { update(profile) }
        // phones lists the confirmed numbers first, then the unconfirmed ones. Example: confirmed
        // [a] and unconfirmed [b] give phones [a, b] and unverifiedPhones [b].
        stateLiveData.value = AccountState(profile.snatchId, profile.snatchName, profile.status.orEmpty(),
            profile.credentials.phones + profile.credentials.unverifiedPhones, profile.credentials.emails, profile.avatar.thrumb,
            profile.credentials.unverifiedPhones)
    }
}
