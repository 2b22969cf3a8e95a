/*
 * Shows and changes the privacy settings. onStart emits the saved auto-lock position at once, then
 * loads the user's own profile off the main thread and emits its three visibility levels and the
 * blocked count. Each visibility change goes to SecurityRepository through update. update keeps
 * privacy as the last confirmed levels and emits it again whether the request succeeds or fails.
 * The auto-lock choice lives in autoLockManager, and picking "never" changes it only after
 * setPassword's request succeeds.
 */
package app.core.presentation.home.settings.privacy

import app.core.viewmodel.BaseViewModel
import app.data.repository2.SecurityRepository
import app.data.repository2.UserRepository
import com.pelretra.application.managers.AutoLockManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The privacy settings: who sees the online state, the picture and the status (kept on the back
 * end), the number of users blocked, the auto-lock choice ("never" once the password is given),
 * and the ways to the block list and the sessions.
 */
class PrivacyViewModel @Inject constructor(
    private val securityRepository: SecurityRepository,
    private val userRepository: UserRepository,
    private val autoLockManager: AutoLockManager
) : BaseViewModel<PrivacyEvent>() {

    /**
     * The levels last confirmed by the back end; all zero until the profile loads, and every
     * update copies from it.
     */
    private var privacy = PrivacyOption(0, 0, 0)

    override fun onStart() {
        stateLiveData.value = OnAutoLogoutUpdate(autoLockManager.lockOption, false)
        compositeDisposable.add(userRepository.getSelfUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profile ->
                privacy = PrivacyOption(profile.privacy.online, profile.privacy.avatar, profile.privacy.status)
                // setValue reaches observers that are active now; an observer that becomes active
                // later sees only the last value, the block count.
                stateLiveData.value = privacy
                stateLiveData.value = BlockList(profile.contacts.blockedIds.size)
            }, { showError(it.message) }))
    }

    fun updateOnlineStatus(level: Int) =
        update(securityRepository.updateOnlineStatusVisibility(level)) { privacy.copy(onlineStatus = level) }

    fun updateProfilePicture(level: Int) =
        update(securityRepository.updateAvatarVisibility(level)) { privacy.copy(profilePhoto = level) }

    fun updateStatus(level: Int) =
        update(securityRepository.updateStatusVisibility(level)) { privacy.copy(status = level) }

    fun blockList() = mainNavigator.openBlockList()

    fun manageSessions() = mainNavigator.openLinkedDevices()

    /**
     * The auto-lock choice at [position]; "never" (0) asks for the password first (once: the state
     * that asks is followed by the choice shown, which stays).
     */
    fun autoLogout(position: Int) {
        if (position == NEVER) {
            stateLiveData.value = OnAutoLogoutUpdate(autoLockManager.lockOption, true)
        } else {
            // Any other position is stored at once: position 2 becomes lockOption 2, and show then
            // emits OnAutoLogoutUpdate(2, false).
            autoLockManager.lockOption = position
        }
        show()
    }

    /** "Never" once [password] is the account's (the back end takes it as the current one, as the lock does). */
    fun setPassword(password: String) {
        // A true answer stores NEVER and a false one leaves the option as it was. Either way, and
        // on error too, show emits the stored option again, so the picker no longer shows a
        // "never" that was not stored.
        compositeDisposable.add(wrapRequest(securityRepository.changePassword(password, password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it) autoLockManager.lockOption = NEVER; show() }, { show(); showError(it.message) }))
    }

    private fun show() {
        stateLiveData.value = OnAutoLogoutUpdate(autoLockManager.lockOption, false)
    }

    /**
     * On failure the unchanged privacy is emitted again, so the screen shows the confirmed level
     * before the error toast.
     */
    private fun update(request: Single<Boolean>, changed: () -> PrivacyOption) {
        compositeDisposable.add(wrapRequest(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // changed runs only now, so it copies privacy as it stands at completion and keeps
                // any change that finished in between.
                privacy = changed()
                stateLiveData.value = privacy
            }, { stateLiveData.value = privacy; showError(it.message) }))
    }

    private companion object {
        /**
         * The auto-lock position that means "never"; the picked position is compared with it, and
         * it is stored once the password is accepted.
         */
        const val NEVER = 0
    }
}
