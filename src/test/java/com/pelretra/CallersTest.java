/*
 * Drives the new-call flow from the home screen's calls tab. Users are registered and made friends
 * or blocked through the back end's REST calls, one is signed in, and the test opens the callers
 * list or the group-call picker and taps rows found by name in their RecyclerViews. After a pick,
 * the test waits for the view model's call use case to hold the current CallInfo and for a call
 * screen's intent, then checks the opponents, the kind of call and its direction. The first group
 * test also runs the call through the callee's answer and the hang-up, then finds it in the calls
 * tab and deletes it. All runs use a 360 × 800 dp screen.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pelretra.ProfileTest.main;
import static com.pelretra.ProfileTest.signIn;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.core.viewmodel.BaseViewModel;
import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;
import backend.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.model.call.CallInfo;
import com.pelretra.data.model.call.CallOpponent;
import com.pelretra.application.services.ActiveCallService;
import com.pelretra.ui.home_scope.call.audio.AudioCallActivity;
import com.pelretra.ui.home_scope.calls.CallsFragment;
import com.pelretra.ui.home_scope.calls.call_group_create.CallGroupCreateFragment;
import com.pelretra.ui.home_scope.calls.callers_list.CallersListFragment;
import com.pelretra.application.services.CallsService;
import com.pelretra.data.model.packet.Packet;
import com.quickblox.chat.QBChatService;
import com.quickblox.videochat.webrtc.QBRTCSession;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.robolectric.android.controller.ServiceController;
import java.util.TreeSet;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new call: a friend picked from the callers list (search, a blocked one unblocked first), or a
 * group call with several users picked (a deleted one refused, a blocked one unblocked first); the
 * call is prepared (its CallInfo is the current one) and the call screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CallersTest {
    /**
     * Compared with the class names of the intents the app starts.
     */
    private static final String AUDIO_CALL = "com.pelretra.ui.home_scope.call.audio.AudioCallActivity";
    private static final String VIDEO_CALL = "com.pelretra.ui.home_scope.call.video.VideoCallActivity";

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    /** The app's call service and a callee's QuickBlox chat, where a test starts them. */
    private ServiceController<CallsService> calls;
    /**
     * The callee's QuickBlox chat, set only by the group call test, hence the null check in stop.
     */
    private XMPPTCPConnection peer;

    @After
    public void stop() {
        // Same teardown order as the other call tests: screen, service, connections, then the
        // server they use.
        StartTest.close(); // nothing of its screen runs on into the next test
        if (calls != null) calls.destroy();
        if (peer != null) peer.disconnect();
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    /** A new call from the calls tab (no calls yet): the callers list opens. */
    private static CallersListFragment openCallersList() throws Exception {
        ((BottomNavigationView) main().requireView().findViewById(R.id.bnv_home)).setSelectedItemId(R.id.tab_calls);
        // Lets the tab switch run on the main looper before the new-call button is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main().requireView().findViewById(R.id.btn_start_call).isShown());
        main().requireView().findViewById(R.id.btn_start_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The main fragment is replaced, so this waits until it is the callers list and its view
        // exists.
        LoginScopeTest.waitFor(() -> main() instanceof CallersListFragment && main().getView() != null);
        return (CallersListFragment) main();
    }

    /** The row of [name] in the list [listId] of the screen shown, once it shows; null if none. */
    private static View row(int listId, int nameId, String name) {
        // Returns null instead of failing while the screen or list is not there yet, so callers
        // can poll it inside waitFor.
        if (main().getView() == null || main().requireView().findViewById(listId) == null) {
            return null;
        }
        RecyclerView list = main().requireView().findViewById(listId);
        // Only the children the RecyclerView has laid out are searched, so a row outside them
        // reads as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HomeTest.text(list.getChildAt(i), nameId).equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View caller(String name) {
        // Null unless the callers list is the screen shown, so a search on another screen never
        // finds a stale row.
        return main() instanceof CallersListFragment ? row(R.id.rv_participants, R.id.tv_name, name) : null;
    }

    private static View member(String name) {
        // Same as caller, for the group-call picker's list.
        return main() instanceof CallGroupCreateFragment ? row(R.id.rv_selected_members, R.id.tv_name, name) : null;
    }

    private static void search(int toolbarId, String query) {
        ((SearchView) ((Toolbar) main().requireView().findViewById(toolbarId)).getMenu()
                .findItem(R.id.action_search).getActionView()).setQuery(query, false);
        // The query is set without submitting; idling lets the list filter on the changed text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        // Idles the main looper so the click's effects are in place before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The call screen that the app opened last. */
    private static Intent screen;

    /** The call screen that the app opens, once it does. */
    private static String callScreen() throws Exception {
        // The array lets the lambda keep the intent it found.
        Intent[] started = new Intent[1];
        LoginScopeTest.waitFor(() -> {
            Intent next = shadowOf(StartTest.activity()).getNextStartedActivity();
            // Started intents are popped one by one, skipping those whose class lies outside the
            // call screens' package.
            while (next != null && next.getComponent() != null && !next.getComponent().getClassName().startsWith("com.pelretra.ui.home_scope.call.")) {
                next = shadowOf(StartTest.activity()).getNextStartedActivity();
            }
            if (next != null) {
                started[0] = next;
            }
            return started[0] != null;
        });
        // Kept so a test can build the call activity from the same intent later.
        screen = started[0];
        return started[0].getComponent().getClassName();
    }

    /** The users that the current call calls, by id. */
    private static String opponents(CallInfo info) {
        // The opponents' snatch ids go into a TreeSet, so the check does not depend on their
        // order; for example {8214, 8211, 8212} reads "[8211, 8212, 8214]".
        return info.getOpponents().stream().map(CallOpponent::getSnatchId).collect(Collectors.toCollection(TreeSet::new)).toString();
    }

    private static CallInfo currentCall(BaseViewModel<?> viewModel) throws Exception {
        // The call is prepared asynchronously after the tap, so this waits until the use case
        // holds it.
        LoginScopeTest.waitFor(() -> viewModel.getCallUseCase().getCurrentCallInfo() != null);
        return viewModel.getCallUseCase().getCurrentCallInfo();
    }

    /** Whether [user]'s blocked users on the back end hold [other]. */
    private static boolean blocks(String token, String other) {
        try {
            // Reads the user's profile from the back end and looks for the other id in quotes
            // within the contacts' blocked list.
            return LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject().getAsJsonObject("contacts")
                    .get("blocked").toString().contains("\"" + other + "\"");
        } catch (Exception e) {
            // Any failure answers true, so a wait for "not blocked" keeps polling instead of
            // passing on an error.
            return true;
        }
    }

    @Test
    public void aFriendPickedInANewCallIsCalled() throws Exception {
        String token = LoginScopeTest.register("8201", "Secret123!");
        LoginScopeTest.register("8202", "Secret123!");
        // Only friends are listed, so the callee is made a friend first.
        LoginScopeTest.call("POST", "/contacts/friends/8202", null, token);
        signIn("8201");

        CallersListFragment callers = openCallersList();
        LoginScopeTest.waitFor(() -> caller("8202") != null);
        // The video button of the friend's row places a video call.
        click(caller("8202").findViewById(R.id.btn_video_call));

        CallInfo call = currentCall(callers.getViewModel());
        assertEquals("[8202]", opponents(call));
        assertTrue(call.isVideo());
        // A call placed from the list is outgoing and calls only the picked friend.
        assertTrue(call.isOutgoing());
        assertEquals(VIDEO_CALL, callScreen());
    }

    @Test
    public void aGroupCallCallsTheUsersPicked() throws Exception {
        String token = LoginScopeTest.register("8211", "Secret123!");
        String first = LoginScopeTest.register("8212", "Secret123!");
        LoginScopeTest.register("8213", "Secret123!");
        LoginScopeTest.register("8214", "Secret123!");
        LoginScopeTest.call("POST", "/contacts/friends/8212", null, token);
        LoginScopeTest.call("POST", "/contacts/friends/8213", null, token);
        LoginScopeTest.call("POST", "/contacts/friends/8214", null, token);
        signIn("8211");
        // the app hears its calls; 8212's devices: his calls' and his chats'
        calls = Robolectric.buildService(CallsService.class).create().startCommand(0, 3);
        // The call must not start before the app's QuickBlox chat is logged in, or it could not
        // ring.
        LoginScopeTest.waitFor(() -> QBChatService.getInstance().isLoggedIn());
        // 8212's call side: the session built on it below answers as him.
        peer = IncomingCallTest.quickBlox(first);
        // 8212's chat side, stored in HomeTest.other so stop disconnects it.
        HomeTest.other = ChatTest.connect("8212", first);
        List<Integer> records = new CopyOnWriteArrayList<>();
        // Parses each message body as a Packet and keeps only its message type, to see when the
        // call's record reaches him.
        HomeTest.other.addAsyncStanzaListener(s -> records.add(Packet.Companion.from(((Message) s).getBody(), ChatTest.GSON).getTypeMessage()),
                new StanzaTypeFilter(Message.class));

        // the callers list's header opens the group call
        openCallersList();
        // The callers list's header opens the group-call picker.
        click(main().requireView().findViewById(R.id.rl_selected));
        LoginScopeTest.waitFor(() -> member("8212") != null && member("8213") != null && member("8214") != null);
        CallGroupCreateFragment group = (CallGroupCreateFragment) main();
        Toolbar toolbar = main().requireView().findViewById(R.id.toolbar_create_group_call);
        // The call item stays disabled until someone is picked.
        assertFalse(toolbar.getMenu().findItem(R.id.call).isEnabled()); // nobody picked yet

        click(member("8212").findViewById(R.id.rl_content));
        click(member("8214").findViewById(R.id.rl_content));
        // Two picked out of three listed; the caller is not counted here.
        assertEquals("2 selected", HomeTest.text(main().requireView(), R.id.new_group_call_desc));
        toolbar.getMenu().performIdentifierAction(R.id.call, 0);
        shadowOf(Looper.getMainLooper()).idle();

        CallInfo call = currentCall(group.getViewModel());
        assertEquals("[8211, 8212, 8214]", opponents(call)); // a group call counts its caller among them
        assertFalse(call.isVideo());
        assertEquals(AUDIO_CALL, callScreen());

        // answered by 8212, then hung up here: the call is kept with its record in the first picked user's dialog,
        // which he receives, and the calls tab lists and deletes it
        ServiceController<ActiveCallService> active = Robolectric.buildService(ActiveCallService.class).create().startCommand(0, 1);
        // Granted before the screen is built, so it does not stop to ask for them.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built from the intent callScreen kept.
        AudioCallActivity audio = Robolectric.buildActivity(AudioCallActivity.class, screen).setup().get();
        // The accept below needs the call to have started ringing.
        LoginScopeTest.waitFor(call::isStarted);
        // The accept is sent from 8212's QuickBlox connection with the caller's and 8212's
        // QuickBlox ids, as his answer to this session.
        new QBRTCSession(peer, call.getSessionId(), IncomingCallTest.qbId(token), List.of(IncomingCallTest.qbId(first))).acceptCall(new HashMap<>());
        LoginScopeTest.waitFor(() -> !call.getAwaitingRemoteResponse());
        CallScreensTest.hangUpWithALateStart(audio, active);
        LoginScopeTest.waitFor(() -> records.contains(8));
        // The app's own database, opened as the app opens it.
        UserDatabase db = new DatabaseHelper(ApplicationProvider.getApplicationContext(), new PreferencesRepositoryImpl(ApplicationProvider.getApplicationContext())).getDatabase(null);
        ChatTest.waitForQuery(() -> db.callDao().getLastCall() != null);
        // The saved call names the dialog its record went to, the first picked user's.
        String chatId = ChatTest.bg(() -> db.callDao().getLastCall().getChatId());
        // The newest message of that dialog must be the call's record.
        ChatTest.waitForQuery(() -> db.messageDao2().getMessagesList(chatId).blockingGet().get(0).getMessage().getMessageType() == 8);
        CallLogTest.openCalls();
        // Idled so the tab's fragment is in place before the wait below looks for it.
        shadowOf(Looper.getMainLooper()).idle(); // the tab's own screen, which its selection puts in place
        LoginScopeTest.waitFor(() -> StartTest.shownIn(main(), R.id.homeContainer).getView() != null
                && CallLogTest.callsList((CallsFragment) StartTest.shownIn(main(), R.id.homeContainer)).getChildCount() == 1);
        CallsFragment calls = (CallsFragment) StartTest.shownIn(main(), R.id.homeContainer);
        // A long click starts the list's action mode, whose delete item is used next.
        CallLogTest.callsList(calls).getChildAt(0).performLongClick();
        // The delete asks for confirmation in a dialog, confirmed on the next line.
        calls.getActionMode().getMenu().performIdentifierAction(R.id.icn_delete_call, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginScopeTest.waitFor(() -> CallLogTest.callsCount(calls) == 0);
    }

    @Test
    public void theCallersListSearchesAndUnblocksABlockedFriendBeforeCalling() throws Exception {
        String token = LoginScopeTest.register("8221", "Secret123!");
        LoginScopeTest.register("8222", "Secret123!");
        LoginScopeTest.register("8223", "Secret123!");
        LoginScopeTest.register("8224", "Secret123!");
        LoginScopeTest.call("POST", "/contacts/friends/8222", null, token);
        LoginScopeTest.call("POST", "/contacts/friends/8223", null, token);
        // 8223 is a friend who is also blocked, so he is listed with a blocked status.
        LoginScopeTest.call("POST", "/contacts/blocked/8223", null, token);
        signIn("8221");
        CallersListFragment callers = openCallersList();

        // friends only: 8224 is none
        LoginScopeTest.waitFor(() -> caller("8222") != null && caller("8223") != null);
        // 8224 is registered but not a friend, so he is not listed.
        assertNull(caller("8224"));

        // the search keeps the friends whose id or name holds the text, in any case
        search(R.id.tb_add_participants, "223");
        // "223" matches only 8223.
        LoginScopeTest.waitFor(() -> caller("8222") == null && caller("8223") != null);
        assertEquals("blocked", HomeTest.text(caller("8223"), R.id.tv_status));

        // a blocked friend is unblocked first, and not called
        click(caller("8223").findViewById(R.id.btn_call));
        // Tapping call on a blocked friend shows a dialog instead of calling.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // "Yes" unblocks him on the back end.
        LoginScopeTest.waitFor(() -> !blocks(token, "8223"));
        LoginScopeTest.waitFor(() -> caller("8223") != null && !HomeTest.text(caller("8223"), R.id.tv_status).equals("blocked"));
        // Unblocking neither opens a call screen nor prepares a call.
        assertNull(shadowOf(StartTest.activity()).getNextStartedActivity());
        assertNull(callers.getViewModel().getCallUseCase().getCurrentCallInfo());

        // then called
        click(caller("8223").findViewById(R.id.btn_call));
        // The second tap, now unblocked, calls him with an audio call.
        assertEquals("[8223]", opponents(currentCall(callers.getViewModel())));
        assertEquals(AUDIO_CALL, callScreen());
    }

    @Test
    public void aGroupCallRefusesADeletedUserAndUnblocksABlockedOneWhenPicked() throws Exception {
        String token = LoginScopeTest.register("8231", "Secret123!");
        // All three become friends of the caller.
        for (String user : List.of("8232", "8233", "8234")) {
            LoginScopeTest.register(user, "Secret123!");
            LoginScopeTest.call("POST", "/contacts/friends/" + user, null, token);
        }
        LoginScopeTest.call("POST", "/contacts/blocked/8233", null, token);
        signIn("8231");
        // 8232 has deleted his account since, as the app keeps a deleted user
        Application app = ApplicationProvider.getApplicationContext();
        UserDatabase db = new DatabaseHelper(app, new PreferencesRepositoryImpl(app)).getDatabase(null);
        // The update below needs the user's row, which exists only once the app has stored the
        // contacts after sign-in.
        ChatTest.waitForQuery(() -> db.userDao().getUserById("8232").blockingGet() != null);
        ChatTest.bg(() -> {
            // Marks 8232 as deleted directly in the app's own table, with no change on the back
            // end.
            db.getOpenHelper().getWritableDatabase().execSQL("UPDATE User SET isTerminated = 1 WHERE user_id = ?", new Object[]{"8232"});
            return null;
        });

        openCallersList();
        click(main().requireView().findViewById(R.id.rl_selected));
        LoginScopeTest.waitFor(() -> member("8232") != null && member("8233") != null && member("8234") != null);

        // a deleted user: a notice, and not picked
        click(member("8232").findViewById(R.id.rl_content));
        AlertDialog deleted = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking a deleted user shows the deleted-user notice.
        assertEquals(app.getString(R.string.toast_user_deleted), ((android.widget.TextView) deleted.findViewById(android.R.id.message)).getText().toString());
        deleted.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the notice he is still not picked.
        assertEquals("0 selected", HomeTest.text(main().requireView(), R.id.new_group_call_desc));

        // a blocked user: unblocked on "yes", and picked
        assertEquals("blocked", HomeTest.text(member("8233"), R.id.tv_status));
        click(member("8233").findViewById(R.id.rl_content));
        AlertDialog blocked = (AlertDialog) ShadowDialog.getLatestDialog();
        // "Yes" unblocks 8233 and picks him.
        blocked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> !blocks(token, "8233"));
        // One picked, 8233, the deleted one being left out.
        assertEquals("1 selected", HomeTest.text(main().requireView(), R.id.new_group_call_desc));

        // the search, and the last one picked
        search(R.id.toolbar_create_group_call, "234");
        // "234" keeps only 8234 in view.
        LoginScopeTest.waitFor(() -> member("8233") == null && member("8234") != null);
        click(member("8234").findViewById(R.id.rl_content));
        // The pick made before the search is kept while the list is filtered.
        assertEquals("2 selected", HomeTest.text(main().requireView(), R.id.new_group_call_desc));
        CallGroupCreateFragment group = (CallGroupCreateFragment) main();
        ((Toolbar) main().requireView().findViewById(R.id.toolbar_create_group_call)).getMenu().performIdentifierAction(R.id.video_call, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The two picked and the caller, in sorted order.
        assertEquals("[8231, 8233, 8234]", opponents(currentCall(group.getViewModel())));
        assertEquals(VIDEO_CALL, callScreen());
    }
}
