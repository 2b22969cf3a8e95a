/*
 * Immutable state of the sessions list, with copy$default written out for the Java view model.
 */
package app.sessions.viewmodel

import com.pelretra.data.model.settings.Session

/** The session of this device and the account's other sessions. */
class SessionsViewState(val activeSession: Session, val sessions: List<Session>) {

    /**
     * Where a bit is clear, the argument is used and must not be null. For example, mask 2 keeps
     * the sessions and replaces the active one.
     */
    companion object {
        // Kotlin's default-argument copy, as the Java view model calls it: a bit of the mask set keeps
        // that field (1 the active session, 2 the other sessions).
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: SessionsViewState, activeSession: Session?, sessions: List<Session>?, mask: Int, marker: Any?) =
            SessionsViewState(if (mask and 1 != 0) state.activeSession else activeSession!!,
                if (mask and 2 != 0) state.sessions else sessions!!)
    }
}
