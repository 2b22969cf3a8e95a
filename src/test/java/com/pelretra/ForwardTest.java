/*
 * Checks forwarding end to end. The receiving side is not the app but a separate XMPP connection
 * that the test opens, and the test decrypts what that connection collects. receiver registers the
 * user, posts to /key, connects, and parses every incoming Message body into a Packet.
 * receivedMessage waits for the first packet of type 1 and decrypts it. pickAndSend, also used by
 * ChatInfoTest, picks a row on the receivers' screen and then triggers the toolbar's send action.
 * One test forwards from an open conversation; the other starts MainActivity with an ACTION_SEND
 * text intent.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;

import backend.BackendServer;

import com.pelretra.application.services.XmppService;
import com.pelretra.application.utils.AesHelper;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.chat.ChatAdapter;
import com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment;
import com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers.ForwardReceiversFragment;
import com.pelretra.ui.main.MainActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages forwarded from a conversation, and text shared from another app, to the receivers picked. */
@RunWith(RobolectricTestRunner.class)
public class ForwardTest {
    /**
     * The backend for one test, stopped in stop after both connections close.
     */
    private BackendServer server;

    /** The receiver's chat connection, and the packets it receives. */
    private XMPPTCPConnection receiver;
    /**
     * Copy-on-write because the stanza listener adds from the connection's thread while the test
     * thread streams over the list.
     */
    private final List<Packet> received = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        // Null when the test failed before receiver ran.
        if (receiver != null) {
            receiver.disconnect();
        }
        // Cleared as in the other test classes, because HomeTest.other is a static that they
        // share.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    /** Registers [snatchId] with his key pair and connects him to the chat server, listening; his sign-in. */
    private String receiver(String snatchId) throws Exception {
        // Returns the token so that receivedMessage can pass it to ChatTest.secret later.
        String token = LoginScopeTest.register(snatchId, "Secret123!");
        LoginScopeTest.call("POST", "/key", null, token);
        receiver = ChatTest.connect(snatchId, token);
        // Every Message stanza is parsed with ChatTest.GSON, whatever its packet type; the
        // filtering happens in receivedMessage.
        receiver.addAsyncStanzaListener(s -> received.add(Packet.Companion.from(((Message) s).getBody(), ChatTest.GSON)),
                new StanzaTypeFilter(Message.class));
        return token;
    }

    /** The first chat message that the receiver [name] (signed in with [token]) gets from [sender], decrypted. */
    private ChatMessageData receivedMessage(String name, String token, String sender) throws Exception {
        // Packets of other types are skipped, and only the first of type 1 is used.
        LoginScopeTest.waitFor(() -> received.stream().anyMatch(p -> p.getTypePacket() == 1));
        Packet packet = received.stream().filter(p -> p.getTypePacket() == 1).findFirst().get();
        // decrypt is called on the packet itself, and its data is read afterwards. The secret
        // comes from ChatTest.secret for this receiver, his token and the sender.
        packet.decrypt(ChatTest.secret(name, token, sender), new AesHelper());
        return (ChatMessageData) packet.getData();
    }

