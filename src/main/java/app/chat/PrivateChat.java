/*
 * A one-to-one chat with a user id. Incoming stanzas are split into typing notices, credited to
 * this user, and messages, with error-type stanzas flagged. Messages, headline system messages and
 * typing notices go out through PrivateChatManager to the address derived from the user id. There
 * is no room here: connecting succeeds at once, and joining a room always reports an error.
 * Leaving or disconnecting removes the chat from its manager.
 */
package app.chat;

import com.quickblox.chat.JIDHelper;
import com.quickblox.chat.model.QBChatMessage;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

import app.chat.listeners.ChatHandler;
import app.core.Callback;

/** A chat with one user, over the connection of its manager. */
public class PrivateChat extends ListenedChat<PrivateChat>
{
	private final PrivateChatManager manager;

	private final int userId;

	public PrivateChat(PrivateChatManager manager, int userId)
	{
		this.manager = manager;
		this.userId = userId;
	}

	public int getUserId()
	{
		return userId;
	}

	public void addHandler(ChatHandler<PrivateChat> handler)
	{
		addMessageListener(handler);
	}

	/** A message from the user: typing goes to the status listeners, the rest to the message listeners. */
	public void processMessage(Message message)
	{
		ChatStateExtension state = (ChatStateExtension) message.getExtension(ChatStateExtension.NAMESPACE);
		if (state != null && message.getBody() == null)
		{
			// Typing is credited to this chat's user id rather than parsed from the sender's
			// address.
			processChatState(this, state.getChatState(), userId);
			return;
		}
		// Error stanzas reach this method too and are flagged by their type, where the group room
		// has a separate method for them.
		processIncomingMessage(this, message, message.getType() == Message.Type.error);
	}

	/** A private chat needs no joining. */
	@Override
	public void connectAsync(Callback<Void> callback)
	{
		notifySuccess(callback);
	}

	@Override
	public void joinRoomAsync(String jid, Callback<Void> callback)
	{
		notifyError(callback, "A private chat has no room");
	}

	/** Leaving a private chat closes it. */
	@Override
	public void leaveRoom(String roomJid)
	{
		manager.removeChat(this);
	}

	@Override
	public void disconnectAsync(Callback<Void> callback)
	{
		// Removal happens at once, so the callback hears of success on the caller's thread right
		// after the chat is dropped.
		manager.removeChat(this);
		notifySuccess(callback);
	}

	@Override
	public void sendMessage(QBChatMessage chatMessage) throws SmackException.NotConnectedException
	{
		manager.sendPrivateMessage(chatMessage, this);
	}

	/** A system message reaches the user as a headline, outside the chat's history. */
	@Override
	public void sendSystemMessage(QBChatMessage chatMessage) throws SmackException.NotConnectedException
	{
		Message packet = chatMessage.getSmackMessage();
		packet.setTo(getRoomJid());
		// The address and type are set on the stanza from getSmackMessage, and that stanza is sent
		// as it is, without sendPrivateMessage.
		packet.setType(Message.Type.headline);
		manager.sendPacket(packet);
	}

	@Override
	public void startTyping() throws SmackException.NotConnectedException
	{
		manager.sendChatState(getRoomJid(), Message.Type.chat, ChatState.composing);
	}

	@Override
	public void stopTyping() throws SmackException.NotConnectedException
	{
		manager.sendChatState(getRoomJid(), Message.Type.chat, ChatState.paused);
	}

	/** The user's address. */
	@Override
	public String getRoomJid()
	{
		return JIDHelper.INSTANCE.getJid(userId);
	}
}
