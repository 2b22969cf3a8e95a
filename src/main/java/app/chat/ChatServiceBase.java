/*
 * Implements the listener dispatch and async plumbing that chat implementations share. Subclasses
 * supply the listener collections and the blocking send methods. Each nested task is given an
 * executor and schedules itself in its constructor. On the worker thread it calls one blocking
 * method, then posts success or failure to ChatSession.handler. Incoming stanzas are turned into
 * QBChatMessage objects and passed to every registered ChatHandler. Typing states go to every
 * ChatStatusListener.
 */
package app.chat;

import android.os.Bundle;

import chat.dialog.BundleTask;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.exception.QBResponseException;

import java.util.Collection;
import java.util.concurrent.ThreadPoolExecutor;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.ChatState;

import app.chat.listeners.ChatHandler;
import app.chat.listeners.ChatStatusListener;
import app.chat.listeners.ChatUserListener;
import app.core.Callback;
import util.CallbackUtils;

public abstract class ChatServiceBase<C extends ChatApi> implements ChatApi<C>
{
	@Override
	public abstract Collection<ChatStatusListener<C>> getStatusListeners();
	
	public abstract void addUserListener(ChatUserListener<C> listener);

	public abstract Collection<ChatUserListener<C>> getUserListeners();

	public abstract void removeUserListener(ChatUserListener<C> listener);	
	
	/**
	 * The failure is posted to ChatSession.handler, so callbacks run on that handler's thread
	 * rather than the worker thread.
	 */
	public void notifyError(final Callback callback, final String errorMessage)
	{
		ChatSession.handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				QBResponseException e = new QBResponseException(errorMessage);
				CallbackUtils.notifyFailure(e, callback);
			}
		});
	}
	
	/**
	 * Success carries a null result and Bundle.EMPTY. It is posted to ChatSession.handler, the
	 * same as notifyError.
	 */
	public void notifySuccess(final Callback callback)
	{
		ChatSession.handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				CallbackUtils.notifySuccess(null, Bundle.EMPTY, callback);
			}
		});
	}
	
	/**
	 * onError picks the path. Error stanzas reach processError with a QBChatException built from
	 * message.getError(). Other stanzas reach processMessage. Each listener gets its own newly
	 * built QBChatMessage.
	 */
	public void processIncomingMessage(C chat, Message message, boolean onError){
		if(onError){
			for (final ChatHandler<C> msgListener : getMessageListeners()) {
				msgListener.processError(chat, new QBChatException(message.getError()), new QBChatMessage(message));
			}						
		}else{
			for (final ChatHandler<C> msgListener : getMessageListeners()) {
				msgListener.processMessage(chat, new QBChatMessage(message));
			}			
		}
	}
	
	/**
	 * Only paused and composing reach listeners. Any other ChatState value, or null, is ignored.
	 */
	public void processChatState(C chat, ChatState chatState, Integer userId){
		if(chatState == ChatState.paused){
			for (final ChatStatusListener<C> chatStatusListener : getStatusListeners()) {
				chatStatusListener.processUserStopTyping(chat, userId);
			}
		}else if(chatState == ChatState.composing){
			for (final ChatStatusListener<C> chatStatusListener : getStatusListeners()) {
				chatStatusListener.processUserIsTyping(chat, userId);
			}			
		}
	}

	/**
	 * Constructing the task schedules it at once, so callers only write new SendMessageTask(...).
	 */
	public class SendMessageTask extends BundleTask
	{
		final private QBChatMessage message;
		final private Callback callback;

		public SendMessageTask(QBChatMessage message, Callback callback, ThreadPoolExecutor executor)
		{
			super(null, executor);
			this.message = message;
			this.callback = callback;
			// schedule() runs last, after the fields are assigned, so process() never sees an
			// unset message or callback.
			schedule();
		}

		@Override
		public void process()
		{
			try
			{
				sendMessage(message);
				notifySuccess(callback);
			}
			catch (SmackException.NotConnectedException e)
			{
				// Smack exceptions can have a null message. In that case the callback still gets a
				// fixed, non-null description.
				String errorMessage = e.getMessage() != null ? e.getMessage() : "Error occurred while sending message";
				notifyError(callback, errorMessage);
			}
		}
	}

	public class SendStatusTask extends BundleTask
	{
		private final boolean sendAsOnline;
		final private QBChatMessage message;
		final private Callback callback;

		public SendStatusTask(boolean onlineStatus, QBChatMessage message, Callback callback, ThreadPoolExecutor executor)
		{
			super(null, executor);
			this.sendAsOnline = onlineStatus;
			this.message = message;
			this.callback = callback;
			schedule();
		}

		@Override
		public void process()
		{
			try
			{
				// The flag picks the send method. With true, the message goes out through
				// sendSystemMessage. With false, it goes through sendMessageWithError.
				if(sendAsOnline){
					sendSystemMessage(message);
				}else{
					sendMessageWithError(message);
				}
				notifySuccess(callback);
			}
			catch (XMPPException | SmackException.NotConnectedException e)
			{
				String errorMessage = e.getMessage() != null ? e.getMessage() : "Error occurred while sending status message";
				notifyError(callback, errorMessage);
			}
		}
	}
	
	public class SendTypingTask extends BundleTask
	{
		/**
		 * With true the task calls startTyping, with false it calls stopTyping.
		 */
		private final boolean typingOn;
		final private Callback callback;

		public SendTypingTask(boolean typingOn, Callback callback, ThreadPoolExecutor executor)
		{
			super(null, executor);
			this.typingOn = typingOn;
			this.callback = callback;
			schedule();
		}

		@Override
		public void process()
		{
			try
			{
				if(typingOn){
					startTyping();
				}else{
					stopTyping();
				}
				notifySuccess(callback);
			}
			catch (XMPPException | SmackException.NotConnectedException e)
			{
				String errorMessage = e.getMessage() != null ? e.getMessage() : "Error occurred while sending typing notification";
				notifyError(callback, errorMessage);
			}
		}
	}
	
}
