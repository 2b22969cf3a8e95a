/*
 * Screens report each touch through onUserInteraction and follow isLocked to show or hide the
 * lock. unlock, logout and stop are the three ways a lock ends.
 */
package app.chat.repository

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The app lock, as every screen's view model has it: the user's touches keep the app open; after
 * the auto-lock time without one it locks until the account's password is given.
 */
interface NotificationStore {
    /**
     * Call this on every touch; time with no call counts as idle.
     */
    fun onUserInteraction()

    fun isLocked(): Observable<Boolean>

    /** Opens the app again if [password] is the account's; false if it is not. */
    fun unlock(password: String): Single<Boolean>

    /** For a user who can't give the password: ends the session on this device, for a new sign-in. */
    fun logout()

    /** Nobody is at home any more (signed out): no lock until home shows again. */
    fun stop()
}
