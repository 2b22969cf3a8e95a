package app.chat;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.chat.listeners.ChatHandler;
import app.chat.listeners.ChatStatusListener;
import app.chat.listeners.ChatUserListener;

/** A chat with its listeners: of its messages, of typing, and of its users. */
public abstract class ListenedChat<C extends ChatApi> extends ChatServiceBase<C>
{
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
}
