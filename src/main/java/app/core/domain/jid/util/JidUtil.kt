/*
 * Hands to JidParts the work of taking an address's local part.
 */
package app.core.domain.jid.util

import app.jid.JidParts

/** The parts of a chat address (local@domain/resource). */
object JidUtil {
    fun getLocalPartFromJid(jid: String): String = JidParts.extractLocalPart(jid)
}
