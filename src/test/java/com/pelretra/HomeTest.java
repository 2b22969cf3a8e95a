package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelretra.application.services.XmppService;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.chats.ChatsFragment;
import com.pelretra.ui.home_scope.groups.GroupsFragment;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen of a signed-in user: its tabs and the chat and group lists, with a second user played over the chat server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static HomeScopeFragment home() {
        return (HomeScopeFragment) StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** The row of the list shown in the home tab whose name is [name], once it shows; null if none. */
    private static View row(int listId, String name) {
        RecyclerView list = home().requireView().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theChatsTabShowsADialogWithItsLastMessageAndWhoIsTyping() throws Exception {
        String pete = LoginScopeTest.register("pete", "Secret123!");
        LoginScopeTest.call("POST", "/key", null, pete); // his key pair, as his own app fetches it at sign-in
        LoginScopeTest.register("olga", "Secret123!");
        XmppService service = ChatTest.signIn("olga", "Secret123!");
        ChatTest.syncHistory();
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst());
        assertTrue(StartTest.shownIn(home(), R.id.homeContainer) instanceof ChatsFragment);

        // a chat that he starts now, after her sync
        String chatId = LoginScopeTest.call("POST", "/chats", "{\"type\":1,\"members\":[\"olga\"]}", pete)
                .getAsJsonObject().get("chatID").getAsString();

        XMPPTCPConnection peter = ChatTest.connect("pete", pete);
        ChatTest.send(peter, "olga", ChatTest.dialogMessage("pete", pete, "olga", chatId, "Hi Olga"));
        LoginScopeTest.waitFor(() -> row(R.id.rv_chats, "pete") != null && text(row(R.id.rv_chats, "pete"), R.id.tv_last_msg_text).equals("Hi Olga"));

        ChatTest.send(peter, "olga", Packet.Companion.createTypingPacket(chatId, 1));
        LoginScopeTest.waitFor(() -> text(row(R.id.rv_chats, "pete"), R.id.tv_last_msg_text).equals("typing…"));
        ChatTest.send(peter, "olga", Packet.Companion.createTypingPacket(chatId, 2));
        LoginScopeTest.waitFor(() -> text(row(R.id.rv_chats, "pete"), R.id.tv_last_msg_text).equals("Hi Olga"));

        ((BottomNavigationView) home().requireView().findViewById(R.id.bnv_home)).setSelectedItemId(R.id.tab_groups);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartTest.shownIn(home(), R.id.homeContainer) instanceof GroupsFragment);
        peter.disconnect();
    }
}
