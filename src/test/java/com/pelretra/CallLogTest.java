/*
 * Tests the home screen's calls tab against a local back end, with call histories made through its
 * API. A second user opens a dialog and ends calls there with the members' answers, and the first
 * user then signs in and syncs. The tests check the log's rows and the call back, a call's details
 * screen with blocking and adding a friend, the missed tab with deleting, and paging. State is
 * read both from the screen and from the user database. After each test StartTest.close ends the
 * screen before the back end stops.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pelretra.application.services.HistoryService;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.calls.CallsAdapter;
import com.pelretra.ui.home_scope.calls.CallsFragment;
import com.pelretra.ui.home_scope.calls.call_info.CallInfoFragment;
import com.pelretra.ui.home_scope.calls.callers_list.CallersListFragment;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The call log of the home screen's calls tab and a call's details, with the calls that a second user ends through the back end. */
@RunWith(RobolectricTestRunner.class)
public class CallLogTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        server.stop();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static Fragment main() {
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static AlertDialog dialog() {
        // The most recently shown dialog, which these tests expect to be an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The dialog chat that [caller] (signed in with [token]) starts with [user]; its id. */
    private static String dialogChat(String token, String user) throws Exception {
        // Posts a chat of type 1 with the given user as its only listed member, under the
        // creator's token, and returns the reply's chatID.
        return LoginScopeTest.call("POST", "/chats", "{\"type\":1,\"members\":[\"" + user + "\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
    }

    /** A call in [chatId] that the user of [token] ended on the back end, with its members' answers. */
    private static void endCall(String token, String chatId, String session, String answers) throws Exception {
        // answers is spliced into the JSON as it stands, so it must start with a comma:
        // ",\"missed\":[\"8101\"]" with session k1-1 gives
        // {"sessionId":"k1-1","type":1,"missed":["8101"]}.
        LoginScopeTest.call("POST", "/chats/" + chatId + "/calls/finish", "{\"sessionId\":\"" + session + "\",\"type\":1" + answers + "}", token);
        Thread.sleep(2); // each call its own time
    }

    /** Signs [user] in from the app's start and waits for the history sync. */
    private static void signInAndSync(String user) throws Exception {
        // The signed-in service goes into HomeTest's static field; the method returns only once
        // the history service has stopped itself.
        HomeTest.service = ChatTest.signIn(user, "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        LoginScopeTest.waitFor(() -> shadowOf(history).isStoppedBySelf());
    }

    /** Opens the home screen's calls tab; its screen. */
    static CallsFragment openCalls() throws Exception {
        // The home fragment's view must exist before the bottom navigation can switch to the calls
        // tab.
        LoginScopeTest.waitFor(() -> main() instanceof HomeScopeFragment && main().getView() != null);
        ((BottomNavigationView) main().requireView().findViewById(R.id.bnv_home)).setSelectedItemId(R.id.tab_calls);
        LoginScopeTest.waitFor(() -> StartTest.shownIn(main(), R.id.homeContainer) instanceof CallsFragment);
        return (CallsFragment) StartTest.shownIn(main(), R.id.homeContainer);
    }

    static RecyclerView callsList(CallsFragment calls) {
        return calls.requireView().findViewById(R.id.rv_calls);
    }

    /** The calls that the log holds (its loading row left out). */
    static int callsCount(CallsFragment calls) {
        // Counts the adapter's submitted list rather than the laid-out children, so it can exceed
        // what is on screen.
        return ((CallsAdapter) callsList(calls).getAdapter()).getCurrentList().size();
    }

    private static void selectTab(CallsFragment calls, int position) {
        TabLayout tabs = calls.requireView().findViewById(R.id.tabs_calls);
        tabs.selectTab(tabs.getTabAt(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture that an image button shows, by its resource. */
    private static int icon(View button) {
        // The resource id the drawable was created from, compared against R.drawable values.
        return shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private UserDatabase db() {
        // A new DatabaseHelper on each call, used to read what the app stored.
        return new DatabaseHelper(app(), new PreferencesRepositoryImpl(app())).getDatabase(null);
    }

    @Test
    public void theCallLogShowsACallThatAnotherUserEndedAndCallsBack() throws Exception {
        LoginScopeTest.register("8101", "Secret123!");
        String bob = LoginScopeTest.register("8102", "Secret123!");
        String chatId = dialogChat(bob, "8101");
        signInAndSync("8101");
        // Ended after the sync had finished, so the row reaches the log while the app runs, not
        // through the sync.
        endCall(bob, chatId, "k1-1", ",\"missed\":[\"8101\"]"); // after the sync: the log brings it itself

        CallsFragment calls = openCalls();
        LoginScopeTest.waitFor(() -> HomeTest.row(R.id.rv_calls, "8102") != null
                && calls.requireView().findViewById(R.id.fl_empty).getVisibility() == View.GONE);
        View row = HomeTest.row(R.id.rv_calls, "8102");
        assertEquals("Missed call", HomeTest.text(row, R.id.tv_last_msg_text));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_call).getVisibility());

        // call back: the call is prepared and the audio call's screen opens
        while (shadowOf(StartTest.activity()).getNextStartedActivity() != null) {
            // what started before
        }
        row.findViewById(R.id.btn_call).performClick();
        Intent[] started = new Intent[1];
        // A lambda cannot assign a local, so a one-element array holds the intent; once it is set,
        // the short circuit stops further reads, so the found intent is not consumed again.
        LoginScopeTest.waitFor(() -> started[0] != null || (started[0] = shadowOf(StartTest.activity()).getNextStartedActivity()) != null);
        assertEquals("com.pelretra.ui.home_scope.call.audio.AudioCallActivity", started[0].getComponent().getClassName());
    }

    @Test
    public void aCallsDetailsShowTheHistoryWithItsUserAndAddBlockAndUnblockHim() throws Exception {
        LoginScopeTest.register("8111", "Secret123!");
        String bob = LoginScopeTest.register("8112", "Secret123!");
        String chatId = dialogChat(bob, "8111");
        endCall(bob, chatId, "k2-1", ",\"missed\":[\"8111\"]");
        // The second call lasted 65000 ms and both answered; the details list it first as 01:05,
        // then the missed one.
        endCall(bob, chatId, "k2-2", ",\"duration\":65000,\"success\":[\"8111\",\"8112\"]");
        signInAndSync("8111"); // the history sync brings them

        openCalls();
        LoginScopeTest.waitFor(() -> HomeTest.row(R.id.rv_calls, "8112") != null);
        HomeTest.row(R.id.rv_calls, "8112").performClick();
        LoginScopeTest.waitFor(() -> main() instanceof CallInfoFragment && main().getView() != null
                && ((RecyclerView) main().requireView().findViewById(R.id.rv_call_log)).getChildCount() == 2);
        View info = main().requireView();
        assertEquals("8112", HomeTest.text(info, R.id.tv_call_title));
        RecyclerView log = info.findViewById(R.id.rv_call_log);
        assertEquals("Incoming call", HomeTest.text(log.getChildAt(0), R.id.tv_call_type));
        assertEquals("01:05", HomeTest.text(log.getChildAt(0), R.id.tv_call_duration));
        assertEquals("Missed call", HomeTest.text(log.getChildAt(1), R.id.tv_call_type));

        // block and unblock him, each asked first
        UserDatabase db = db();
        View block = info.findViewById(R.id.btn_block_user);
        // Waits until the button is enabled before clicking it.
        LoginScopeTest.waitFor(block::isEnabled);
        block.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Block 8112?", message(dialog()));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The blocked flag is checked in the database before the icon, which turns to unblock
        // afterwards.
        ChatTest.waitForQuery(() -> db.userDao().getUserById("8112").blockingGet().isBlocked());
        LoginScopeTest.waitFor(() -> icon(block) == R.drawable.ic_call_info_unblock);
        block.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unblock 8112?", message(dialog()));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ChatTest.waitForQuery(() -> !db.userDao().getUserById("8112").blockingGet().isBlocked());
        LoginScopeTest.waitFor(() -> icon(block) == R.drawable.ic_call_info_block);

        // no friend of hers: the message button adds him, then opens the chat
        View message = info.findViewById(R.id.btn_message);
        // The add-friend icon shows while he is no friend; the first tap makes him one, and the
        // second opens the dialog chat, whose id is in the arguments.
        assertEquals(R.drawable.ic_call_info_add_friend, icon(message));
        message.performClick();
        ChatTest.waitForQuery(() -> db.userDao().getUserById("8112").blockingGet().isFriend());
        LoginScopeTest.waitFor(() -> icon(message) == R.drawable.ic_call_info_message);
        message.performClick();
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment);
        assertEquals(chatId, main().requireArguments().getString("chat_id"));
    }

    @Test
    public void theMissedTabHoldsOnlyTheCallsThatTheUserMissed() throws Exception {
        String ann = LoginScopeTest.register("8121", "Secret123!");
        String bob = LoginScopeTest.register("8122", "Secret123!");
        String chatId = dialogChat(bob, "8121");
        endCall(bob, chatId, "m-1", ",\"missed\":[\"8121\"]"); // missed by her
        endCall(bob, chatId, "m-2", ",\"duration\":1000,\"success\":[\"8121\",\"8122\"]"); // answered
        endCall(bob, chatId, "m-3", ",\"rejected\":[\"8121\"]"); // declined by her
        endCall(ann, chatId, "m-4", ",\"missed\":[\"8122\"]"); // hers, not answered
        signInAndSync("8121");
        UserDatabase db = db();
        // Waits for the last call to be stored: the one she missed has status 1, and her own
        // unanswered one has status 3.
        ChatTest.waitForQuery(() -> db.callDao().getCallById("m-4") != null);
        assertEquals(Integer.valueOf(1), ChatTest.bg(() -> db.callDao().getCallById("m-1").getStatus()));
        assertEquals(Integer.valueOf(3), ChatTest.bg(() -> db.callDao().getCallById("m-4").getStatus()));

        CallsFragment calls = openCalls();
        // All four calls are in the first tab; the missed tab at position 1 holds only m-1, not
        // the declined m-3 nor her own m-4.
        LoginScopeTest.waitFor(() -> callsCount(calls) == 4);
        selectTab(calls, 1);
        LoginScopeTest.waitFor(() -> callsCount(calls) == 1 && callsList(calls).getChildCount() == 1
                && calls.requireView().findViewById(R.id.fl_empty).getVisibility() == View.GONE);
        assertEquals("Missed call", HomeTest.text(HomeTest.row(R.id.rv_calls, "8122"), R.id.tv_last_msg_text));

        // selected and deleted, it leaves the log: the tab has no call left
        HomeTest.row(R.id.rv_calls, "8122").performLongClick();
        // The long press starts an action mode whose title is the number selected.
        assertEquals("1", calls.getActionMode().getTitle().toString());
        calls.getActionMode().getMenu().performIdentifierAction(R.id.icn_delete_call, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting asks first; confirming removes m-1 from the database, leaves the missed tab
        // empty, and the first tab then holds the other three.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ChatTest.waitForQuery(() -> db.callDao().getCallById("m-1") == null);
        LoginScopeTest.waitFor(() -> callsCount(calls) == 0
                && calls.requireView().findViewById(R.id.fl_empty).getVisibility() == View.VISIBLE);
        selectTab(calls, 0);
        LoginScopeTest.waitFor(() -> callsCount(calls) == 3
                && calls.requireView().findViewById(R.id.fl_empty).getVisibility() == View.GONE);

        // with calls in the log, its toolbar offers a new call
        ((Toolbar) calls.requireView().findViewById(R.id.tb_base)).getMenu().performIdentifierAction(R.id.action_new_call, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The new-call action opens the callers list in the main container.
        LoginScopeTest.waitFor(() -> main() instanceof CallersListFragment);
    }

    @Test
    public void theLogShowsAnOlderPageWhenScrolledToItsEnd() throws Exception {
        LoginScopeTest.register("8131", "Secret123!");
        String bob = LoginScopeTest.register("8132", "Secret123!");
        String chatId = dialogChat(bob, "8131");
        // Twenty-five missed calls, p-0 to p-24, each ended at its own time because of endCall's
        // pause.
        for (int i = 0; i < 25; i++) {
            endCall(bob, chatId, "p-" + i, ",\"missed\":[\"8131\"]");
        }
        signInAndSync("8131"); // the latest page of twenty

        CallsFragment calls = openCalls();
        // The first page holds 20; scrolling far past the end loads the next, older page, bringing
        // the count to 25.
        LoginScopeTest.waitFor(() -> callsCount(calls) == 20);
        callsList(calls).scrollBy(0, 100000);
        LoginScopeTest.waitFor(() -> callsCount(calls) == 25);
        UserDatabase db = db();
        ChatTest.waitForQuery(() -> db.callDao().getCallById("p-0") != null); // the oldest, from the back end
    }
}
