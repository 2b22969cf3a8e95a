/*
 * Callback for messages arriving on a connection and for error replies, each keyed by dialog id
 * and sender id.
 */
package app.chat.listener;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

/** Hears every message that arrives on a connection, with its dialog and sender, and the errors. */
public interface ChatMessageListener {
    void onMessageReceived(String dialogId, QBChatMessage message, Integer senderId);

    void onErrorMessage(String dialogId, QBChatException exception, QBChatMessage message, Integer senderId);
}
