/*
 * Drives the signed-in app under Robolectric against a back end that each test starts, with the
 * other users played by plain Smack connections. signIn goes through the app's login screens and
 * then runs the XmppService that the sign-in asks for. syncHistory does the same for the
 * HistoryService that follows, because Robolectric only records the services an app starts. The
 * other users reach the app by writing packets as the JSON bodies of chat messages (send),
 * encrypted under the shared key that secret derives with the help of the key server. Results are
 * read either from the app's Room database off the main thread, through bg and waitForQuery, or
 * from the stanzas that another user's connection receives.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.chat.IncomingMessageDispatcher;
import app.chat.PrivateChat;
import app.chat.PrivateChatManager;
import app.chat.listener.ChatMessageListener;
import app.chat.listeners.ChatHandler;
import app.chat.listeners.ChatStatusListener;
import app.data.db.DatabaseHelper;
import app.data.repository.KeysRepository;
import app.data.repository.PreferencesRepositoryImpl;
import app.keys.api.KeysApi;
import app.profile.mapping.KeyDecryptor;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.pelretra.application.services.HistoryService;
import com.pelretra.application.services.XmppService;
import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.DHEncryptionMain;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.ComposedChatMessageDbStructure;
import com.pelretra.data.model.Constants;
import com.pelretra.data.model.KeysModel;
import com.pelretra.data.model.call.Call;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.data.model.packet.attach.CallAttach;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBChatMessageExtension;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.ping.PingManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The chat connection (prosody, started by prosody/start.sh) of a signed-in app, with a second user played by the test. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Each test starts its own back end, and stop shuts it down after every test, failed ones
        // included.
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Signs in through the app's own screens and runs the service that the sign-in asks for. */
    static XmppService signIn(String snatchId, String password) throws Exception {
        MainActivity activity = StartTest.launch();
        // Opens the login screen from the start screen; idling the main looper lets the screen
        // switch finish before its fields are looked up.
        activity.findViewById(R.id.ll_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_snatchid)).setText(snatchId);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric records the service start without running the service, so the test waits for
        // the recorded intent and then builds and starts the service by hand with that same
        // intent.
        LoginScopeTest.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        // The first recorded start must be the XmppService; the HistoryService start that comes
        // after it stays queued for syncHistory.
        assertEquals(XmppService.class.getName(), started.getComponent().getClassName());
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, as for a started
        // service; get returns the instance so the tests can reach its xmppManager.
        return Robolectric.buildService(XmppService.class, started).create().startCommand(0, 1).get();
    }

    /** A second user's own chat connection, with the account that the back end hands it. */
    static XMPPTCPConnection connect(String snatchId, String token) throws Exception {
        // The profile of the token's user carries the chat account under connection.xmpp: the
        // server domain, the host, and the nick and key that serve as user name and password.
        JsonObject xmpp = LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject()
                .getAsJsonObject("connection").getAsJsonObject("xmpp");
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setServiceName(xmpp.get("domain").getAsString()).setHost(xmpp.get("host").getAsString())
                .setUsernameAndPassword(xmpp.get("nick").getAsString(), xmpp.get("key").getAsString())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        // connect opens the socket and login authenticates; if either step is refused, it throws
        // and fails the test.
        connection.connect().login();
        // The server answers a ping only after the login's presence before it: from then on the user is
        // available, and a headline (a call's signal) sent to the bare address is no longer dropped.
        PingManager.getInstanceFor(connection).pingMyServer();
        return connection;
    }

    @Test
    public void aSignedInAppConnectsAndReceivesTheChatPacketsOfOtherUsers() throws Exception {
        LoginScopeTest.register("erin", "Secret123!");
        XmppService service = signIn("erin", "Secret123!");
        // Waits for the app's own connection to log in, so frank's message is not sent before erin
        // is online.
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst());
        List<Pair<String, Packet>> received = new ArrayList<>();
        // Subscribed before frank connects, so no packet arrives unobserved; each item pairs the
        // sender's chat name with the parsed packet.
        service.xmppManager.messages().subscribe(received::add);

        XMPPTCPConnection frank = connect("frank", LoginScopeTest.register("frank", "Secret123!"));
        Packet typing = Packet.Companion.createTypingPacket("chat-1", 1);
        // A chat message to erin's bare address on the localhost domain, the same shape that send
        // uses for the app's packets.
        Message message = new Message("erin@localhost", Message.Type.chat);
        message.setBody(typing.toJsonString(GSON));
        frank.sendStanza(message);
        LoginScopeTest.waitFor(() -> !received.isEmpty());
        // The sender comes out as frank's plain chat name, without domain or resource; the packet
        // is matched by id because the parsed Packet is a new object.
        assertEquals("frank", received.get(0).getFirst());
        assertEquals(typing.getId(), received.get(0).getSecond().getId());
        frank.disconnect();
    }

    /** The chat layer's private chats between two users whose chat names are their numeric ids. */
    @Test
    public void aPrivateChatCarriesMessagesAndTypingBetweenTwoUsers() throws Exception {
        // Both users are named by numbers because PrivateChat, the dispatcher and the listeners
        // deal in Integer user ids, which the assertions compare against 7001 and 7002.
        XMPPTCPConnection first = connect("7001", LoginScopeTest.register("7001", "Secret123!"));
        XMPPTCPConnection second = connect("7002", LoginScopeTest.register("7002", "Secret123!"));
        List<String> heard = new ArrayList<>();
        // The receiving side's listener is added before anything is sent, so the first message
        // cannot be missed.
        IncomingMessageDispatcher.getInstance(second).addListener(new ChatMessageListener() {
            @Override
            public void onMessageReceived(String dialogId, QBChatMessage message, Integer senderId) {
                heard.add(dialogId + " " + senderId + " " + message.getSmackMessage().getBody());
            }

            @Override
            public void onErrorMessage(String dialogId, QBChatException exception, QBChatMessage message, Integer senderId) {
                heard.add("error " + exception.getMessage());
            }
        });
        List<String> answers = new ArrayList<>();
        // first opens a chat to user 7002; its handler collects whatever comes back on that chat,
        // which reply sends later.
        PrivateChat chat = PrivateChatManager.getInstance(first).openChat(7002, new ChatHandler<PrivateChat>() {
            @Override
            public void processMessage(PrivateChat from, QBChatMessage message) {
                answers.add(from.getUserId() + " " + message.getSmackMessage().getBody());
            }

            @Override
            public void processError(PrivateChat from, QBChatException exception, QBChatMessage message) {
                answers.add("error " + exception.getMessage());
            }
        });

        Message hello = new Message();
        hello.setBody("Hello");
        // The extension carries dialog id d-1 and no attachments; the dispatcher reports that id
        // as dialogId, so the expected entry is "d-1 7001 Hello", where 7001 is first's chat name.
        hello.addExtension(new QBChatMessageExtension(Map.of("dialog_id", "d-1"), List.of()));
        chat.sendMessage(new QBChatMessage(hello));
        LoginScopeTest.waitFor(() -> !heard.isEmpty());
        assertEquals("d-1 7001 Hello", heard.get(0));

        List<Integer> typing = new ArrayList<>();
        // The reverse chat needs no handler, because only its typing events and its sending are
        // used.
        PrivateChat reply = PrivateChatManager.getInstance(second).openChat(7001, null);
        reply.addStatusListener(new ChatStatusListener<PrivateChat>() {
            @Override
            public void processUserIsTyping(PrivateChat from, Integer userId) {
                typing.add(userId);
            }

            @Override
            public void processUserStopTyping(PrivateChat from, Integer userId) {
                // A stop is stored as the negated id, so one list records both the kind and the
                // order: a start and then a stop from 7001 give [7001, -7001].
                typing.add(-userId);
            }
        });
        // The status listener is already in place before typing starts, so both notifications are
        // recorded.
        chat.startTyping();
        chat.stopTyping();
        LoginScopeTest.waitFor(() -> typing.size() == 2);
        assertEquals(List.of(7001, -7001), typing);
        Message hi = new Message();
        hi.setBody("Hi");
        // This message has no dialog extension; it reaches first through the chat opened at the
        // start, whose handler prints the partner's id, giving "7002 Hi".
        reply.sendMessage(new QBChatMessage(hi));
        LoginScopeTest.waitFor(() -> !answers.isEmpty());
        assertEquals("7002 Hi", answers.get(0));
        first.disconnect();
        second.disconnect();
    }

    /** Runs [query] off the main thread, as Room wants. */
    static <T> T bg(java.util.concurrent.Callable<T> query) throws Exception {
        // Each call submits to a new single-thread executor and blocks on get, so the query never
        // runs on the test's thread, and an exception it throws comes back wrapped in an
        // ExecutionException.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
    }

    /** Waits until [query], run off the main thread, holds; a row not there yet counts as not yet. */
    static void waitForQuery(java.util.concurrent.Callable<Boolean> query) throws InterruptedException {
        // Any exception, such as a NullPointerException on a row not written yet, counts as false,
        // and the check is simply tried again.
        LoginScopeTest.waitFor(() -> {
            try {
                return bg(query);
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * A dialog message from [sender] (signed in with [token]) to [receiver], encrypted with the two
     * users' shared key as the app encrypts it: the sender's key pair comes from the key server as the
     * app fetches its own.
     */
    static Packet dialogMessage(String sender, String token, String receiver, String chatId, String text) throws Exception {
        return dialogMessage(sender, token, receiver, chatId, text, null);
    }

    /** The same, with the message's [options]. */
    static Packet dialogMessage(String sender, String token, String receiver, String chatId, String text,
                                com.pelretra.data.model.packet.Options options) throws Exception {
        Packet packet = new Packet();
        // A random UUID as the id lets the test tie the acknowledgement or the stored message to
        // this packet.
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(1);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID(sender);
        // The chat message data names the chat and the sender and carries the text and the
        // options; its other fields stay null.
        packet.setData(new ChatMessageData(chatId, sender, text, null, options, null));
        // Encrypted with the AES helper under the secret that sender and receiver share; the test
        // in which gina receives it checks that the app gets the plain text back.
        packet.encrypt(secret(sender, token, receiver), new AesHelper());
        return packet;
    }

    /** The key that [sender] (signed in with [token]) and [receiver] share for their dialog. */
    static byte[] secret(String sender, String token, String receiver) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A KeysApi client with Gson conversion and RxJava2 return types, rooted at the app's base
        // URL plus the trailing slash that Retrofit requires of a base URL.
        KeysApi keysApi = new Retrofit.Builder().baseUrl(Constants.Urls.BASE_URL + "/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(KeysApi.class);
        // The sender's id from its profile is what the key repository asks the key server about,
        // together with the chat name and the token.
        String senderId = LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject().get("id").getAsString();
        // Fetched and decrypted off the main thread through bg; blockingGet waits for the Single
        // and rethrows its error.
        KeysModel keys = bg(() -> new KeysRepository(app, keysApi, new KeyDecryptor(new EncryptionHelper(), new AesHelper()))
                .getKeys(senderId, sender, token).blockingGet());
        PreferencesRepositoryImpl preferences = new PreferencesRepositoryImpl(app);
        // The decrypted private key is written into the sender's stored profile, so that the
        // DHEncryptionMain built on these same preferences has the sender's key; this changes the
        // preferences in the test's application context.
        preferences.updateProfile(sender, p -> { p.setPrivateKey(keys.getPrivateKey()); return Unit.INSTANCE; });
        // The receiver's public key is read from the back end's user record, using the sender's
        // token.
        String receiverKey = LoginScopeTest.call("GET", "/users/" + receiver, null, token).getAsJsonObject().get("publicKey").getAsString();
        // The shared secret comes from the sender's private key in the preferences and the
        // receiver's public key.
        return new DHEncryptionMain(preferences).getEnryptMessagesSecret(sender, receiverKey);
    }

    /** Sends [packet] as the chat server carries the app's packets. */
    static void send(XMPPTCPConnection from, String receiver, Packet packet) throws Exception {
        // Same shape as frank's typing message: a chat stanza to the bare address, with the
        // packet's JSON as its body.
        Message message = new Message(receiver + "@localhost", Message.Type.chat);
        message.setBody(packet.toJsonString(GSON));
        from.sendStanza(message);
    }

    @Test
    public void aDialogMessageFromAnotherUserIsDecryptedIntoTheDatabaseAndAcknowledged() throws Exception {
        LoginScopeTest.register("gina", "Secret123!");
        String token = LoginScopeTest.register("hank", "Secret123!");
        // hank opens a chat of type 1 with gina as its member; the returned chatID is where the
        // decrypted message must end up.
        String chatId = LoginScopeTest.call("POST", "/chats", "{\"type\":1,\"members\":[\"gina\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        XmppService service = signIn("gina", "Secret123!");
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst());

        // Built before hank's chat connection exists; it uses hank's token only against the back
        // end and the key server.
        Packet packet = dialogMessage("hank", token, "gina", chatId, "Hello Gina");
        List<Packet> acks = new ArrayList<>();
        XMPPTCPConnection hank = connect("hank", token);
        // The listener is attached before the send so the acknowledgement cannot arrive unseen;
        // every message body hank receives is parsed as a packet.
        hank.addAsyncStanzaListener(s -> acks.add(Packet.Companion.from(((Message) s).getBody(), GSON)), new StanzaTypeFilter(Message.class));
        send(hank, "gina", packet);

        Application app = ApplicationProvider.getApplicationContext();
        // Opens the database that the app writes to, through its helper and the current
        // preferences.
        UserDatabase db = new DatabaseHelper(app, new PreferencesRepositoryImpl(app)).getDatabase(null);
        // The database is read only once the acknowledgement is back, so the message is expected
        // to be stored by the time the app acknowledges it.
        LoginScopeTest.waitFor(() -> !acks.isEmpty());
        List<ComposedChatMessageDbStructure> stored = bg(() -> db.messageDao2().getMessagesList(chatId).blockingGet());
        assertEquals(1, stored.size());
        assertEquals("Hello Gina", stored.get(0).getMessage().getText());
        // The acknowledgement is a packet of type 3 that carries the id of the packet it answers.
        assertEquals(3, acks.get(0).getTypePacket());
        assertEquals(packet.getId(), acks.get(0).getId());
        hank.disconnect();
    }

    @Test
    public void theHistorySyncAfterSignInFillsTheDatabaseWithTheUsersFriendsDialogsAndGroups() throws Exception {
        String ivy = LoginScopeTest.register("ivy", "Secret123!");
        String token = LoginScopeTest.register("jack", "Secret123!");
        // ivy adds jack as a friend with her own token, so jack is among the friends that the sync
        // brings in.
        LoginScopeTest.call("POST", "/contacts/friends/jack", null, ivy);
        String dialog = LoginScopeTest.call("POST", "/chats", "{\"type\":1,\"members\":[\"ivy\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        // A chat of type 3 with a name; the group check below reads that name back.
        String group = LoginScopeTest.call("POST", "/chats", "{\"type\":3,\"name\":\"Friends\",\"members\":[\"ivy\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        // A call with session s-1 is finished in the dialog with ivy among the missed, so the sync
        // should store it for her.
        LoginScopeTest.call("POST", "/chats/" + dialog + "/calls/finish", "{\"sessionId\":\"s-1\",\"type\":1,\"missed\":[\"ivy\"]}", token);
        signIn("ivy", "Secret123!");
        // Must follow signIn: signIn takes the XmppService start from Robolectric's queue, and
        // syncHistory takes the next one.
        syncHistory();

        Application app = ApplicationProvider.getApplicationContext();
        UserDatabase db = new DatabaseHelper(app, new PreferencesRepositoryImpl(app)).getDatabase(null);
        // The call row is awaited first; once it is there, the chats and users are each read only
        // once, so they are expected to be stored no later than the call.
        waitForQuery(() -> db.callDao().getCallById("s-1") != null);
        assertEquals("jack", bg(() -> db.chatDao().getById(dialog).getSnatchId()));
        assertEquals("Friends", bg(() -> db.chatDao().getById(group).getName()));
        assertEquals("jack", bg(() -> db.userDao().getUserById("jack").blockingGet().getSnatchId()));
        assertEquals(Integer.valueOf(1), bg(() -> db.callDao().getCallById("s-1").getStatus())); // missed by ivy
    }

    /** Runs the history sync that the sign-in asked for. */
    static HistoryService syncHistory() {
        // Taken from the same queue as in signIn, so it is the start that follows the XmppService
        // one.
        Intent history = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        assertEquals(HistoryService.class.getName(), history.getComponent().getClassName());
        // Uses start id 2, after the XmppService's 1; get returns the service so a test can use
        // its callsUseCase.
        return Robolectric.buildService(HistoryService.class, history).create().startCommand(0, 2).get();
    }

    @Test
    public void anEndedCallGoesToTheOtherMemberAsACallMessageAndIsKeptAsSent() throws Exception {
        String token = LoginScopeTest.register("ned", "Secret123!");
        LoginScopeTest.register("mia", "Secret123!");
        String chatId = LoginScopeTest.call("POST", "/chats", "{\"type\":1,\"members\":[\"mia\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        XmppService service = signIn("mia", "Secret123!");
        // The history service is kept because its callsUseCase sends the call below.
        HistoryService history = syncHistory();
        Application app = ApplicationProvider.getApplicationContext();
        UserDatabase db = new DatabaseHelper(app, new PreferencesRepositoryImpl(app)).getDatabase(null);
        // The dialog must be in the database before the call refers to its chatId.
        waitForQuery(() -> db.chatDao().getById(chatId) != null);
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst());
        List<Packet> received = new ArrayList<>();
        XMPPTCPConnection ned = connect("ned", token);
        // Every message body ned receives is parsed as a packet; the listener is attached before
        // the call is sent.
        ned.addAsyncStanzaListener(s -> received.add(Packet.Companion.from(((Message) s).getBody(), GSON)), new StanzaTypeFilter(Message.class));

        Call call = new Call("s-2", "ned", "ned", null, chatId, List.of(), 1000L, 60000L, 6, true, true, null, null);
        // blockingAwait waits for the send to complete or rethrows its error.
        history.callsUseCase.sendComposedCall(new ComposedCall(call, null, null)).blockingAwait();
        LoginScopeTest.waitFor(() -> !received.isEmpty());
        assertEquals(8, received.get(0).getTypeMessage());
        // The call message comes from mia, the signed-in user, and names session s-2 in its
        // CallAttach.
        assertEquals("mia", received.get(0).getSenderID());
        CallAttach attach = (CallAttach) ((ChatMessageData) received.get(0).getData()).getAttach();
        assertEquals("s-2", attach.getSessionId());
        assertEquals(2, attach.getType());
        // The local copy is looked up by the id of the packet ned received, which ties the stored
        // message to the one that was sent.
        assertEquals(3, bg(() -> db.messageDao2().getMessageSync(received.get(0).getId()).getMsgStatusLocal()).intValue()); // sent
        ned.disconnect();
    }

    @Test
    public void theSignedInAppFollowsItsFriendsPresenceAndShowsItsOwn() throws Exception {
        String kim = LoginScopeTest.register("kim", "Secret123!");
        // leo connects before kim signs in, so he is already online when kim's app first learns of
        // its friends.
        XMPPTCPConnection leo = connect("leo", LoginScopeTest.register("leo", "Secret123!"));
        LoginScopeTest.call("POST", "/contacts/friends/leo", null, kim);
        XmppService service = signIn("kim", "Secret123!");
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst());

        Application app = ApplicationProvider.getApplicationContext();
        UserDatabase db = new DatabaseHelper(app, new PreferencesRepositoryImpl(app)).getDatabase(null);
        // A user row that is not there yet throws inside the query, which waitForQuery counts as
        // not yet.
        waitForQuery(() -> Boolean.TRUE.equals(db.userDao().getUserById("leo").blockingGet().getOnlineStatus()));

        // and shows its own user as here while the app is in front, away once it is left
        Roster roster = Roster.getInstanceFor(leo);
        // Adding kim to leo's roster is what lets the checks below read kim's presence from that
        // roster.
        roster.createEntry("kim@localhost", "kim", null);
        LoginScopeTest.waitFor(() -> roster.getPresence("kim@localhost").isAvailable() && !roster.getPresence("kim@localhost").isAway());
        StartTest.close();
        LoginScopeTest.waitFor(() -> roster.getPresence("kim@localhost").isAway());

        leo.disconnect();
        // leo's disconnect should bring his stored online status to false.
        waitForQuery(() -> Boolean.FALSE.equals(db.userDao().getUserById("leo").blockingGet().getOnlineStatus()));
    }
}
