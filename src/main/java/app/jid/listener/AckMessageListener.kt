/*
 * Parses each incoming message's body into a Packet and publishes it with the sender's lowercased
 * local part; messages with no body or an unparsable one are dropped.
 */
package app.jid.listener

import app.jid.JidParts
import com.google.gson.Gson
import com.pelretra.data.model.packet.Packet
import io.reactivex.subjects.PublishSubject
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza

/** The packets sent to this device alone, with their sender's id; those of [nick] itself are left out. */
class AckMessageListener(private val nick: String, private val gson: Gson) : StanzaListener {

    val ackSubject: PublishSubject<Pair<String, Packet>> = PublishSubject.create()

    override fun processPacket(stanza: Stanza) {
        val body = (stanza as Message).body ?: return
        val sender = JidParts.extractLocalPart(stanza.from).lowercase()
        val packet = Packet.from(body, gson) ?: return
        // The sender is lowercased but nick is not, so nick must be in lower case for its own
        // packets to be skipped.
        if (sender != nick) ackSubject.onNext(sender to packet)
    }
}