    private static Fragment main(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Picks [name] on the receivers' screen, once his row shows, and sends. */
    static void pickAndSend(ForwardReceiversFragment screen, String name) throws Exception {
        // The receivers' list fills after the screen opens, so the test waits for both the view
        // and the row.
        LoginScopeTest.waitFor(() -> screen.getView() != null && row(screen, name) != null);
        // The row is selected first; the send action then goes to whoever is selected.
        row(screen, name).performClick();
        screen.getToolbar().getMenu().performIdentifierAction(R.id.action_send, 0);
    }

    private static View row(Fragment screen, String name) {
        // Only laid-out children are searched, so a receiver scrolled out of view is not found.
        // Every child must have a tv_name TextView.
        RecyclerView list = screen.requireView().findViewById(R.id.rv_forward_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aReceivedMessageIsForwardedFromTheOpenDialogToAFriendInANewDialog() throws Exception {
        // yann and xeno post keys, wanda befriends yann, and then wanda signs in holding a dialog
        // from xeno, so yann is a friend she has no dialog with yet.
        String yann = receiver("yann");
        String xeno = LoginScopeTest.register("xeno", "Secret123!");
        LoginScopeTest.call("POST", "/key", null, xeno);
        String wanda = LoginScopeTest.register("wanda", "Secret123!");
        LoginScopeTest.call("POST", "/contacts/friends/yann", null, wanda);
        HomeTest.signInAndReceiveDialog("wanda", "xeno", xeno, "Worth a look");
        HomeTest.row(R.id.rv_chats, "xeno").performClick();
        MainActivity activity = StartTest.activity();
        LoginScopeTest.waitFor(() -> main(activity) instanceof ChatScopeFragment && main(activity).getView() != null);
        ChatFragment chat = (ChatFragment) StartTest.shownIn(main(activity), R.id.chatScopeContainer);
        RecyclerView messages = chat.requireView().findViewById(R.id.rv_messages);
        // Waits for the first message row, then keeps its id to compare with the forward's source.
        LoginScopeTest.waitFor(() -> messages.findViewHolderForAdapterPosition(0) != null);
        String messageId = ((ChatAdapter) messages.getAdapter()).getItem(0).getId();

        // A long press starts the action mode whose menu holds the forward action.
        messages.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        chat.getActionMode().getMenu().performIdentifierAction(R.id.action_forward, 0);
        LoginScopeTest.waitFor(() -> main(activity) instanceof ForwardReceiversFragment);
        pickAndSend((ForwardReceiversFragment) main(activity), "yann");

        ChatMessageData forwarded = receivedMessage("yann", yann, "wanda");
        assertEquals("Worth a look", forwarded.getText());
        assertEquals(Integer.valueOf(2), forwarded.getSource().getType()); // a forward, naming the message it copies
        assertEquals(messageId, forwarded.getSource().getMessageID());
        // the dialog with yann, which wanda had not, is now on the server
        assertTrue(LoginScopeTest.call("GET", "/chats/ids?type=1", null, yann).toString().contains(forwarded.getChatId()));
        LoginScopeTest.waitFor(() -> main(activity) instanceof ChatScopeFragment); // back in the conversation
    }

    @Test
    public void textSharedFromAnotherAppIsSentToTheFriendPicked() throws Exception {
        // boris listens with a key, and zelda befriends him before she signs in.
        String boris = receiver("boris");
        String zelda = LoginScopeTest.register("zelda", "Secret123!");
        LoginScopeTest.call("POST", "/contacts/friends/boris", null, zelda);
        XmppService service = ChatTest.signIn("zelda", "Secret123!");
        ChatTest.syncHistory();
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst());
        Application app = ApplicationProvider.getApplicationContext();
        UserDatabase db = new DatabaseHelper(app, new PreferencesRepositoryImpl(app)).getDatabase(null);
        // Waits until the local user record marks boris as a friend, so he shows on the receivers'
        // screen.
        ChatTest.waitForQuery(() -> db.userDao().getUserById("boris").blockingGet().isFriend());
        // Closes the current activity so that the next one starts fresh from the share intent.
        StartTest.close();

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Have you seen this?");
        // setup takes the activity through its lifecycle, and the share intent routes it straight
        // to the receivers' screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        LoginScopeTest.waitFor(() -> main(activity) instanceof ForwardReceiversFragment);
        pickAndSend((ForwardReceiversFragment) main(activity), "boris");

        ChatMessageData shared = receivedMessage("boris", boris, "zelda");
        assertEquals("Have you seen this?", shared.getText());
        // A shared text names no source message, unlike a forward.
        assertNull(shared.getSource());
        LoginScopeTest.waitFor(() -> main(activity) instanceof HomeScopeFragment); // the share done, home
    }
}
