/*
 * Passes user activity, lock state and stop straight to AutoLockManager. An unlock password is
 * checked by asking SecurityRepository to change the password to itself, and only a true answer
 * unlocks.
 */
package app.call.factory

import app.chat.repository.NotificationStore
import app.chat.sync.LocalDatabase
import app.data.repository2.PreferencesRepository2
import app.data.repository2.SecurityRepository
import com.pelretra.application.managers.AutoLockManager
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The app lock of the signed-in profile: the password is the account's when the back end takes it
 * as the current one (a change of the password to itself, which changes nothing).
 */
class AutoLockInteractor @Inject constructor(
    private val autoLockManager: AutoLockManager,
    private val localDatabase: LocalDatabase,
    private val securityRepository: SecurityRepository,
    private val preferencesRepository: PreferencesRepository2
) : NotificationStore {

    override fun onUserInteraction() = autoLockManager.onUserInteraction()

    override fun isLocked(): Observable<Boolean> = autoLockManager.isLocked()

    /**
     * A false answer or an error leaves the lock as it is, and the caller still receives that
     * false or that error.
     */
    override fun unlock(password: String): Single<Boolean> =
        securityRepository.changePassword(password, password).doOnSuccess { if (it) autoLockManager.unlock() }

    /**
     * The lock manager is stopped before the local database signs out.
     */
    override fun logout() {
        stop()
        localDatabase.logout()
    }

    override fun stop() = autoLockManager.stop()
}
