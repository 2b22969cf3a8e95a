/*
 * Declares the chat operations that a chat session type implements. Most operations come in two
 * forms: an Async form that reports its outcome through a Callback, and a blocking form that
 * throws Smack exceptions. The type parameter C is the implementing chat type. Status listeners
 * and message listeners are typed on C, so each callback receives the concrete chat that raised
 * it.
 */
package app.chat;

import com.quickblox.chat.model.QBChatMessage;

import java.util.Collection;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import app.chat.listeners.ChatHandler;
import app.chat.listeners.ChatStatusListener;
import app.core.Callback;

/**
 * C is the implementing chat type, so listeners registered through this interface receive that
 * concrete type.
 */
public interface ChatApi<C extends ChatApi>
{
	void connectAsync(final Callback<Void> callback);
	
	void joinRoomAsync(String jid, final Callback<Void> callback);

	void leaveRoom(final String roomJid)  throws SmackException.NotConnectedException;
	
	void disconnectAsync(final Callback<Void> callback);
	
	void sendMessageAsync(final QBChatMessage chatMessage, final Callback<Void> callback);
	
	void sendMessage(final QBChatMessage chatMessage) throws SmackException.NotConnectedException;

	/**
	 * Throws XMPPException as well as NotConnectedException, unlike sendMessage.
	 */
	void sendMessageWithError(final QBChatMessage chatMessage) throws XMPPException, SmackException.NotConnectedException;

	void addStatusListener(final ChatStatusListener<C> listener);

	void removeStatusListener(final ChatStatusListener<C> listener);

	Collection<ChatStatusListener<C>> getStatusListeners();
	
	void sendSystemMessage(final QBChatMessage chatMessage)  throws XMPPException, SmackException.NotConnectedException;

	void sendSystemMessageAsync(final QBChatMessage message, final Callback<Void> callback);
	
	void sendPresenceAsync(final QBChatMessage chatMessage, final Callback<Void> callback);
	
	void startTyping() throws XMPPException, SmackException.NotConnectedException;

	void stopTyping() throws XMPPException, SmackException.NotConnectedException;
	
	String getRoomJid();

	void addMessageListener(final ChatHandler<C> listener);

	void removeMessageListener(final ChatHandler<C> listener);

	Collection<ChatHandler<C>> getMessageListeners();
}
