/*
 * Keeps the stored lock option and the screen in step. onStart shows what AutoLockManager holds,
 * and a tap stores any choice except 0 at once. 0 is stored only after confirmPassword's check
 * succeeds on the io thread. The list position itself is the value stored.
 */
package app.main.screens.home.settings.autologout

import app.data.repository2.SecurityRepository
import app.core.viewmodel.BaseViewModel
import com.pelretra.application.managers.AutoLockManager
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The auto-lock setting (never, 1 minute, 5 minutes, 1 hour, 1 day): "never" is kept only once the
 * account's password is given.
 */
class AutoLogoutViewModel @Inject constructor(
    private val autoLockManager: AutoLockManager,
    private val securityRepository: SecurityRepository
) : BaseViewModel<AutoLogoutViewState>() {

    override fun onStart() {
        stateLiveData.value = AutoLogoutViewState(autoLockManager.lockOption)
    }

    /**
     * The choice at [position]; "never" (0) asks for the password first (once: the state that asks
     * is followed by the choice shown, which stays).
     */
    fun setAutoLogoutOption(position: Int) {
        // For example, with 2 stored, a tap on 0 posts (2, prompt) then (2), so the tick stays on
        // 2 until confirmPassword stores 0. A tap on 3 stores 3 and posts (3).
        if (position == NEVER) {
            stateLiveData.value = AutoLogoutViewState(autoLockManager.lockOption, true)
        } else {
            autoLockManager.lockOption = position
        }
        stateLiveData.value = AutoLogoutViewState(autoLockManager.lockOption)
    }

    /**
     * "Never" once [password] is the account's (the back end takes it as the current one, as the
     * lock does). The screen leaves at once, so the check is not bound to this view model.
     */
    fun confirmPassword(password: String) {
        // A true answer stores NEVER; a false one leaves the option as it was, and an error is
        // only printed.
        securityRepository.changePassword(password, password)
            .subscribeOn(Schedulers.io())
            .subscribe({ if (it) autoLockManager.lockOption = NEVER }, { it.printStackTrace() })
    }

    private companion object {
        const val NEVER = 0
    }
}
