/*
 * Receives roster events from Smack; the three entries callbacks only log. presenceChanged acts
 * only on available or unavailable presences that carry both addresses. When the receiver's
 * lowercased local part ends with the profile id from getProfileId, it emits on
 * presenceUpdateSubject a triple of the sender's lowercased local part, an active flag and the
 * current time in milliseconds.
 */
package app.jid.listener

import android.util.Log
import app.jid.JidParts
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.roster.RosterListener

class RosterPresenceListener(
    private val getProfileId: () -> String
) : RosterListener {
    companion object {
        private val TAG = RosterListener::class.java.simpleName
    }

    val presenceUpdateSubject = PublishSubject.create<Triple<String, Boolean, Long>>()

    override fun entriesAdded(addresses: MutableCollection<String>?) {
        Log.d(TAG, "entriesAdded")
    }

    override fun presenceChanged(presence: Presence) {
        // Read again on every presence, so the current profile id is used; an empty id drops every
        // presence.
        val instanceOwnerId = getProfileId()

        when {
            instanceOwnerId.isEmpty() -> return
        }

        when (presence.type) {
            Presence.Type.available,
            Presence.Type.unavailable -> {
                when {
                    presence.from.isNullOrEmpty() || presence.to.isNullOrEmpty() -> return
                }

                // Active only when available and not away, so an available presence whose isAway
                // is true reports false.
                val isActive =
                    presence.isAvailable
                            && !presence.isAway

                val fromLocal =
                    JidParts.extractLocalPart(presence.from)
                        .lowercase(Locale.getDefault())

                val toLocal =
                    JidParts.extractLocalPart(presence.to)
                        .lowercase(Locale.getDefault())

                // Suffix match ignoring case: with owner id "bob", a receiver local part of "Bob"
                // or "jimbob" both pass.
                if (toLocal.endsWith(instanceOwnerId, ignoreCase = true)) {
                    presenceUpdateSubject.onNext(
                        Triple(fromLocal, isActive, System.currentTimeMillis())
                    )
                }
                if (fromLocal == toLocal) {
                    // resource parts are parsed but not used
                    JidParts.extractResourcePart(presence.to)
                    JidParts.extractResourcePart(presence.from)
                }
            }
            else -> Unit
        }
    }

    override fun entriesUpdated(addresses: MutableCollection<String>?) {
        Log.d(TAG, "entriesUpdated")
    }

    override fun entriesDeleted(addresses: MutableCollection<String>?) {
        Log.d(TAG, "entriesDeleted")
    }
}
