/*
 * Opens another user's details from a chat's details in Robolectric and checks what they show and
 * do, against a live test back end. Users are registered and prepared through direct back end
 * calls, and the app then signs in as one of them. Each step clicks a view or picks a toolbar menu
 * item, then polls with LoginScopeTest.waitFor until both the back end (read through holds) and
 * the screen agree. main reads whatever fragment the main container holds at that moment, so each
 * wait sees the screen that navigation has put there. rows builds every row of the details list
 * itself, so rows that lie off screen can still be found and clicked.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelretra.application.services.HistoryService;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.data.model.call.CallInfo;
import com.pelretra.data.model.call.CallOpponent;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.chat_info.ChatInfoFragment;
import com.pelretra.ui.home_scope.contacts.user_info.UserInfoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Another user's details, opened from a chat's details: a user who is no friend is added,
 * then made a favourite, blocked and unblocked, called and written to; a friend is written to and
 * called, and removed; a user who deleted his account shows as deleted, with nothing to do.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    /**
     * The class name that callScreen must return for an audio call; it is compared as a string,
     * not as a class reference.
     */
    private static final String AUDIO_CALL = "com.pelretra.ui.home_scope.call.audio.AudioCallActivity";

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    private static Fragment main() {
        // Returns the fragment in the main container at the moment of the call; navigation
        // replaces it, so callers read it again rather than keeping a reference.
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Every row of a chat's details, each made and bound as the list makes it, shown or not. */
    private static List<View> rows(ChatInfoFragment info) {
        // Holders are made and bound through the adapter instead of being read from the list's
        // children, so rows the list has not laid out, off screen, are included. Every call makes
        // new views, so a returned view is not the one on screen; clicking it runs whatever
        // listeners the adapter set while making and binding it.
        RecyclerView list = info.requireView().findViewById(R.id.rv_menu_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The row of the details whose text [id] reads [text]; null if none. */
    private static View row(ChatInfoFragment info, int id, String text) {
        // The first row whose view [id] is a TextView with exactly that text is returned; rows
        // that lack the view, or hold another view type under that id, are passed over.
        for (View row : rows(info)) {
            View view = row.findViewById(id);
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return row;
            }
        }
        return null;
    }

    /** The user's details, once they show [snatchId]'s. */
    private static UserInfoFragment userInfo(String snatchId) throws Exception {
        // All four conditions must hold: the user screen is in the container, its view exists, it
        // shows the snatch id that was asked for, and its view model has published a state, so the
        // assertions after this read loaded data.
        LoginScopeTest.waitFor(() -> main() instanceof UserInfoFragment && main().getView() != null
                && HomeTest.text(main().requireView(), R.id.tv_snatch_id).equals(snatchId)
                && ((UserInfoFragment) main()).getViewModel().getStateLiveData().getValue() != null);
        return (UserInfoFragment) main();
    }

    private static boolean shown(UserInfoFragment info, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not shown, and the parents'
        // visibility is not checked.
        return info.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Menu menu(UserInfoFragment info) {
        return ((Toolbar) info.requireView().findViewById(R.id.toolbar_user_info)).getMenu();
    }

    private static void pick(UserInfoFragment info, int item) {
        // Runs the item's action as a tap would, with no flags; the main looper is then idled so
        // the work the action posts is done before the caller asserts.
        menu(info).performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(UserInfoFragment info, int id) {
        info.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether [list] (friends, blocked, favorites) of the user with [token] on the back end holds [other]. */
    private static boolean holds(String token, String list, String other) {
        try {
            // The list is matched as JSON text with the id in quotes, so "8602" does not match
            // inside "86021". Any failure of the call becomes an AssertionError, which is
            // unchecked, so this method can be used inside wait conditions without declaring
            // exceptions.
            return LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject().getAsJsonObject("contacts")
                    .get(list).toString().contains("\"" + other + "\"");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The call screen that the app opens, once it does. */
    private static String callScreen() throws Exception {
        // A one-element array holds the intent that is found, because the lambda can only capture
        // an effectively final variable; once set, it stays set across later polls.
        Intent[] started = new Intent[1];
        LoginScopeTest.waitFor(() -> {
            Intent next = shadowOf(StartTest.activity()).getNextStartedActivity();
            // Each poll drains the started intents and skips those whose component class lies
            // outside the call package, so a screen started before the call does not end the wait.
            while (next != null && next.getComponent() != null && !next.getComponent().getClassName().startsWith("com.pelretra.ui.home_scope.call.")) {
                next = shadowOf(StartTest.activity()).getNextStartedActivity();
            }
            if (next != null) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0].getComponent().getClassName();
    }

    /** A group message: groups are not encrypted. */
    private static Packet groupMessage(String sender, String chatId, String text) {
        // Packet type 1 with message type 1, and the text placed in the message data as given,
        // with no encryption step.
        Packet packet = new Packet();
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(1);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID(sender);
        packet.setData(new ChatMessageData(chatId, sender, text, null, null, null));
        return packet;
    }

    @Test
    public void fromADialogsDetailsTheUserIsAddedMadeFavouriteBlockedCalledAndWrittenTo() throws Exception {
        // Two new users; the tokens returned authorise later back end calls made as each of them.
        String mine = LoginScopeTest.register("8601", "Secret123!");
        String his = LoginScopeTest.register("8602", "Secret123!");
        LoginScopeTest.call("POST", "/key", null, his);
        // His status is set so the about section has text to show and compare.
        LoginScopeTest.call("PUT", "/profile/status", "{\"value\":\"Out sailing\"}", his);
        String chatId = HomeTest.signInAndReceiveDialog("8601", "8602", his, "Hello 8601");
        HomeTest.row(R.id.rv_chats, "8602").performClick();
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment && main().getView() != null);

        // the dialog's details: its header opens the other user's
        ChatInfoFragment details = ChatInfoTest.openDetails();
        // The header row carries the peer's id as its title; waiting for it gives the details list
        // time to load.
        LoginScopeTest.waitFor(() -> row(details, R.id.tv_title, "8602") != null);
        row(details, R.id.tv_title, "8602").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoFragment info = userInfo("8602");
        assertEquals("8602", HomeTest.text(info.requireView(), R.id.tv_display_name));
        assertEquals("last seen recently", HomeTest.text(info.requireView(), R.id.tv_last_seen)); // no friend: no presence
        assertTrue(shown(info, R.id.ll_about_me));
        assertEquals("Out sailing", HomeTest.text(info.requireView(), R.id.tv_aboutme));
        assertFalse(shown(info, R.id.ll_terminated));

        // no friend: he is added first
        assertTrue(shown(info, R.id.ib_add_button));
        assertFalse(shown(info, R.id.groupButtons));
        assertFalse(menu(info).findItem(R.id.action_favourite).isVisible());
        click(info, R.id.ib_add_button);
        // Done when the back end lists 8602 among 8601's friends, the message and call buttons
        // show, and the add button is gone.
        LoginScopeTest.waitFor(() -> holds(mine, "friends", "8602") && shown(info, R.id.groupButtons) && !shown(info, R.id.ib_add_button));

        // a favourite, then blocked and unblocked, each after the question
        assertTrue(menu(info).findItem(R.id.action_favourite).isVisible());
        pick(info, R.id.action_favourite);
        // Done when the back end has him among the favourites and the menu item's title has
        // changed to the removal wording.
        LoginScopeTest.waitFor(() -> holds(mine, "favorites", "8602")
                && menu(info).findItem(R.id.action_favourite).getTitle().toString().equals("Remove from favourites"));
        pick(info, R.id.action_block);
        // Blocking asks a question first; the latest dialog is that question, and only its
        // positive button goes ahead with the block.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Block 8602?", ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginScopeTest.waitFor(() -> holds(mine, "blocked", "8602") && menu(info).findItem(R.id.action_block).getTitle().toString().equals("Unblock"));
        // A second pick of the same item, now titled Unblock, asks again and undoes the block.
        pick(info, R.id.action_block);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginScopeTest.waitFor(() -> !holds(mine, "blocked", "8602") && menu(info).findItem(R.id.action_block).getTitle().toString().equals("Block"));

        // a call to him: prepared with him as its one opponent, and its screen opens
        click(info, R.id.ib_call_button);
        // The call is prepared asynchronously; the wait ends once the view model's call use case
        // holds current call info.
        LoginScopeTest.waitFor(() -> info.getViewModel().getCallUseCase().getCurrentCallInfo() != null);
        CallInfo call = info.getViewModel().getCallUseCase().getCurrentCallInfo();
        // There is exactly one opponent, 8602, and the call is audio rather than video, which is
        // why the audio call screen is expected.
        assertEquals(List.of("8602"), call.getOpponents().stream().map(CallOpponent::getSnatchId).collect(Collectors.toList()));
        assertFalse(call.isVideo());
        assertEquals(AUDIO_CALL, callScreen());

        // a message: the dialog with him opens
        click(info, R.id.ib_text_button);
        // The chat screen must be for the very dialog the test received, which is checked through
        // its chat_id argument.
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment && main().getView() != null
                && chatId.equals(main().requireArguments().getString("chat_id")));
    }

    @Test
    public void aFriendIsWrittenToAndCalledUntilRemovedAndADeletedUserShowsAsDeleted() throws Exception {
        // Three users: 8611 signs in, 8612 is made a friend with a display name, and 8613 deletes
        // his account.
        String mine = LoginScopeTest.register("8611", "Secret123!");
        String friend = LoginScopeTest.register("8612", "Secret123!");
        String gone = LoginScopeTest.register("8613", "Secret123!");
        LoginScopeTest.call("PUT", "/profile/name", "{\"value\":\"Rhea\"}", friend);
        LoginScopeTest.call("POST", "/contacts/friends/8612", null, mine);
        // 8612 creates a chat of type 3 named Crew with 8611 and 8613 as members; its chat id is
        // read from the response.
        String crew = LoginScopeTest.call("POST", "/chats", "{\"type\":3,\"name\":\"Crew\",\"members\":[\"8611\",\"8613\"]}", friend)
                .getAsJsonObject().get("chatID").getAsString();
        // 8613 deletes his account
        LoginScopeTest.call("POST", "/profile/terminate", "{\"password\":\"" + new EncryptionHelper().getSHA256("Secret123!") + "\"}", gone);

        HomeTest.service = ChatTest.signIn("8611", "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        // Waits until the XMPP connection is authenticated and the history service has stopped
        // itself, so the history sync is over before the peer writes.
        LoginScopeTest.waitFor(() -> HomeTest.service.xmppManager.isAuthenticated().blockingFirst() && shadowOf(history).isStoppedBySelf());
        HomeTest.other = ChatTest.connect("8612", friend);
        // 8612 writes into the group before the groups tab is opened; the wait after this looks
        // for the group's row in that tab.
        ChatTest.send(HomeTest.other, "8611", groupMessage("8612", crew, "Boat at nine"));
        ((BottomNavigationView) main().requireView().findViewById(R.id.bnv_home)).setSelectedItemId(R.id.tab_groups);
        LoginScopeTest.waitFor(() -> HomeTest.row(R.id.rv_groups, "Crew") != null);
        HomeTest.row(R.id.rv_groups, "Crew").performClick();
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment && main().getView() != null);
        ChatInfoFragment details = ChatInfoTest.openDetails();

        // a member's details, from his row in the group's members
        LoginScopeTest.waitFor(() -> row(details, R.id.tv_name, "Rhea") != null && row(details, R.id.tv_name, "8613") != null);
        row(details, R.id.tv_name, "Rhea").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // view profile
        shadowOf(Looper.getMainLooper()).idle();
        // The profile that opens must be 8612's, which is checked through its snatch id.
        UserInfoFragment info = userInfo("8612");
        assertEquals("Rhea", HomeTest.text(info.requireView(), R.id.tv_display_name));
        // a friend: message, call and video call; no adding; the menu has favourite, remove and block
        assertTrue(shown(info, R.id.groupButtons));
        assertFalse(shown(info, R.id.ib_add_button));
        assertTrue(menu(info).findItem(R.id.action_favourite).isVisible());
        assertEquals("Add to favourites", menu(info).findItem(R.id.action_favourite).getTitle().toString());
        assertTrue(menu(info).findItem(R.id.action_remove_friend).isVisible());
        assertTrue(menu(info).findItem(R.id.action_block).isVisible());
        assertFalse(shown(info, R.id.ll_terminated));

        // removed from the friends: he is to be added again
        pick(info, R.id.action_remove_friend);
        // Removal asks no question here; the back end drops him from the friends, and the add
        // button returns in place of the others.
        LoginScopeTest.waitFor(() -> !holds(mine, "friends", "8612") && shown(info, R.id.ib_add_button) && !shown(info, R.id.groupButtons));
        assertFalse(menu(info).findItem(R.id.action_favourite).isVisible());
        assertFalse(menu(info).findItem(R.id.action_remove_friend).isVisible());

        // back to the members: the one who deleted his account
        info.getViewModel().goBack();
        LoginScopeTest.waitFor(() -> main() instanceof ChatInfoFragment && main().getView() != null
                && row((ChatInfoFragment) main(), R.id.tv_name, "8613") != null);
        row((ChatInfoFragment) main(), R.id.tv_name, "8613").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The deleted user's page shows the terminated block with the app's own deleted-user
        // string, and hides the actions, the last seen line and the block and favourite menu
        // items.
        UserInfoFragment deleted = userInfo("8613");
        assertTrue(shown(deleted, R.id.ll_terminated));
        assertEquals(StartTest.activity().getString(R.string.toast_user_deleted), HomeTest.text(deleted.requireView(), R.id.tv_user_has_terminated));
        assertFalse(shown(deleted, R.id.groupButtons));
        assertFalse(shown(deleted, R.id.ib_add_button));
        assertFalse(shown(deleted, R.id.tv_last_seen));
        assertFalse(menu(deleted).findItem(R.id.action_block).isVisible());
        assertFalse(menu(deleted).findItem(R.id.action_favourite).isVisible());
    }
}
