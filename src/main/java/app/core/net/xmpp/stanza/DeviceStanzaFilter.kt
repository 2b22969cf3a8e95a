/*
 * Accepts only messages whose recipient address has this device's id as its resource part. Other
 * stanzas, and messages with no recipient, are rejected.
 */
package app.core.net.xmpp.stanza

import app.jid.JidParts
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza

/** The messages sent to this device itself (the address's resource is its device id). */
class DeviceStanzaFilter(private val deviceId: String) : StanzaFilter {
    override fun accept(stanza: Stanza) = stanza is Message && stanza.to != null && JidParts.extractResourcePart(stanza.to) == deviceId
}
