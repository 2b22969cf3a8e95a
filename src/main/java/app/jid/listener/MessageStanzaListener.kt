/*
 * Handles each stanza Smack delivers to this listener. It takes the first message body, drops
 * stanzas that are errors, have no body, fail to parse or have a missing sender or receiver, and
 * skips the client's own echoes. Surviving bodies are parsed from JSON through Packet.from with
 * the injected Gson. Each result is emitted on messageSubject as a pair of the sender's lowercased
 * local part, or null for notification or self addresses, and the packet.
 */
package app.jid.listener

import android.util.Log
import app.jid.JidParts
import com.google.gson.Gson
import com.pelretra.data.model.packet.Packet
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza

class MessageStanzaListener(
    private val selfResourceId: String,
    private val gson: Gson
) : StanzaListener {
    companion object {
        private val TAG = MessageStanzaListener::class.java.simpleName
        private const val NOTIFICATION_JID = "notification"
        private const val SELF_JID = "self"
    }

    /**
     * Emits (sender local part or null, packet); PublishSubject delivers only to subscribers
     * present at emission, so earlier messages are not replayed.
     */
    val messageSubject = PublishSubject.create<Pair<String?, Packet>>()

    override fun processPacket(stanza: Stanza) {
        // Assumes only Message stanzas are delivered to this listener; any other stanza type fails
        // this cast.
        val message = stanza as Message
        // Only the first body is used; a message with no bodies is logged and dropped before any
        // other check.
        val body = message.bodies.iterator().run {
            when {
                hasNext() -> next()
                else -> {
                    Log.e(TAG, "processPacket, message doesn't contain body")
                    return
                }
            }
        }
        val messageJsonBody = body.message

        if (stanza.error != null || message.type == Message.Type.error) {
            val error = if (message.error != null) message.error.conditionText else ""
            Log.e(TAG, "processPacket, error[$error], type for packet[$messageJsonBody]")
            return
        }

        when {
            messageJsonBody == null -> {
                Log.e(TAG, "processPacket, received message body is null")
                return
            }
        }

        val parsed = Packet.from(messageJsonBody, gson)
        when {
            parsed == null -> {
                Log.e(TAG, "processPacket, packet parser returned null")
                return
            }
        }

        val from = message.from
        val to = message.to
        val me = JidParts.extractResourcePart(from)

        when {
            // A sender whose resource equals selfResourceId is this client's own message and is
            // dropped silently, ahead of the empty-address check.
            selfResourceId == me -> return // message from myself
            from.isEmpty() || to.isEmpty() -> {
                Log.e(TAG, "processPacket, missing 'from' or 'to' message field")
                return
            }
        }

        val withOwnerId = JidParts.extractLocalPart(from).lowercase(Locale.ENGLISH)
        val instanceOwnerId = JidParts.extractLocalPart(to).lowercase(Locale.ENGLISH)

        // Example: from "Notification@host/r" lowercases to "notification", so (null, packet) is
        // emitted; from "Alice@host/r" to "bob@host" emits ("alice", packet); a receiver of
        // "self@host" also yields null.
        when {
            NOTIFICATION_JID == withOwnerId
                    || SELF_JID == instanceOwnerId
                    || SELF_JID == withOwnerId -> withOwnerId.let {
                null
            }
            else -> withOwnerId
        }.let {
            messageSubject.onNext(it to parsed)
        }

    }
}
