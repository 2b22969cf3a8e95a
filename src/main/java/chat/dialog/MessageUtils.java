/*
 * Tells, by a bounced message's extensions, which errors a caller may drop.
 */
package chat.dialog;

import com.quickblox.chat.model.QBChatMarkersExtension;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

/** Which errors that the chat server bounces are of no interest to the chats. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** A bounced typing notification. */
    public static boolean isSkippedError(Message message) {
        // Any chat-state extension counts, whatever state it holds.
        return message.getExtension(ChatStateExtension.NAMESPACE) != null;
    }

    /** A bounced delivery or read marker. */
    public static boolean isExcludedError(Message message) {
        // Matches on the markers namespace alone, so any kind of marker counts.
        return message.getExtension(QBChatMarkersExtension.NAMESPACE) != null;
    }
}
