/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.chat.model;

import com.quickblox.chat.JIDHelper;

import java.util.Collections;
import java.util.Map;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

/**
 * A chat message over the Smack connection: the stanza, its id, its sender's user id (from the
 * address) and its dialog's id (the extra parameter dialog_id).
 */
public class QBChatMessage {
    private final Message message;

    public QBChatMessage(Message message) {
        this.message = message;
    }

    public Message getSmackMessage() {
        return message;
    }

    public String getId() {
        return message.getStanzaId();
    }

    /** The sender: a user, or a room's occupant; null when the address names none. */
    public Integer getSenderId() {
        String from = message.getFrom();
        if (JIDHelper.INSTANCE.isRoomJid(from)) {
            return JIDHelper.INSTANCE.parseRoomOccupant(from);
        }
        return JIDHelper.INSTANCE.isChatJid(from) ? JIDHelper.INSTANCE.parseUserId(from) : null;
    }

    public String getDialogId() {
        QBChatMessageExtension extension = message.getExtension(QBChatMessageExtension.ELEMENT, QBChatMessageExtension.NAMESPACE);
        return extension == null ? null : extension.getProperties().get("dialog_id");
    }

    /** Typing (composing) or its end in a dialog; a group's goes to the dialog's room. */
    public static Message buildTypingStatusMessage(String dialogId, Message.Type chatType, ChatState state) {
        Message message = new Message();
        message.setType(chatType);
        if (chatType == Message.Type.groupchat) {
            message.setTo(JIDHelper.INSTANCE.getRoomJid(dialogId));
        }
        message.addExtension(new ChatStateExtension(state));
        message.addExtension(dialog(dialogId));
        return message;
    }

    /** Tells the sender of a message that it was received (delivered) or displayed (read) here. */
    public static Message buildDeliveredOrReadStatusMessage(boolean delivered, Integer senderId, String messageId, String dialogId) {
        Message message = new Message(JIDHelper.INSTANCE.getJid(senderId), Message.Type.chat);
        message.addExtension(new QBChatMarkersExtension(
                delivered ? QBChatMarkersExtension.ChatMarker.received : QBChatMarkersExtension.ChatMarker.displayed, messageId));
        message.addExtension(dialog(dialogId));
        return message;
    }

    private static QBChatMessageExtension dialog(String dialogId) {
        Map<String, String> properties = dialogId == null ? Collections.emptyMap() : Collections.singletonMap("dialog_id", dialogId);
        return new QBChatMessageExtension(properties, Collections.emptyList());
    }
}
