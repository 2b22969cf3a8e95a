/*
 * Checks the banner that a new chat message raises while the app is in front. Each test starts the
 * back end and signs in one user, and a second user reached through HomeTest.other sends dialog
 * messages. The banner helper then scans the front activity's content view for the banner. The
 * first message checks the banner's text and sender, and that the banner clears itself after five
 * seconds of main-looper time. The second message checks that a tap removes the banner and opens
 * the chat whose chat_id argument matches the dialog.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.pelretra.ProfileTest.main;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import backend.BackendServer;

import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The banner of a new message while the app is in front, with a second user played over the chat server. */
@RunWith(RobolectricTestRunner.class)
public class InAppNotificationTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        // HomeTest.other is static and shared across test classes, so it is disconnected and
        // nulled here to keep a later test from reusing a closed peer.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    /** The banner at the top of the screen in front; null while none shows. */
    private static View banner() {
        ViewGroup content = StartTest.activity().findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // A banner is a direct child of the content view with the root_layout id that also
            // holds a tv_msg view; the tv_msg check keeps other views that share root_layout from
            // matching.
            if (child.getId() == R.id.root_layout && child.findViewById(R.id.tv_msg) != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void aNewMessageShowsAsABannerWhoseTapOpensItsChat() throws Exception {
        String sender = LoginScopeTest.register("9020", "Secret123!");
        LoginScopeTest.call("POST", "/key", null, sender); // his key pair, as his own app fetches it at sign-in
        LoginScopeTest.register("9021", "Secret123!");
        String chatId = HomeTest.signInAndReceiveDialog("9021", "9020", sender, "Hi there");

        // the message shows at the top of the home screen with its sender, and goes by itself
        LoginScopeTest.waitFor(() -> banner() != null && HomeTest.text(banner(), R.id.tv_msg).equals("Hi there"));
        assertEquals("9020", HomeTest.text(banner(), R.id.tv_sender_name));
        assertEquals(View.GONE, banner().findViewById(R.id.iv_msg_type).getVisibility());
        // Five seconds of fake main-looper time runs the banner's delayed dismissal with no real
        // wait, so the banner must be gone afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, banner());

        // the next one shows too; a tap on it opens the chat
        ChatTest.send(HomeTest.other, "9021", ChatTest.dialogMessage("9020", sender, "9021", chatId, "Are you there?"));
        LoginScopeTest.waitFor(() -> banner() != null && HomeTest.text(banner(), R.id.tv_msg).equals("Are you there?"));
        banner().performClick();
        // The click's effects are posted to the main looper, so it is idled before the banner and
        // the shown fragment are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, banner());
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment);
        assertEquals(chatId, main().requireArguments().getString("chat_id"));
    }
}
