/*
 * Per-chat callback, generic in the chat type C: one method for each message and one for each
 * error reply, with the message it answers.
 */
package app.chat.listeners;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

/** Hears the messages of chat C, and the errors the chat server answers to them. */
public interface ChatHandler<C> {
    void processMessage(C chat, QBChatMessage message);

    void processError(C chat, QBChatException exception, QBChatMessage message);
}
