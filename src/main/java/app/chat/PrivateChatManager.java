/*
 * Routes one-to-one XMPP messages to per-user PrivateChat objects and sends messages over one
 * connection. getInstance looks each connection up in a static map that the constructor fills, so
 * repeated calls for a connection return the same manager. Incoming chat stanzas, and error
 * stanzas not from group rooms, go to processPacket. It finds the chat keyed by the sender's user
 * id, or creates one, and then hands the message to it. New chats are announced to registered
 * ChatListeners on the ChatSession handler. Outgoing traffic goes either through the ChatSender or
 * directly through sendStanza in sendPrivateMessage.
 */
package app.chat;

import chat.dialog.DialogFactory;
import app.chat.listeners.ChatHandler;
import app.chat.listener.ChatListener;
import com.quickblox.chat.JIDHelper;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.users.model.QBUser;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.chatstates.ChatState;

import util.Logger;

@Deprecated
public class PrivateChatManager extends BaseChatManager implements StanzaListener
{
    /**
     * One manager per connection; getInstance reads this map and the constructor adds to it.
     */
    private static final Map<XMPPConnection, PrivateChatManager> instances = new WeakHashMap<XMPPConnection, PrivateChatManager>();

    /**
     * Synchronized because stanza listeners and callers on other threads read and write it. At
     * most one chat is kept per user id, and a later put replaces the earlier one.
     */
    private Map<Integer, PrivateChat> chatsByUserId = Collections.synchronizedMap(new HashMap<Integer, PrivateChat>());
    /**
     * Copy-on-write set: duplicate listeners are ignored, and the posted notification can iterate
     * while listeners are added or removed.
     */
    private Set<ChatListener> listeners = new CopyOnWriteArraySet<ChatListener>();
    public ChatSender sender;

    private PrivateChatManager(final XMPPConnection connection) {
        super(connection);
        StanzaFilter filter = MessageTypeFilter.CHAT;
        // Chat-type messages are handled synchronously on the connection's listener thread, in
        // arrival order.
        connection.addSyncStanzaListener(new StanzaListener() {
            @Override
            public void processPacket(Stanza stanza) {
                PrivateChatManager.this.processPacket(stanza);
            }
        }, filter);
        // Error stanzas from group chat rooms are not handled here
        connection.addAsyncStanzaListener(new StanzaListener() {
            @Override
            public void processPacket(Stanza stanza) {
                // Returning here keeps room errors from reaching processPacket, where they would
                // be looked up, or turned into a private chat, by sender id.
                if (JIDHelper.INSTANCE.isRoomJid(stanza.getFrom())) {
                    return;
                }
                PrivateChatManager.this.processPacket(stanza);
            }
        }, MessageTypeFilter.ERROR);
        // Registering here is what lets getInstance find this manager again. Without it, every
        // call would build a new manager and add another pair of stanza listeners.
        instances.put(connection, this);
        this.sender = new ChatSender();
    }

    public static synchronized PrivateChatManager getInstance(XMPPConnection connection) {
        PrivateChatManager manager = instances.get(connection);
        // Because getInstance is synchronized, two threads asking for the same connection cannot
        // both reach this branch and create two managers.
        if (manager == null) {
            manager = new PrivateChatManager(connection);
        }
        return manager;
    }

    public void sendNotification(Integer userId, String notificationType, String notificationText) throws SmackException.NotConnectedException {
        sender.sendNotification(getConnection(), userId, notificationType, notificationText);
    }

    public void sendChatState(String jid, Message.Type type, ChatState chatState) throws SmackException.NotConnectedException {
        sender.sendChatState(getConnection(), jid, type, chatState);
    }

    public void processPacket(Stanza stanza) {
        // The cast holds for stanzas from the registered filters, which pass only message stanzas.
        Message msg = (Message) stanza;
        JIDHelper jidHelper = JIDHelper.INSTANCE;
        PrivateChat chat = findChat(jidHelper.parseUserId(msg.getFrom()));
        // An unknown sender gets a chat created on the fly, reported to listeners as not created
        // locally.
        if (chat == null) {
            chat = createChatFromMessage(msg);
        }
        // The chat is still null only when the message has no sender, and such a message is
        // dropped.
        if (chat == null) {
            return;
        }
        chat.processMessage(msg);
    }

