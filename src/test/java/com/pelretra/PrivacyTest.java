/*
 * Drives the privacy, block-list, auto-lock and sessions screens under Robolectric, each test
 * against a back end that start launches and stop ends. A test registers accounts and sets up
 * state over the back end's HTTP API, signs one account in with ProfileTest's signIn, opens a
 * screen through the main navigator and clicks rows of its RecyclerView by position. After each
 * click the main looper runs so that posted work happens. LoginScopeTest.waitFor then polls until
 * the rows agree with what the back end or the stored preferences hold.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pelretra.ProfileTest.signIn;
import static com.pelretra.ProfileTest.main;
import static com.pelretra.ProfileTest.navigator;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.navigation.ChatNavigator;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.pelretra.application.services.HistoryService;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.data.model.Constants;
import com.pelretra.ui.home_scope.settings.auto_logout.AutoLogoutFragment;
import com.pelretra.ui.home_scope.settings.block_list.BlockListFragment;
import com.pelretra.ui.home_scope.settings.privacy_settings.PrivacyFragment;
import com.pelretra.ui.home_scope.settings.sessions.SessionsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The privacy settings: who sees the online state, the picture and the status, kept on the
 * back end, and the ways to the block list and the sessions; the block list: a blocked user
 * unblocked, a user found by id blocked; the auto-lock: a time chosen, "never" only after the
 * account's password, on the privacy screen and on its own; the sessions: this device's, one
 * other ended, then all others.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    /**
     * The back end for one test: start makes a new one before each test and stop ends it after, so
     * accounts registered by one test never reach another.
     */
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

    /**
     * Reads the account's profile as JSON over GET /profile with the account's token. Any failure
     * becomes an AssertionError, so the call can sit inside the waitFor conditions without a try
     * block.
     */
    private static JsonObject backendProfile(String token) {
        try {
            return LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The row at [position] of [list], scrolled into view. */
    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolling only asks for a layout. The rows for the new range are laid out and bound when
        // the main looper runs a frame, so until then the position has no view holder.
        list.scrollToPosition(position);
        // a frame, in which the list lays out and binds its rows anew
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Polls, idling 20 ms of looper time per round, until the position has a bound holder. The
        // view returned is the row as bound now; a later rebind may put other data into it.
        LoginScopeTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The privacy screen, once it shows the profile's privacy read from the back end. */
    private static PrivacyFragment privacy() throws Exception {
        // Opening posts a fragment transaction, and idling the main looper commits it. The wait
        // covers three things that arrive at different times: the fragment, its view, and a view
        // model state of the type BlockList.
        navigator().openPrivacy();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof PrivacyFragment && main().getView() != null
                && ((PrivacyFragment) main()).getViewModel().getStateLiveData().getValue()
                        instanceof app.core.presentation.home.settings.privacy.BlockList);
        return (PrivacyFragment) main();
    }

    private static RecyclerView list(Fragment fragment, int id) {
        // requireView throws when the fragment has no view, so callers wait for getView() first.
        return fragment.requireView().findViewById(id);
    }

    private static boolean ticked(RecyclerView list, int position) throws Exception {
        // Goes through row, so reading a tick also scrolls the list to that position.
        return ((CheckBox) row(list, position).findViewById(R.id.select_checkbox)).isChecked();
    }

    /** Whether all of [positions] of the privacy list [list] are ticked, as the back end [token] keeps the privacy. */
    private static boolean shows(RecyclerView list, String token, String kind, int level, int... positions) {
        // The back end is asked first, and a mismatch returns false at once so waitFor tries
        // again. With the test's numbers, clicking row 3 must leave privacy.online at 3 and row 3
        // ticked. With no positions given, only the back end is checked.
        try {
            if (backendProfile(token).getAsJsonObject("privacy").get(kind).getAsInt() != level) {
                return false;
            }
            for (int position : positions) {
                if (!ticked(list, position)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Back from the screen shown, which leaves. */
    private static void back() throws Exception {
        // The fragment shown before is kept by reference, so the wait ends when any other fragment
        // fills the container, even one of the same class.
        Fragment shown = main();
        StartTest.activity().onBackPressed();
        LoginScopeTest.waitFor(() -> main() != shown);
    }

    private static AlertDialog dialog() {
        // The latest dialog Robolectric saw; the cast fails if that dialog is not an AppCompat
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        // The positive button's click, then an idle so that what the click posts to the main
        // looper runs before the caller goes on.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rows of the privacy list as this test uses them: 1 and 3 are the online state's everybody
     * and nobody, 5 and 6 the picture's everybody and my contacts, 9 and 11 the status's everybody
     * and nobody, 12 the block list and 19 the sessions. On the back end, nobody is level 3 and my
     * contacts level 2.
     */
    @Test
    public void whoSeesTheOnlineStatePictureAndStatusIsChangedAndTheScreenLeadsToTheBlockListAndSessions() throws Exception {
        String token = LoginScopeTest.register("8920", "Secret123!");
        LoginScopeTest.register("8921", "Secret123!");
        // 8921 is blocked over the API before signing in, so the screen reads one blocked user
        // from the back end on its first load.
        LoginScopeTest.call("POST", "/contacts/blocked/8921", null, token);
        signIn("8920");

        PrivacyFragment privacy = privacy();
        RecyclerView settings = list(privacy, R.id.rv_settings);
        // a new account is seen by everybody; one user is blocked
        assertTrue(ticked(settings, 1) && ticked(settings, 5) && ticked(settings, 9));
        assertEquals(privacy.getString(R.string.number_of_blocked, 1), HomeTest.text(row(settings, 12), R.id.tv_count_blocked));

        row(settings, 3).performClick(); // online state: nobody
        LoginScopeTest.waitFor(() -> shows(settings, token, "online", 3, 3));
        row(settings, 6).performClick(); // picture: my contacts
        LoginScopeTest.waitFor(() -> shows(settings, token, "avatar", 2, 6));
        row(settings, 11).performClick(); // status: nobody
        LoginScopeTest.waitFor(() -> shows(settings, token, "status", 3, 11));
        // Each click changes only its own group: the online state's everybody and the picture's
        // everybody are no longer ticked.
        assertTrue(ticked(settings, 3) && !ticked(settings, 1) && ticked(settings, 6) && !ticked(settings, 5));

        row(settings, 12).performClick();
        LoginScopeTest.waitFor(() -> main() instanceof BlockListFragment && main().getView() != null);
        back();
        LoginScopeTest.waitFor(() -> main() instanceof PrivacyFragment && main().getView() != null);
        // The list is looked up again from the fragment shown now, not taken from the settings
        // variable, because the view the privacy screen has after coming back may be a new one.
        row(list(main(), R.id.rv_settings), 19).performClick();
        LoginScopeTest.waitFor(() -> main() instanceof SessionsFragment && main().getView() != null);
    }

    /**
     * 8922 signs in and does the blocking, 8923 is blocked beforehand, and 8924 is the user found
     * by id.
     */
    @Test
    public void aBlockedUserIsUnblockedAndAUserFoundByIdIsBlocked() throws Exception {
        String token = LoginScopeTest.register("8922", "Secret123!");
        LoginScopeTest.register("8923", "Secret123!");
        LoginScopeTest.register("8924", "Secret123!");
        LoginScopeTest.call("POST", "/contacts/blocked/8923", null, token);
        signIn("8922");

        navigator().openBlockList();
        shadowOf(Looper.getMainLooper()).idle();
        // The count of one is the block made over the API before signing in.
        LoginScopeTest.waitFor(() -> main() instanceof BlockListFragment && main().getView() != null
                && list(main(), R.id.rv_blocked_friends).getAdapter().getItemCount() == 1);
        BlockListFragment blockList = (BlockListFragment) main();
        RecyclerView blocked = list(blockList, R.id.rv_blocked_friends);
        assertEquals("8923", HomeTest.text(row(blocked, 0), R.id.tv_user));

        // a user found by his id, blocked after the question
        ((EditText) blockList.requireView().findViewById(R.id.et_add_someone)).setText("8924");
        // The search results list: it becomes visible with one match once the typed id has been
        // looked up.
        RecyclerView found = list(blockList, R.id.rv_friends);
        LoginScopeTest.waitFor(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getItemCount() == 1);
        // The click asks first. The idle shows that question so that confirm finds it as the
        // latest dialog.
        row(found, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm();
        // Both sides must show two blocked users: the back end's contacts.blocked array and the
        // screen's list.
        LoginScopeTest.waitFor(() -> backendProfile(token).getAsJsonObject("contacts").getAsJsonArray("blocked").size() == 2
                && blocked.getAdapter().getItemCount() == 2 && blocked.getVisibility() == View.VISIBLE);

        // the first one unblocked with his row's button
        for (int i = 0; i < 2; i++) {
            // The row order is not assumed, so both rows are read and the one showing 8923 gets
            // the click.
            View user = row(blocked, i);
            if (HomeTest.text(user, R.id.tv_user).equals("8923")) {
                user.findViewById(R.id.iv_remove_item).performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        confirm();
        // The back end's array must hold exactly one entry, 8924, and the screen's list must be
        // one row long.
        LoginScopeTest.waitFor(() -> backendProfile(token).getAsJsonObject("contacts").getAsJsonArray("blocked").toString().equals("[\"8924\"]")
                && blocked.getAdapter().getItemCount() == 1);
        assertEquals("8924", HomeTest.text(row(blocked, 0), R.id.tv_user));
    }

    private static long lockTimeout() {
        // The auto-lock timeout in milliseconds from the auto_lock preferences. With nothing
        // stored it reads 60000, one minute, which is what a new account shows. The test's values
        // are 300000 for five minutes, 3600000 for one hour and 0 for never.
        return ApplicationProvider.getApplicationContext().getSharedPreferences("auto_lock", Context.MODE_PRIVATE).getLong("timeout", 60_000L);
    }

    /** "Never" chosen on [list]'s row [position]; the password asked for is given. */
    private static void never(RecyclerView list, int position, String password) throws Exception {
        // The click opens the password dialog; the idle shows it so that dialog() returns it.
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog().findViewById(R.id.et_password)).setText(password);
        confirm();
    }

    /**
     * Rows of the privacy list here: 14 is never, 15 one minute and 16 five minutes.
     */
    @Test
    public void theAutoLockTimeIsChosenAndNeverOnlyAfterThePassword() throws Exception {
        LoginScopeTest.register("8925", "Secret123!");
        signIn("8925");

        PrivacyFragment privacy = privacy();
        RecyclerView settings = list(privacy, R.id.rv_settings);
        assertTrue(ticked(settings, 15)); // 1 minute at first
        row(settings, 16).performClick(); // 5 minutes
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300_000L, lockTimeout());
        assertTrue(ticked(settings, 16) && !ticked(settings, 15));

        // A wrong password must change nothing. The looper runs a second of its own time, the
        // thread sleeps half a second of real time for work off the main thread, and the looper
        // runs again to deliver what came back.
        never(settings, 14, "Wrong123!");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300_000L, lockTimeout());
        assertTrue(ticked(settings, 16) && !ticked(settings, 14));

        never(settings, 14, "Secret123!");
        // With the right password, the stored timeout becomes 0 and the never row is ticked.
        LoginScopeTest.waitFor(() -> lockTimeout() == 0L);
        assertTrue(ticked(settings, 14));

        // the auto-lock's own screen: 1 hour, then never again after the password, and back
        navigator().openAutoLogout();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof AutoLogoutFragment && main().getView() != null);
        RecyclerView options = list(main(), R.id.rv_logout_options);
        // Row 0 of this screen is never, ticked because the privacy screen set it; row 3 is one
        // hour.
        assertTrue(ticked(options, 0));
        row(options, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3_600_000L, lockTimeout());
        never(options, 0, "Secret123!");
        // Choosing never here, after the password, also leaves this screen, so the wait ends back
        // on the privacy screen.
        LoginScopeTest.waitFor(() -> lockTimeout() == 0L && main() instanceof PrivacyFragment);
    }

    /** Logs [user] in from another device, as the app does with that device's id. */
    private static void logInFrom(String user, String deviceId) throws Exception {
        // A plain HttpURLConnection is used because the request needs its own DeviceID header. The
        // body carries the SHA-256 of Secret123!, so the account must have been registered with
        // that password. Asking for the response code sends the request, and anything but 200
        // fails the test.
        HttpURLConnection c = (HttpURLConnection) URI.create(Constants.Urls.BASE_URL + "/auth/login").toURL().openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("DeviceID", deviceId);
        c.setRequestProperty("User-Agent", "test");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"snatchID\":\"" + user + "\",\"password\":\"" + new EncryptionHelper().getSHA256("Secret123!") + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** The sessions screen, opened anew, once it shows the sessions read from the back end. */
    private static SessionsFragment sessions() throws Exception {
        // Opened through the navigator each time, so the list shown is read from the back end
        // anew; the screen counts as ready once the view model holds any state.
        navigator().openLinkedDevices();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof SessionsFragment && main().getView() != null
                && ((SessionsFragment) main()).getViewModel().getStateLiveData().getValue() != null);
        return (SessionsFragment) main();
    }

    /**
     * Registering makes one session and the tablet's log-in a second, both apart from this
     * device's, so two others are listed.
     */
    @Test
    public void theSessionsShowThisDeviceAndEndOneOtherThenAllOthers() throws Exception {
        LoginScopeTest.register("8926", "Secret123!");
        logInFrom("8926", "tablet-8926");
        signIn("8926");

        // this device's session, and the two others: the tablet's and the one of the registration
        SessionsFragment sessions = sessions();
        RecyclerView others = list(sessions, R.id.rv_sessions);
        // The current session is shown apart from the others, and its label must read app.
        assertEquals("app", HomeTest.text(sessions.requireView(), R.id.tv_active_session));
        assertEquals(2, others.getAdapter().getItemCount());

        // Ends the first listed session, and the list drops to one row.
        row(others, 0).findViewById(R.id.tv_session_close).performClick();
        LoginScopeTest.waitFor(() -> others.getAdapter().getItemCount() == 1);
        back();
        // Reopened to see that the back end kept the change, not only the screen.
        sessions = sessions();
        assertEquals(1, list(sessions, R.id.rv_sessions).getAdapter().getItemCount());

        // A copy that stays fixed: sessions is assigned again, and the wait's lambda may only read
        // effectively final locals.
        SessionsFragment shown = sessions;
        shown.requireView().findViewById(R.id.btn_clear_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm();
        // After clearing, the list is empty and its clear-all button is hidden.
        LoginScopeTest.waitFor(() -> list(shown, R.id.rv_sessions).getAdapter().getItemCount() == 0
                && shown.requireView().findViewById(R.id.btn_clear_all).getVisibility() == View.GONE);
        // only this device is left signed in
        back();
        // Reopened once more, the back end lists no other session.
        assertEquals(0, list(sessions(), R.id.rv_sessions).getAdapter().getItemCount());
    }
}
