/*
 * Builds outgoing XMPP message stanzas for chat messages, notifications, chat states, typing
 * indicators and delivered or read receipts, and sends each one straight away on the connection
 * the caller passes in. The class keeps no state, so its methods can be called in any order and on
 * any connection. The two delivered-receipt methods catch a failed send themselves and print it,
 * while every other method lets NotConnectedException reach the caller.
 */
package app.chat;

import com.quickblox.chat.JIDHelper;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBChatMessageExtension;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

import java.util.Collections;

public class ChatSender {

    public void sendMessage(XMPPConnection connection, QBChatMessage message) throws SmackException.NotConnectedException {
        connection.sendStanza(message.getSmackMessage());
    }

    public void sendPacket(XMPPConnection connection, Message message) throws SmackException.NotConnectedException {
        connection.sendStanza(message);
    }

    /** A notice for a user, outside the chat's history: its type in the extra parameters, its text as the body. */
    public void sendNotification(XMPPConnection connection, Integer userId, String notificationType, String notificationText) throws SmackException.NotConnectedException {
        // A headline-type message sent to the JID that JIDHelper derives from the user id.
        Message message = new Message(JIDHelper.INSTANCE.getJid(userId), Message.Type.headline);
        message.setBody(notificationText);
        // The notification type travels as the single "notification_type" property, alongside an
        // empty second collection.
        message.addExtension(new QBChatMessageExtension(Collections.singletonMap("notification_type", notificationType), Collections.emptyList()));
        connection.sendStanza(message);
    }

    public void sendChatState(XMPPConnection connection, String jid, Message.Type type, ChatState state) throws SmackException.NotConnectedException {
        // The caller supplies the full JID and message type, so this works for one-to-one and
        // group addresses alike.
        Message message = new Message(jid, type);
        message.addExtension(new ChatStateExtension(state));
        connection.sendStanza(message);
    }

    public void sendTypingStatus(XMPPConnection chatConnection, String dialogId, Message.Type chatType, ChatState state) throws SmackException.NotConnectedException {
        chatConnection.sendStanza(QBChatMessage.buildTypingStatusMessage(dialogId, chatType, state));
    }


    public void sendDeliveredStatus(XMPPConnection connection, QBChatMessage chatMessage) throws SmackException.NotConnectedException {
        // The true flag selects a delivered receipt. The sender, id and dialog are taken from the
        // message being acknowledged.
        Message deliveredMessage = QBChatMessage.buildDeliveredOrReadStatusMessage(true, chatMessage.getSenderId(),
                chatMessage.getId(), chatMessage.getDialogId());
        try {
            connection.sendStanza(deliveredMessage);
        } catch (SmackException.NotConnectedException e) {
            // The send failure is caught and printed here, so callers never receive the exception
            // their throws clause declares.
            e.printStackTrace();
        }
    }

    public void sendDeliveredStatusForStanza(XMPPConnection connection, Message chatMessage) throws SmackException.NotConnectedException {
        // Without a from address, senderId stays null and the receipt is built with no sender.
        String from = chatMessage.getFrom();
        Integer senderId = null;
        if (from != null) {
            // A one-to-one chat JID yields a user id directly. Any other address is read as a
            // group room occupant.
            if (JIDHelper.INSTANCE.isChatJid(from)) {
                senderId = JIDHelper.INSTANCE.parseUserId(from);
            } else {
                senderId = JIDHelper.INSTANCE.parseRoomOccupant(from);
            }
        }

        String dialogId = null;
        // The dialog id comes from the "dialog_id" entry of the extraParams extension. It is null
        // when the extension or its properties are absent.
        QBChatMessageExtension extension = (QBChatMessageExtension) chatMessage.getExtension("extraParams", "jabber:client");
        if (extension != null && extension.getProperties() != null) {
            dialogId = (String) extension.getProperties().get("dialog_id");
        }

        Message deliveredMessage = QBChatMessage.buildDeliveredOrReadStatusMessage(true, senderId,
                chatMessage.getStanzaId(), dialogId);
        try {
            connection.sendStanza(deliveredMessage);
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
    }

    public void sendReadStatusForMessage(XMPPConnection chatConnection, QBChatMessage qbChatMessage) throws SmackException.NotConnectedException {
        sendReadStatus(chatConnection, qbChatMessage.getSenderId(),
                qbChatMessage.getId(), qbChatMessage.getDialogId());
    }

    public void sendReadStatus(XMPPConnection chatConnection, Integer senderId, String messageId, String dialogId) throws SmackException.NotConnectedException {
        // The false flag selects a read receipt, unlike the delivered methods above. Send failures
        // reach the caller here.
        Message readMessage = QBChatMessage.buildDeliveredOrReadStatusMessage(false, senderId, messageId, dialogId);
        chatConnection.sendStanza(readMessage);
    }
}
