package com.pelretra;

import static org.junit.Assert.assertEquals;

import android.view.View;

import backend.BackendServer;

import com.pelretra.data.model.packet.Packet;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An open chat between the signed-in user and a second user played over the chat server. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    private static ChatScopeFragment chatScope() {
        return (ChatScopeFragment) StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Opens the dialog that [name] starts with [user] from the chats list; returns its id. */
    static String openDialog(String user, String name, String text) throws Exception {
        String token = LoginScopeTest.register(name, "Secret123!");
        LoginScopeTest.call("POST", "/key", null, token);
        LoginScopeTest.register(user, "Secret123!");
        String chatId = HomeTest.signInAndReceiveDialog(user, name, token, text);
        HomeTest.row(R.id.rv_chats, name).performClick();
        LoginScopeTest.waitFor(() -> StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ChatScopeFragment
                && chatScope().getView() != null);
        return chatId;
    }

    @Test
    public void theHeaderShowsThePeerAndWhileHeTypes() throws Exception {
        String chatId = openDialog("kate", "leo", "Hi Kate");
        View header = chatScope().requireView();
        LoginScopeTest.waitFor(() -> HomeTest.text(header, R.id.tv_title).equals("leo")
                && header.findViewById(R.id.tv_subtitle).getVisibility() == View.VISIBLE);
        assertEquals("last seen recently", HomeTest.text(header, R.id.tv_subtitle)); // leo is no friend of hers: no presence

        ChatTest.send(HomeTest.other, "kate", Packet.Companion.createTypingPacket(chatId, 1));
        LoginScopeTest.waitFor(() -> HomeTest.text(header, R.id.tv_typing_status).equals("typing…")
                && header.findViewById(R.id.tv_subtitle).getVisibility() == View.GONE);
        ChatTest.send(HomeTest.other, "kate", Packet.Companion.createTypingPacket(chatId, 2));
        LoginScopeTest.waitFor(() -> header.findViewById(R.id.tv_typing_status).getVisibility() == View.GONE);
        assertEquals("last seen recently", HomeTest.text(header, R.id.tv_subtitle));
    }
}
