/*
 * Base of the chat managers. Building one records its connection in two places: the weak holder it
 * extends and the process-wide ChatSession. The session therefore follows the connection of the
 * manager built most recently. Subclasses route outgoing messages to a chat, create dialogs and
 * send them. By default a manager only takes chat-type message stanzas.
 */
package app.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;

import util.Logger;

/**
 * What the private and the group chat managers share: the connection they work on (which becomes
 * the session's), finding the chat of a message, making a dialog and sending a chat's message.
 */
public abstract class BaseChatManager extends WeakConnectionHolder {
    protected BaseChatManager(XMPPConnection connection) {
        super(connection);
        ChatSession.getInstance().setConnection(connection);
    }

    /** The chat that an outgoing message is addressed to, if this manager has it. */
    public abstract ChatServiceBase getChatForMessage(Message message);

    public abstract QBChatDialog createDialog(QBUser... users);

    public abstract void sendMessageToChat(QBChatMessage message, ChatServiceBase chat) throws SmackException.NotConnectedException;

    /** The messages that this manager takes. */
    public StanzaFilter getStanzaFilter() {
        return MessageTypeFilter.CHAT;
    }

    protected void onMessageSent(Message packet, QBChatMessage message) {
        // Only logs the message id and the recipient; a subclass may override it to react to a
        // sent packet.
        Logger.logDebug("chat message " + message.getId() + " sent to " + packet.getTo());
    }
}
