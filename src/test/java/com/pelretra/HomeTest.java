/*
 * Exercises the home screen after sign-in against a back end started for each test, with a second
 * account's chat connection sending packets to the signed-in user. The two static fields are
 * shared with other test classes, which set them through signInAndReceiveDialog or their own
 * helpers; stop disconnects and clears other. row and text read lists by their visible children,
 * so callers poll them with waitFor, and stored reads the app's local database through
 * ChatTest.bg. The tests cover muting, archiving and deleting a dialog with undo, typing and
 * search on the chats tab, the groups tab's actions, and the inactivity lock.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelretra.application.services.HistoryService;
import com.pelretra.application.services.XmppService;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.ChatDbStructure;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.auto_lock.LockFragment;
import com.pelretra.ui.home_scope.chats.ChatsFragment;
import com.pelretra.ui.home_scope.groups.GroupsFragment;
import com.pelretra.ui.login_scope.LoginScopeFragment;

import java.time.Duration;
import java.util.UUID;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screen of a signed-in user: its tabs and the chat and group lists, with a second user played over the chat server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Assigned in start and stopped in stop, so each test gets its own back end.
     */
    private BackendServer server;

    /** The second user's chat connection. */
    static XMPPTCPConnection other;

    /** The signed-in app's chat connection. */
    static XmppService service;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        // Only the second connection is closed here; setting it to null keeps a later teardown
        // from disconnecting it twice.
        if (other != null) {
            other.disconnect();
            other = null;
        }
        server.stop();
    }

    /**
     * The cast fails when anything but the home scope is on top, such as the archive or the lock
     * screen, so tests use other lookups there.
     */
    private static HomeScopeFragment home() {
        return (HomeScopeFragment) StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** The row of the list shown in the home tab whose name is [name], once it shows; null if none. */
    static View row(int listId, String name) {
        // Looked up in the home scope's view; when the current tab shows a different list this is
        // null, which ends the loop below and answers null instead of throwing.
        RecyclerView list = home().requireView().findViewById(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // An exact, case-sensitive match on the row's tv_name.
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    static String text(View row, int id) {
        // Throws a NullPointerException if the row has no view with id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Signs [user] in from the app's start; once the history is synced, [name] (signed in with
     * [token]) starts a dialog with her and writes [text] in it. Waits until its row shows.
     */
    static String signInAndReceiveDialog(String user, String name, String token, String text) throws Exception {
        service = ChatTest.signIn(user, "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        // The chat login has to finish before the history sync result is of use.
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst());
        // the sync drops the chats that the server did not list when it asked: the dialog starts after it
        LoginScopeTest.waitFor(() -> shadowOf(history).isStoppedBySelf());
        // A type 1 chat listing only the receiver is created with the sender's token; its id is
        // the return value, used for the server and database checks.
        String chatId = LoginScopeTest.call("POST", "/chats", "{\"type\":1,\"members\":[\"" + user + "\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        // The sender's connection is kept in other, so the tests can send further packets and stop
        // can close it.
        other = ChatTest.connect(name, token);
        ChatTest.send(other, user, ChatTest.dialogMessage(name, token, user, chatId, text));
        // The wait ends once the sender's row shows on the chats tab.
        LoginScopeTest.waitFor(() -> row(R.id.rv_chats, name) != null);
        return chatId;
    }

    /** Long-presses the row of [name] and picks [action] of the selection's menu. */
    private static void act(ChatsFragment chats, String name, int action) {
        // The long press starts the list's selection mode, and its ActionMode menu holds the
        // actions.
        row(R.id.rv_chats, name).performLongClick();
        // The looper is run so the action's dialog or change is posted before the caller goes on.
        chats.getActionMode().getMenu().performIdentifierAction(action, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        // The latest dialog of any kind; callers use it right after an action that opens one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The signed-in profile's database, opened once. */
    private UserDatabase db;

    private Chat stored(String chatId) throws Exception {
        // Opened on first use and then kept, for the lifetime of this test instance.
        if (db == null) {
            android.app.Application app = ApplicationProvider.getApplicationContext();
            db = new DatabaseHelper(app, new PreferencesRepositoryImpl(app)).getDatabase(null);
        }
        // Read through ChatTest.bg; null when the chat is not in the database, which the deletion
        // checks compare against.
        ChatDbStructure chat = ChatTest.bg(() -> db.chatDao().getById(chatId));
        return chat == null ? null : chat.toModel();
    }

    @Test
    public void aDialogIsMutedForAChosenTimeArchivedAndDeletedAfterAnUndoableCountdown() throws Exception {
        String rita = LoginScopeTest.register("rita", "Secret123!");
        // The sender's key pair is created on the server before any dialog message is built, as
        // the typing test also does.
        LoginScopeTest.call("POST", "/key", null, rita);
        String sam = LoginScopeTest.register("sam", "Secret123!");
        String chatId = signInAndReceiveDialog("sam", "rita", rita, "Hello Sam");
        ChatsFragment chats = (ChatsFragment) StartTest.shownIn(home(), R.id.homeContainer);

        // mute for 8 hours, then unmute
        act(chats, "rita", R.id.icn_mute);
        // Item 2 of the mute dialog's list is the eight-hour choice, as the next assertion checks:
        // 8 × 3 600 000 ms = 28 800 000 ms between mute start and end.
        dialog().getListView().performItemClick(null, 2, 2);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginScopeTest.waitFor(() -> row(R.id.rv_chats, "rita").findViewById(R.id.iv_is_muted).getVisibility() == View.VISIBLE);
        Chat muted = stored(chatId);
        // Checked in the local database rather than on screen, so both the duration and the stored
        // options are tested.
        assertEquals(8 * 3600000L, muted.getOptions().getMuteEnd() - muted.getOptions().getMuteStart());
        act(chats, "rita", R.id.icn_mute);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // unmute is offered first for a muted chat
        LoginScopeTest.waitFor(() -> row(R.id.rv_chats, "rita").findViewById(R.id.iv_is_muted).getVisibility() == View.GONE);

        // archive: it leaves the list for the archived chats, and comes back from there
        act(chats, "rita", R.id.icn_archive);
        // Archiving removes the row and makes the toolbar's archived-chats entry visible; both are
        // awaited together.
        LoginScopeTest.waitFor(() -> row(R.id.rv_chats, "rita") == null && chats.getToolbar().getMenu().findItem(R.id.action_archived_chats).isVisible());
        // The server also keeps the chat as archived for the signed-in user.
        assertTrue(LoginScopeTest.call("GET", "/chats?chatIDs=" + chatId, null, sam).toString().contains("\"archive\":true"));
        chats.getToolbar().getMenu().performIdentifierAction(R.id.action_archived_chats, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The archive opens as a second ChatsFragment in the main container, in place of the home
        // scope.
        ChatsFragment archived = (ChatsFragment) StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        // Exactly one archived chat is expected before its row is pressed.
        LoginScopeTest.waitFor(() -> archived.getView() != null && ((RecyclerView) archived.requireView().findViewById(R.id.rv_chats)).getChildCount() == 1);
        ((RecyclerView) archived.requireView().findViewById(R.id.rv_chats)).getChildAt(0).performLongClick();
        archived.getActionMode().getMenu().performIdentifierAction(R.id.icn_unarchive, 0);
        LoginScopeTest.waitFor(() -> StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof HomeScopeFragment
                && row(R.id.rv_chats, "rita") != null); // the last one out closes the archive
        // The very same ChatsFragment is shown again, so the chats reference the test holds stays
        // valid for the steps below.
        assertTrue(StartTest.shownIn(home(), R.id.homeContainer) == chats);

        // delete for me: five seconds to undo, then it goes here and for sam on the server
        act(chats, "rita", R.id.icn_delete_chat);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginScopeTest.waitFor(() -> row(R.id.rv_chats, "rita") == null);
        // Two seconds into the countdown the snackbar reads 3 s left, which puts the countdown at
        // five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The snackbar is looked up in the whole activity, not in the chats screen.
        assertEquals("Chats deleted in 3 s", ((TextView) StartTest.activity().findViewById(R.id.snackbar_text)).getText().toString());
        StartTest.activity().findViewById(R.id.snackbar_action).performClick();
        LoginScopeTest.waitFor(() -> row(R.id.rv_chats, "rita") != null);
        // Six seconds, more than the countdown, go by after the undo; the row still showing means
        // the deletion was cancelled, not just delayed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(row(R.id.rv_chats, "rita") != null);

        act(chats, "rita", R.id.icn_delete_chat);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Six seconds again, past the countdown, so this time the deletion runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Polls the local database until the chat is gone.
        ChatTest.waitForQuery(() -> stored(chatId) == null);
        // The server's dialog list for the signed-in user is empty too, so the deletion reached
        // it.
        assertEquals("[]", LoginScopeTest.call("GET", "/chats/ids?type=1", null, sam).toString());
    }

    @Test
    public void theChatsTabShowsADialogWithItsLastMessageAndWhoIsTyping() throws Exception {
        String pete = LoginScopeTest.register("pete", "Secret123!");
        LoginScopeTest.call("POST", "/key", null, pete); // his key pair, as his own app fetches it at sign-in
        LoginScopeTest.register("olga", "Secret123!");
        String chatId = signInAndReceiveDialog("olga", "pete", pete, "Hi Olga");
        assertEquals("Hi Olga", text(row(R.id.rv_chats, "pete"), R.id.tv_last_msg_text));

        // A typing packet with 1 makes the row read "typing…", as the wait below checks.
        ChatTest.send(other, "olga", Packet.Companion.createTypingPacket(chatId, 1));
        LoginScopeTest.waitFor(() -> text(row(R.id.rv_chats, "pete"), R.id.tv_last_msg_text).equals("typing…"));
        // With 2 the row shows the last message again.
        ChatTest.send(other, "olga", Packet.Companion.createTypingPacket(chatId, 2));
        LoginScopeTest.waitFor(() -> text(row(R.id.rv_chats, "pete"), R.id.tv_last_msg_text).equals("Hi Olga"));

        // the title tells while the chat is not connected
        ChatsFragment chats = (ChatsFragment) StartTest.shownIn(home(), R.id.homeContainer);
        assertEquals("Chats", chats.getToolbar().getTitle().toString());
        // Disconnecting the app's own chat connection turns the title to "Connecting...".
        service.xmppManager.disconnect();
        LoginScopeTest.waitFor(() -> chats.getToolbar().getTitle().toString().equals("Connecting..."));

        // search by name or message
        SearchView search = (SearchView) chats.getToolbar().getMenu().findItem(R.id.action_search).getActionView();
        // "zz" matches neither the name nor the last message, so the row goes.
        search.setQuery("zz", false);
        LoginScopeTest.waitFor(() -> row(R.id.rv_chats, "pete") == null);
        // The search ignores case and also reads messages: "OLGA" finds the row through its last
        // message "Hi Olga".
        search.setQuery("OLGA", false);
        LoginScopeTest.waitFor(() -> row(R.id.rv_chats, "pete") != null);

        // a new chat starts from the contacts tab; the tabs each open their screen
        BottomNavigationView tabs = home().requireView().findViewById(R.id.bnv_home);
        // The new-chat action switches the bottom tabs to contacts, checked through the selected
        // item id.
        chats.getToolbar().getMenu().performIdentifierAction(R.id.action_new_chat, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_contacts, tabs.getSelectedItemId());
        tabs.setSelectedItemId(R.id.tab_groups);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartTest.shownIn(home(), R.id.homeContainer) instanceof GroupsFragment);
    }
    /** A group message: groups are not encrypted. */
    private static Packet groupMessage(String sender, String chatId, String text) {
        // A random id keeps every packet distinct; the sender is given both as senderID and inside
        // the message data, with the three trailing fields left null.
        Packet packet = new Packet();
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(1);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID(sender);
        packet.setData(new ChatMessageData(chatId, sender, text, null, null, null));
        return packet;
    }

    /** Long-presses the group row of [name] and picks [action] of the selection's menu. */
    private static void actOnGroup(String name, int action) {
        // The groups screen is looked up on every call, since the archive round trip changes what
        // the main container shows in the meantime.
        GroupsFragment groups = (GroupsFragment) StartTest.shownIn(home(), R.id.homeContainer);
        row(R.id.rv_groups, name).performLongClick();
        groups.getActionMode().getMenu().performIdentifierAction(action, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGroupsTabSearchesMutesArchivesLeavesAndDeletesGroups() throws Exception {
        String tina = LoginScopeTest.register("tina", "Secret123!");
        String uma = LoginScopeTest.register("uma", "Secret123!");
        String hikers = LoginScopeTest.call("POST", "/chats", "{\"type\":3,\"name\":\"Hikers\",\"members\":[\"uma\"]}", tina)
                .getAsJsonObject().get("chatID").getAsString();
        String runners = LoginScopeTest.call("POST", "/chats", "{\"type\":3,\"name\":\"Runners\",\"members\":[\"uma\"]}", tina)
                .getAsJsonObject().get("chatID").getAsString();
        service = ChatTest.signIn("uma", "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        // Both the chat login and the history sync must be done before the group messages are
        // sent.
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst() && shadowOf(history).isStoppedBySelf());
        other = ChatTest.connect("tina", tina);
        ChatTest.send(other, "uma", groupMessage("tina", hikers, "Trail at nine"));
        ChatTest.send(other, "uma", groupMessage("tina", runners, "Race on Sunday"));
        ((BottomNavigationView) home().requireView().findViewById(R.id.bnv_home)).setSelectedItemId(R.id.tab_groups);
        // Waits for both group rows and for the last message of one, which the search below
        // matches on.
        LoginScopeTest.waitFor(() -> row(R.id.rv_groups, "Runners") != null && row(R.id.rv_groups, "Hikers") != null
                && "Trail at nine".equals(text(row(R.id.rv_groups, "Hikers"), R.id.tv_last_msg_text)));

        GroupsFragment groups = (GroupsFragment) StartTest.shownIn(home(), R.id.homeContainer);
        SearchView search = (SearchView) groups.getToolbar().getMenu().findItem(R.id.action_search).getActionView();
        // "trail" matches only the Hikers group through its last message "Trail at nine", in any
        // case.
        search.setQuery("trail", false);
        LoginScopeTest.waitFor(() -> row(R.id.rv_groups, "Runners") == null && row(R.id.rv_groups, "Hikers") != null);
        // The empty query brings the full list back.
        search.setQuery("", false);
        LoginScopeTest.waitFor(() -> row(R.id.rv_groups, "Runners") != null);

        // mute for an hour
        actOnGroup("Hikers", R.id.icn_mute);
        // Item 1 is the one-hour choice, as the assertion below checks: 3 600 000 ms between mute
        // start and end.
        dialog().getListView().performItemClick(null, 1, 1);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ChatTest.waitForQuery(() -> stored(hikers).isMuted());
        // The stored chat is read three times here; each read goes to the database afresh.
        assertEquals(3600000L, stored(hikers).getOptions().getMuteEnd() - stored(hikers).getOptions().getMuteStart());

        // archive, and back from the archived groups
        actOnGroup("Hikers", R.id.icn_archive);
        // Archiving removes the row and makes the archived-groups entry of the toolbar visible.
        LoginScopeTest.waitFor(() -> row(R.id.rv_groups, "Hikers") == null && groups.getToolbar().getMenu().findItem(R.id.action_archived_groups).isVisible());
        groups.getToolbar().getMenu().performIdentifierAction(R.id.action_archived_groups, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The archive is a second GroupsFragment in the main container, replacing the home scope
        // until its last group leaves.
        GroupsFragment archived = (GroupsFragment) StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        LoginScopeTest.waitFor(() -> archived.getView() != null && ((RecyclerView) archived.requireView().findViewById(R.id.rv_groups)).getChildCount() == 1);
        ((RecyclerView) archived.requireView().findViewById(R.id.rv_groups)).getChildAt(0).performLongClick();
        archived.getActionMode().getMenu().performIdentifierAction(R.id.icn_unarchive, 0);
        LoginScopeTest.waitFor(() -> StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof HomeScopeFragment
                && row(R.id.rv_groups, "Hikers") != null);

        // leave a group, then delete it
        actOnGroup("Runners", R.id.icn_exit_group);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Leaving drops the signed-in user from the stored group's members, but the group stays in
        // the database until it is deleted.
        ChatTest.waitForQuery(() -> !stored(runners).getMembers().contains("uma"));
        // The group's JSON on the server no longer mentions the user at all.
        assertTrue(!LoginScopeTest.call("GET", "/chats/" + runners, null, tina).toString().contains("uma"));
        // Deletion is offered for the group that was just left; afterwards it is gone from both
        // the database and the list.
        actOnGroup("Runners", R.id.icn_delete_group);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ChatTest.waitForQuery(() -> stored(runners) == null);
        LoginScopeTest.waitFor(() -> row(R.id.rv_groups, "Runners") == null);
    }
    /**
     * Looked up on each call, as the lock and login screens replace the home scope in the main
     * container.
     */
    private static Fragment top() {
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /**
     * Types the password and presses the button without idling the looper; callers poll the
     * outcome with waitFor.
     */
    private static void unlockWith(String password) {
        ((EditText) top().requireView().findViewById(R.id.et_password)).setText(password);
        top().requireView().findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void theAppLocksAMinuteAfterTheLastTouchAndOpensWithTheAccountsPasswordOnly() throws Exception {
        LoginScopeTest.register("vera", "Secret123!");
        ChatTest.signIn("vera", "Secret123!");
        Looper main = Looper.getMainLooper();

        // 50 s idle, then a touch, then 50 s more: 100 s since sign-in but only 50 since the
        // touch, so home is still shown.
        shadowOf(main).idleFor(Duration.ofSeconds(50));
        // A down event at (10, 10) sent through the activity, so the app's own touch handling sees
        // it and restarts the minute.
        StartTest.activity().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(main).idleFor(Duration.ofSeconds(50));
        assertTrue(top() instanceof HomeScopeFragment);
        // 11 s more makes 61 s since the touch, past the minute, so the lock screen shows.
        shadowOf(main).idleFor(Duration.ofSeconds(11));
        assertTrue(top() instanceof LockFragment);

        unlockWith("Wrong123!");
        // A wrong password leaves the lock screen up and sets the field's error text, which is
        // read as a string.
        LoginScopeTest.waitFor(() -> "Wrong password".equals(String.valueOf(((EditText) top().requireView().findViewById(R.id.et_password)).getError())));
        assertTrue(top() instanceof LockFragment);
        unlockWith("Secret123!");
        LoginScopeTest.waitFor(() -> top() instanceof HomeScopeFragment);

        // who can't give the password signs in again
        shadowOf(main).idleFor(Duration.ofSeconds(61));
        // The can't-log-in link leaves the lock for the login scope rather than unlocking.
        top().requireView().findViewById(R.id.tv_cant_login).performClick();
        LoginScopeTest.waitFor(() -> top() instanceof LoginScopeFragment);
    }
}
