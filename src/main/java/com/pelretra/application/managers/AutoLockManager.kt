/*
 * Joins a main-thread Handler timer to a BehaviorSubject of the lock state. While unlocked, each
 * interaction cancels and reposts the lock Runnable, which sets the subject to true when it fires.
 * unlock and stop both set it back to false, but only unlock starts a new wait.
 */
package com.pelretra.application.managers

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Locks the app [lockTimeout] after the user's last interaction (never when it is 0); the
 * auto-lock setting offers never, 1 minute (the first choice), 5 minutes, 1 hour and 1 day.
 */
@Singleton
class AutoLockManager @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("auto_lock", Context.MODE_PRIVATE)
    private val handler = Handler(Looper.getMainLooper())
    private val locked = BehaviorSubject.createDefault(false)
    private val lock = Runnable { locked.onNext(true) }

    val lockTimeout: Long
        get() = preferences.getLong(TIMEOUT_KEY, DEFAULT_TIMEOUT)

    /** The auto-lock setting's choice: its position among never, 1 minute, 5 minutes, 1 hour and 1 day. */
    var lockOption: Int
        get() = OPTIONS.indexOf(lockTimeout).coerceAtLeast(0)
        set(value) {
            // value must be 0 to 4, or OPTIONS throws IndexOutOfBoundsException. While locked, the
            // new timeout takes effect only at unlock.
            preferences.edit().putLong(TIMEOUT_KEY, OPTIONS[value]).apply()
            if (locked.value == false) restart()
        }

    fun isLocked(): Observable<Boolean> = locked.distinctUntilChanged()

    /** The wait for the lock starts again, unless the app is locked already. */
    fun onUserInteraction() {
        if (locked.value == false) restart()
    }

    fun unlock() {
        locked.onNext(false)
        restart()
    }

    /** No lock while nobody is signed in. */
    fun stop() {
        handler.removeCallbacks(lock)
        locked.onNext(false)
    }

    private fun restart() {
        handler.removeCallbacks(lock)
        // A timeout of 0 leaves no lock posted.
        if (lockTimeout > 0) handler.postDelayed(lock, lockTimeout)
    }

    private companion object {
        const val TIMEOUT_KEY = "timeout"
        const val DEFAULT_TIMEOUT = 60_000L
        val OPTIONS = listOf(0L, 60_000L, 300_000L, 3_600_000L, 86_400_000L)
    }
}
