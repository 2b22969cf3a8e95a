/*
 * Turns incoming chat, group-chat and selected error messages on an XMPP connection into calls on
 * registered ChatMessageListeners, with one dispatcher kept per connection in a static weak map.
 * The constructor registers a synchronous stanza listener that feeds each accepted stanza to
 * processMessage. That method sorts out errors, unwraps sent carbon copies and drops chat-state
 * and displayed or received marker messages. For what remains, it builds a QBChatMessage and posts
 * a Runnable to ChatSession.handler, so listeners run on that handler's thread rather than the
 * connection's.
 */
package app.chat;

import android.os.Handler;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMarkersExtension;
import com.quickblox.chat.model.QBChatMessage;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.OrFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.carbons.packet.CarbonExtension;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

import app.chat.listener.ChatMessageListener;
import chat.dialog.MessageUtils;

public class IncomingMessageDispatcher extends WeakConnectionHolder{
    /**
     * Keys are held weakly, so an entry can go once its connection is no longer reachable
     * elsewhere.
     */
    private static final Map<XMPPConnection, IncomingMessageDispatcher> connectionInstances = new WeakHashMap<>();

    /**
     * A copy-on-write set ignores duplicates and lets listeners be added or removed while a
     * dispatch loop is iterating.
     */
    private Set<ChatMessageListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Held weakly so that this field alone does not keep the connection, which is also the map
     * key, reachable.
     */
    private final WeakReference<XMPPConnection> connectionRef;

    public IncomingMessageDispatcher(XMPPConnection chatConnection) {
        super(chatConnection);
        connectionRef = new WeakReference<>(chatConnection);

        // Accepts chat or groupchat messages, or error messages that pass ErrorMessageFilter.
        OrFilter filter = new OrFilter(MessageTypeFilter.CHAT, MessageTypeFilter.GROUPCHAT,
                new ErrorMessageFilter());

        StanzaListener p = packet -> processStanza(IncomingMessageDispatcher.this, packet);
        chatConnection.addSyncStanzaListener(p, filter);
        // Registration happens in the constructor itself, so constructing directly also replaces
        // any existing map entry for this connection.
        connectionInstances.put(chatConnection, this);
    }

    public static IncomingMessageDispatcher getInstance(XMPPConnection key) {
        // The lock makes the lookup and creation one step, so two threads cannot both create a
        // dispatcher for the same key.
        synchronized (IncomingMessageDispatcher.class) {
            IncomingMessageDispatcher dispatcher = connectionInstances.get(key);

            if (dispatcher == null) {
                dispatcher = new IncomingMessageDispatcher(key);
            }

            return dispatcher;
        }
    }

    public static void processStanza(IncomingMessageDispatcher instance, Stanza stanza) {
        instance.processMessage(stanza);
    }

    private void processMessage(final Stanza stanza) {
        // The cast holds because both the type filters and ErrorMessageFilter accept only Message
        // stanzas.
        Message message = (Message) stanza;

        Handler handler = ChatSession.handler;
        Runnable r = null;
        if (message.getType() == Message.Type.error) {
            final Message originalMessage = message;
            // The QBChatMessage is built on the receiving thread, and only the listener calls are
            // deferred to the handler.
            final QBChatMessage qbMessage = new QBChatMessage((Message) stanza);

            r = () -> {

                for (ChatMessageListener listener : getListeners()) {
                    listener.onErrorMessage(qbMessage.getDialogId(),
                            new QBChatException(originalMessage.getError()), qbMessage, qbMessage.getSenderId());
                }
            };
        } else {
            // Carbon copies of messages sent from another resource carry the original in a forwarded packet
            CarbonExtension carbonsExtension = (CarbonExtension) message.getExtension("urn:xmpp:carbons:2");
            // Only sent-direction carbons are unwrapped. Received-direction carbons continue as
            // the outer message.
            if (carbonsExtension != null && carbonsExtension.getDirection() == CarbonExtension.Direction.sent) {
                // A sent carbon that does not come from this account is dropped without notifying
                // anyone.
                if (!isFromOwnAccount(message)) {
                    return;
                }
                message = (Message) carbonsExtension.getForwarded().getForwardedPacket();
            }

            ChatStateExtension chatState = (ChatStateExtension) message.getExtension("http://jabber.org/protocol/chatstates");
            // Typing and other chat-state messages are not reported as received messages.
            if (chatState != null) {
                return;
            }

            QBChatMarkersExtension chatMarkers = (QBChatMarkersExtension) message.getExtension("urn:xmpp:chat-markers:0");
            if (chatMarkers != null) {
                QBChatMarkersExtension.ChatMarker marker = chatMarkers.getMarker();
                // Displayed and received markers are receipts, so they are dropped. Messages with
                // other markers still reach the listeners.
                if (marker == QBChatMarkersExtension.ChatMarker.displayed || marker == QBChatMarkersExtension.ChatMarker.received) {
                    return;
                }
            }

            final QBChatMessage chatMessage = new QBChatMessage(message);
            final String dialogId = chatMessage.getDialogId();

            r = () -> {
                for (ChatMessageListener listener : getListeners()) {
                    listener.onMessageReceived(dialogId,
                            chatMessage, chatMessage.getSenderId());
                }
            };
        }
        handler.post(r);
    }

    private boolean isFromOwnAccount(Message message) {
        String from = message.getFrom();
        if (from == null) {
            // A carbon with no from address is treated as coming from the server on the account's
            // behalf.
            return true;
        }
        XMPPConnection connection = connectionRef.get();
        String user = connection != null ? connection.getUser() : null;
        return user != null && bareJid(from).equalsIgnoreCase(bareJid(user));
    }

    private static String bareJid(String jid) {
        int slash = jid.indexOf('/');
        // Cuts at the first slash: "a@b/c/d" gives "a@b", and a JID without a slash is returned
        // whole.
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    public void addListener(ChatMessageListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    public Collection<ChatMessageListener> getListeners() {
        // Returns a read-only view of the live set, so later additions show through it.
        return Collections.unmodifiableCollection(listeners);
    }

    public void removeListener(ChatMessageListener listener) {
        listeners.remove(listener);
    }

    public static class ErrorMessageFilter implements StanzaFilter {
        /**
         * The private constructor means only this class creates the filter.
         */
        private ErrorMessageFilter() {}

        @Override
        public boolean accept(Stanza packet) {
            if (!(packet instanceof Message)) {
                return false;
            }
            Message message = (Message)packet;
            // An error message passes only when MessageUtils marks it as neither skipped nor
            // excluded.
            return (message.getType().equals(Message.Type.error))
                    && !MessageUtils.isSkippedError(message) && !MessageUtils.isExcludedError(message);
        }
    }

}
