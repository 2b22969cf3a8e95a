/*
 * Checks the typed password, asks SecurityRepository to remove the profile with it, and then
 * either signs out or reports the password as wrong.
 */
package app.core.ui.home.settings.terminate

import app.core.viewmodel.BaseViewModel
import app.data.repository2.PreferencesRepository2
import app.data.repository2.SecurityRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Deletes the account on the back end once its password is given; the device then forgets it and
 * goes back to the welcome screen.
 */
class TerminateAccountViewModel @Inject constructor(
    private val settingsRepository: SecurityRepository,
    private val preferencesRepository: PreferencesRepository2
) : BaseViewModel<TerminateAccountState>() {

    /** The account that the dialog names: its user id. */
    fun getTerminateDialogTextArg(): String = preferencesRepository.profileId

    fun terminateAccount(password: String) {
        // An empty password fails here, and no request is sent.
        if (password.isEmpty()) {
            stateLiveData.value = TerminateAccountState(passwordEmpty = true, passwordIncorrect = false)
            return
        }
        // wrapRequest shows the progress while the request runs. A false answer and any failure of
        // the request both mark the password as incorrect.
        compositeDisposable.add(wrapRequest(settingsRepository.removeSelfProfile(password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ removed ->
                if (removed) signOut() else stateLiveData.value = TerminateAccountState(false, true)
            }, { stateLiveData.value = TerminateAccountState(passwordEmpty = false, passwordIncorrect = true) }))
    }

    /** The session ends on this device (its tokens forgotten) and no profile is signed in: sign-in opens on the welcome screen. */
    private fun signOut() {
        // autoLockUseCase is the NotificationStore injected into the base view model.
        autoLockUseCase.logout()
        preferencesRepository.profileId = ""
    }
}
