/*
 * Adds listener bookkeeping and asynchronous sending to ChatServiceBase. Three copy-on-write sets
 * hold the message, typing and user listeners. They can be changed from any thread while an
 * iteration already running keeps its snapshot, and a listener added twice is kept once. The async
 * methods hand the message, the callback and ChatSession's single-thread executor to task objects.
 * The error variant of send just calls sendMessage.
 */
package app.chat;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.quickblox.chat.model.QBChatMessage;

import org.jivesoftware.smack.SmackException;

import app.chat.listeners.ChatHandler;
import app.chat.listeners.ChatStatusListener;
import app.chat.listeners.ChatUserListener;
import app.core.Callback;

/**
 * A chat with its listeners (of its messages, of typing, and of its users), sending on the
 * session's thread.
 */
public abstract class ListenedChat<C extends ChatApi> extends ChatServiceBase<C>
{
	/**
	 * The getters return read-only views of these sets, so callers see later changes but cannot
	 * make any.
	 */
	private final Set<ChatHandler<C>> messageListeners = new CopyOnWriteArraySet<>();

	private final Set<ChatStatusListener<C>> statusListeners = new CopyOnWriteArraySet<>();

	private final Set<ChatUserListener<C>> userListeners = new CopyOnWriteArraySet<>();

	@Override
	public void addMessageListener(ChatHandler<C> listener)
	{
		messageListeners.add(listener);
	}

	@Override
	public void removeMessageListener(ChatHandler<C> listener)
	{
		messageListeners.remove(listener);
	}

	@Override
	public Collection<ChatHandler<C>> getMessageListeners()
	{
		return Collections.unmodifiableCollection(messageListeners);
	}

	@Override
	public void addStatusListener(ChatStatusListener<C> listener)
	{
		statusListeners.add(listener);
	}

	@Override
	public void removeStatusListener(ChatStatusListener<C> listener)
	{
		statusListeners.remove(listener);
	}

	@Override
	public Collection<ChatStatusListener<C>> getStatusListeners()
	{
		return Collections.unmodifiableCollection(statusListeners);
	}

	@Override
	public void addUserListener(ChatUserListener<C> listener)
	{
		userListeners.add(listener);
	}

	@Override
	public void removeUserListener(ChatUserListener<C> listener)
	{
		userListeners.remove(listener);
	}

	@Override
	public Collection<ChatUserListener<C>> getUserListeners()
	{
		return Collections.unmodifiableCollection(userListeners);
	}

	@Override
	public void sendMessageAsync(QBChatMessage chatMessage, Callback<Void> callback)
	{
		// The task is built and not kept here; it gets the session's executor to run on.
		new SendMessageTask(chatMessage, callback, ChatSession.getInstance().getExecutor());
	}

	@Override
	public void sendMessageWithError(QBChatMessage chatMessage) throws SmackException.NotConnectedException
	{
		sendMessage(chatMessage);
	}

	@Override
	public void sendSystemMessageAsync(QBChatMessage message, Callback<Void> callback)
	{
		// The boolean tells a system message (true) from a presence (false); both use the same
		// task type.
		new SendStatusTask(true, message, callback, ChatSession.getInstance().getExecutor());
	}

	@Override
	public void sendPresenceAsync(QBChatMessage chatMessage, Callback<Void> callback)
	{
		new SendStatusTask(false, chatMessage, callback, ChatSession.getInstance().getExecutor());
	}
}
