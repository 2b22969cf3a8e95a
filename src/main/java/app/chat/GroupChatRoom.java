/*
 * Wraps a Smack multi-user chat for one room. The constructor resolves the MultiUserChat from the
 * manager's connection. Incoming stanzas are split into typing notices and messages for the
 * inherited listeners. Joining and leaving run on ChatSession's single thread and report back
 * through the callback. Messages, system messages and typing notices all go out through
 * GroupChatManager as groupchat stanzas addressed to the room.
 */
package app.chat;

import com.quickblox.chat.JIDHelper;
import com.quickblox.chat.model.QBChatMessage;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jxmpp.util.XmppStringUtils;

import app.core.Callback;

/** A group's room on the chat server (multi-user chat), which the user joins under the user's id. */
public class GroupChatRoom extends ListenedChat<GroupChatRoom>
{
	private final GroupChatManager manager;

	private final String roomJid;

	private final MultiUserChat chat;

	public GroupChatRoom(GroupChatManager manager, String roomJid)
	{
		this.manager = manager;
		this.roomJid = roomJid;
		// Resolved once, from the connection the manager has at construction time.
		this.chat = MultiUserChatManager.getInstanceFor(manager.getConnection()).getMultiUserChat(roomJid);
	}

	public static boolean isErrorMessage(Message message)
	{
		// Only the stanza type is checked; the body and extensions are not looked at.
		return message.getType() == Message.Type.error;
	}

	public MultiUserChat getChat()
	{
		return chat;
	}

	/** A message of the room: typing goes to the status listeners, the rest to the message listeners. */
	public void processMessage(Message message)
	{
		ChatStateExtension state = (ChatStateExtension) message.getExtension(ChatStateExtension.NAMESPACE);
		// A chat state that arrives with a body is handled as a normal message, so text that
		// carries a typing marker still reaches the message listeners.
		if (state != null && message.getBody() == null)
		{
			// The typing occupant is parsed from the sender's room address, not taken from the
			// extension.
			processChatState(this, state.getChatState(), JIDHelper.INSTANCE.parseRoomOccupant(message.getFrom()));
			return;
		}
		processIncomingMessage(this, message, false);
	}

	public void processErrorMessage(Message message)
	{
		processIncomingMessage(this, message, true);
	}

	@Override
	public void connectAsync(Callback<Void> callback)
	{
		joinRoomAsync(roomJid, callback);
	}

	/** Joins this room; its occupants know the user by the user's id. */
	@Override
	public void joinRoomAsync(String jid, Callback<Void> callback)
	{
		ChatSession.getInstance().getExecutor().execute(() -> {
			try
			{
				// The nickname is the local part of the connection's own address; for example,
				// user@host/resource gives user.
				chat.join(XmppStringUtils.parseLocalpart(manager.getConnection().getUser()));
				notifySuccess(callback);
			}
			catch (Exception e)
			{
				// When the exception has no message, a fixed text naming the room is used, so the
				// callback never gets a null error.
				notifyError(callback, e.getMessage() != null ? e.getMessage() : "Could not join " + roomJid);
			}
		});
	}

	@Override
	public void leaveRoom(String roomJid) throws SmackException.NotConnectedException
	{
		chat.leave();
	}

	@Override
	public void disconnectAsync(Callback<Void> callback)
	{
		ChatSession.getInstance().getExecutor().execute(() -> {
			try
			{
				leaveRoom(roomJid);
				notifySuccess(callback);
			}
			catch (SmackException.NotConnectedException e)
			{
				notifyError(callback, "Not connected");
			}
		});
	}

	@Override
	public void sendMessage(QBChatMessage chatMessage) throws SmackException.NotConnectedException
	{
		manager.sendMessageToRoom(chatMessage, this);
	}

	/** A room has no channel besides its messages, so a system message goes to the room too. */
	@Override
	public void sendSystemMessage(QBChatMessage chatMessage) throws SmackException.NotConnectedException
	{
		sendMessage(chatMessage);
	}

	@Override
	public void startTyping() throws SmackException.NotConnectedException
	{
		manager.sendChatState(roomJid, Message.Type.groupchat, ChatState.composing);
	}

	@Override
	public void stopTyping() throws SmackException.NotConnectedException
	{
		manager.sendChatState(roomJid, Message.Type.groupchat, ChatState.paused);
	}

	@Override
	public String getRoomJid()
	{
		return roomJid;
	}
}