    public void addListener(ChatListener chatListener) {
        if (chatListener == null) {
            return;
        }
        // Null is ignored, and adding the same listener twice has no effect.
        listeners.add(chatListener);
    }

    public void sendMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        sender.sendMessage(getConnection(), message);
    }

    public boolean hasChat(int i) {
        return chatsByUserId.containsKey(i);
    }

    public PrivateChat openChat(final int userId, ChatHandler chatHandler) {
        // Always creates a new chat, replacing any chat stored for this user. The listener
        // notification is posted, so it may run after the handler below is added.
        final PrivateChat chat = createChat(userId, true);
        chat.addHandler(chatHandler);
        return chat;
    }

    public PrivateChat createChatFromMessage(Message message) {
        String from = message.getFrom();
        if (from == null) {
            return null;
        }
        return createChat(JIDHelper.INSTANCE.parseUserId(from), false);
    }

    public PrivateChat findChatByRecipient(Message message) {
        // Keys on the recipient rather than the sender, so this finds the chat for an outgoing
        // message.
        return chatsByUserId.get(JIDHelper.INSTANCE.parseUserId(message.getTo()));
    }

    private PrivateChat createChat(int userId, boolean createdLocally) {
        PrivateChat chat = new PrivateChat(this, userId);
        chatsByUserId.put(userId, chat);
        // Listeners run later on the ChatSession handler instead of the calling thread; the chat
        // is already in the map when onChatCreated runs.
        ChatSession.handler.post(new Runnable() {
            @Override
            public void run() {
                for (ChatListener listener : PrivateChatManager.this.getListeners()) {
                    listener.onChatCreated(chat, createdLocally);
                }
            }
        });
        return chat;
    }

    public PrivateChat findChat(int userId) {
        return chatsByUserId.get(userId);
    }

    public Collection<ChatListener> getListeners() {
        // Read-only view over the live set: callers see later changes but cannot modify it.
        return Collections.unmodifiableCollection(listeners);
    }

    public void removeListener(ChatListener listener) {
        listeners.remove(listener);
    }

    @Override
    public ChatServiceBase getChatForMessage(Message message) {
        // Matches a message to its chat by recipient and returns null when no chat exists for that
        // user.
        return findChatByRecipient(message);
    }

    @Override
    public QBChatDialog createDialog(QBUser... users) {
        QBChatDialog dialog = new QBChatDialog();
        // Only the first user becomes the occupant and any extra users are ignored; an empty array
        // throws instead.
        if (users.length < 1)
            throw new IllegalArgumentException("Users array is empty");
        dialog.setType(QBDialogType.PRIVATE);
        dialog.setOccupantsIds(DialogFactory.toUserIdList(users[0]));
        return dialog;
    }

    @Override
    public void sendMessageToChat(QBChatMessage message, ChatServiceBase chatServiceBase) throws SmackException.NotConnectedException {
        // Any ChatServiceBase that is not a PrivateChat fails here with a ClassCastException.
        sendPrivateMessage(message, (PrivateChat) chatServiceBase);
    }

    public void sendPacket(Message message) throws SmackException.NotConnectedException {
        sender.sendPacket(getConnection(), message);
    }

    public void removeChat(PrivateChat chat) {
        int userId = chat.getUserId();
        // Removes by user id, so whichever chat is stored for that user is dropped, even if it is
        // a different instance from the argument.
        chatsByUserId.remove(userId);
    }

    public void sendMessageNoCheck(QBChatMessage message) throws SmackException.NotConnectedException {
        sender.sendMessage(getConnection(), message);
    }

    public void sendPrivateMessage(QBChatMessage message, PrivateChat privateChat) throws SmackException.NotConnectedException {
        Message packet = message.getSmackMessage();
        // Overrides any recipient and type already set on the packet with the chat's user JID and
        // the chat type.
        packet.setTo(JIDHelper.INSTANCE.getJid(privateChat.getUserId()));
        packet.setType(Message.Type.chat);
        Logger.logDebug("QBPrivateChatManager, sending a message with id " + message.getId());
        getConnection().sendStanza(packet);
        // Runs only after sendStanza returns; if sending throws, onMessageSent is skipped.
        onMessageSent(packet, message);
    }
}
