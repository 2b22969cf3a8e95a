/*
 * Routes incoming XMPP group-chat messages, and error messages coming from room addresses, to
 * per-room GroupChatRoom objects, and sends outgoing messages, chat states and raw stanzas. One
 * manager exists per connection: getInstance looks it up in a shared weak map, and the constructor
 * registers it there along with its stanza listeners. Each incoming message is keyed by its bare
 * room JID. An unknown room is created and registered on first contact, and listeners are told
 * about it on the ChatSession handler. Outgoing room messages get their address and type set
 * before they go through the room's chat.
 */
package app.chat;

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

import chat.dialog.DialogFactory;
import app.chat.listener.RoomListener;

@Deprecated
public class GroupChatManager extends BaseChatManager {
    /**
     * Weak keys let an entry be dropped once its connection is no longer strongly reachable
     * elsewhere.
     */
    private final static Map<XMPPConnection, GroupChatManager> instances = new WeakHashMap<XMPPConnection, GroupChatManager>();
    /**
     * Keyed by the bare room JID; synchronized because stanza listeners may touch it from threads
     * other than callers'.
     */
    private Map<String, GroupChatRoom> rooms = Collections.synchronizedMap(new HashMap<String, GroupChatRoom>());
    /**
     * Iteration inside the posted runnable sees a snapshot, so listeners can be added or removed
     * meanwhile; adding one twice has no effect.
     */
    private Set<RoomListener> listeners = new CopyOnWriteArraySet<RoomListener>();
    public ChatSender sender;

    private GroupChatManager(final XMPPConnection connection) {
        super(connection);

        StanzaFilter filter = MessageTypeFilter.GROUPCHAT;

        // Group-chat messages are handled synchronously, in the order the connection processes
        // them.
        connection.addSyncStanzaListener(new StanzaListener() {
            @Override
            public void processPacket(Stanza stanza) {
                GroupChatManager.dispatchStanza(GroupChatManager.this, stanza);
            }
        }, filter);

        StanzaFilter filter1 = MessageTypeFilter.ERROR;
        // Error messages are handled asynchronously; only those whose sender is a room JID reach
        // the manager.
        connection.addAsyncStanzaListener(new StanzaListener() {
            @Override
            public void processPacket(Stanza stanza) {
                if (JIDHelper.INSTANCE.isRoomJid(stanza.getFrom())) {
                    GroupChatManager.dispatchStanza(GroupChatManager.this, stanza);
                }
            }
        }, filter1);

        // getInstance depends on this registration to hand back the same manager for this
        // connection later.
        instances.put(connection, this);
        sender = new ChatSender();
    }

    /**
     * Synchronized so that two threads cannot both miss the map and each build a manager with its
     * own set of stanza listeners.
     */
    public static synchronized GroupChatManager getInstance(XMPPConnection connection) {
        GroupChatManager manager = instances.get(connection);
        return manager == null ? new GroupChatManager(connection) : manager;
    }

    public static void dispatchStanza(GroupChatManager manager, Stanza stanza) {
        manager.processIncoming(stanza);
    }

    private void processIncoming(Stanza stanza) {
        // The cast holds because both listeners filter on message types.
        Message message = (Message) stanza;

        // strip the resource part to get the bare room JID
        String from;
        // For example, "room@conf/nick" becomes "room@conf"; a sender without "/" is used as is.
        if (message.getFrom().contains("/")) {
            from = message.getFrom().split("/")[0];
        } else {
            from = message.getFrom();
        }

        GroupChatRoom room = getRoom(from);

        if (room == null) {
            room = createRoom(from);
            registerRoom(room, from);
            // An error arriving for a new room is handled and returned from before the post below,
            // so onRoomCreated is not fired for it.
            if (GroupChatRoom.isErrorMessage(message)) {
                room.processErrorMessage(message);
                return;
            }
            final GroupChatRoom newRoom = room;
            // Listeners run later on the handler, possibly after processMessage below has already
            // run.
            ChatSession.handler.post(new Runnable() {
                @Override
                public void run() {
                    for (RoomListener listener : getListeners()) {
                        listener.onRoomCreated(newRoom);
                    }
                }
            });

        } else if (GroupChatRoom.isErrorMessage(message)) {

            room.processErrorMessage(message);
            return;
        }

        // Reached for every non-error message, for both new and existing rooms.
        room.processMessage(message);
    }

    public void addListener(RoomListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    public void sendChatState(String to, Message.Type type, ChatState state) throws SmackException.NotConnectedException {
        sender.sendChatState(getConnection(), to, type, state);
    }

    public void sendChatMessage(QBChatMessage body) throws SmackException.NotConnectedException {
        sender.sendMessage(getConnection(), body);
    }

    public void sendNotification(QBChatMessage body) throws SmackException.NotConnectedException {
        sender.sendMessage(getConnection(), body);
    }

    public void sendRawMessage(Message message) throws SmackException.NotConnectedException {
        sender.sendPacket(getConnection(), message);
    }

    /**
     * The To value is used verbatim, so it matches only when it equals a key exactly, such as a
     * bare room JID.
     */
    public GroupChatRoom findRoom(Message stanza) {
        return rooms.get(stanza.getTo());
    }

    public GroupChatRoom createRoom(String room) throws IllegalArgumentException {

        // An empty name is rejected before any room object is built.
        if (room.isEmpty()) {
            throw new IllegalArgumentException("Room name and jid can't be null or empty");
        }

        GroupChatRoom ret = new GroupChatRoom(this, room);
        registerRoom(ret, room);
        return ret;
    }

    public void registerRoom(GroupChatRoom chat, String key) {
        rooms.put(key, chat);
    }

    public GroupChatRoom getRoom(String room) {
        return rooms.get(room);
    }

    public Collection<RoomListener> getListeners() {
        return Collections.unmodifiableCollection(listeners);
    }

    public void removeListener(RoomListener listener) {
        listeners.remove(listener);
    }

    @Override
    public ChatServiceBase getChatForMessage(Message message) {
        return findRoom(message);
    }

    @Override
    public QBChatDialog createDialog(QBUser... users) {
        QBChatDialog qbChatDialog = new QBChatDialog();
        // Fewer than two users, for example a single user, throws after the dialog has been
        // allocated.
        if (users.length < 2) {
            throw new IllegalArgumentException("User's array must have 2 or more users");
        } else {
            qbChatDialog.setType(QBDialogType.GROUP);
            qbChatDialog.setOccupantsIds(DialogFactory.getUserIds(users));
            qbChatDialog.setName(DialogFactory.buildNameFromUsers(users));
        }

        return qbChatDialog;
    }

    @Override
    public StanzaFilter getStanzaFilter() {
        return MessageTypeFilter.GROUPCHAT;
    }

    @Override
    public void sendMessageToChat(QBChatMessage message, ChatServiceBase room) throws SmackException.NotConnectedException {
        // Throws ClassCastException if the room is not a GroupChatRoom.
        sendMessageToRoom(message, (GroupChatRoom) room);
    }

    public void sendMessageToRoom(QBChatMessage message, GroupChatRoom chat) throws SmackException.NotConnectedException {
        // Address and type are set before sending; onMessageSent runs only if sendMessage did not
        // throw.
        Message smackMessage = message.getSmackMessage();
        smackMessage.setTo(chat.getRoomJid());
        smackMessage.setType(Message.Type.groupchat);
        chat.getChat().sendMessage(smackMessage);
        onMessageSent(smackMessage, message);
    }
}
