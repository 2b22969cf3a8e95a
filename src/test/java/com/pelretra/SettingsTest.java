/*
 * Exercises the settings tab of the home screen against a back end started for each test: the
 * profile header, adding a second account, switching between accounts, and logging out. The
 * helpers find the settings fragment hosted in homeContainer and its menu rows by the text they
 * show, and tap a row then drain the main looper. Account state is read back through a new
 * PreferencesRepositoryImpl on every call, and the back end's session list shows whether this
 * device still has a session. row searches only laid-out children, so which rows it finds depends
 * on the 360x1200 dp screen set in Config.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pelretra.ProfileTest.signIn;
import static com.pelretra.ProfileTest.main;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.repository.PreferencesRepositoryImpl;
import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelretra.application.services.HistoryService;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.profile_settings.ProfileFragment;
import com.pelretra.ui.home_scope.settings.SettingsFragment;
import com.pelretra.ui.login_scope.LoginScopeFragment;
import com.pelretra.ui.login_scope.login.LoginFragment;
import com.pelretra.ui.login_scope.welcome.WelcomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

/**
 * The settings tab: its menu shows the profile's header and opens the profile; one
 * more account is signed in from it, and the app switches between the accounts; the device
 * logs out of the account, which ends its session on the back end and opens the welcome.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SettingsTest {
    /**
     * Captures stdout for the test; installed before the back end starts and restored after it
     * stops.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private PrintStream stdout;

    private BackendServer server;

    @Before
    public void start() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(log, true));
        server = LoginScopeTest.startBackend();
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        server.stop();
        System.setOut(stdout);
    }

    /** The settings tab of the home screen shown now, once its menu shows the profile named [name]. */
    private static SettingsFragment settings(String name) throws Exception {
        // Home must be shown with a view before its tab can be opened.
        LoginScopeTest.waitFor(() -> main() instanceof HomeScopeFragment && main().getView() != null);
        ((HomeScopeFragment) main()).openTab(R.id.tab_settings);
        shadowOf(Looper.getMainLooper()).idle();
        // The wait also needs the row with the profile's name, so the menu's data has arrived.
        LoginScopeTest.waitFor(() -> settingsShown() != null && row(settingsShown(), name) != null);
        return settingsShown();
    }

    private static SettingsFragment settingsShown() {
        // Null unless the home container's current child is a SettingsFragment with a view, for
        // example after an account switch rebuilds home.
        Fragment tab = StartTest.shownIn(main(), R.id.homeContainer);
        return tab instanceof SettingsFragment && tab.getView() != null ? (SettingsFragment) tab : null;
    }

    /** The menu's row that shows [text] (an entry's title, an account's or the profile's name); null if none. */
    private static View row(SettingsFragment settings, String text) {
        RecyclerView list = settings.requireView().findViewById(R.id.rv_settings);
        // Only rows attached to the RecyclerView are searched, so a row outside the laid-out area
        // counts as absent. Each row is matched on tv_name or tv_header_setting by exact text, and
        // the first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (int id : new int[]{R.id.tv_name, R.id.tv_header_setting}) {
                TextView view = row.findViewById(id);
                if (view != null && view.getText().toString().equals(text)) {
                    return row;
                }
            }
        }
        return null;
    }

    private static void tap(SettingsFragment settings, String text) {
        // Throws a NullPointerException when no row shows the text, so callers wait for a row that
        // may appear late.
        row(settings, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PreferencesRepositoryImpl preferences() {
        return new PreferencesRepositoryImpl(ApplicationProvider.<Application>getApplicationContext());
    }

    @Test
    public void theMenuShowsTheProfileAndItsEntriesAndTheHeaderOpensTheProfile() throws Exception {
        String token = LoginScopeTest.register("8900", "Secret123!");
        // The status is set on the back end before sign-in, so the header row must show it once
        // loaded.
        LoginScopeTest.call("PUT", "/profile/status", "{\"value\":\"Out sailing\"}", token);
        signIn("8900");

        SettingsFragment settings = settings("8900");
        LoginScopeTest.waitFor(() -> HomeTest.text(row(settings, "8900"), R.id.tv_status).equals("Out sailing"));
        assertNotNull(row(settings, "Add account"));
        assertNotNull(row(settings, "Privacy"));
        assertNotNull(row(settings, "Log out"));

        tap(settings, "8900");
        LoginScopeTest.waitFor(() -> main() instanceof ProfileFragment);
    }

    @Test
    public void oneMoreAccountIsSignedInAndTheAppSwitchesBackToTheFirst() throws Exception {
        LoginScopeTest.register("8901", "Secret123!");
        LoginScopeTest.register("8902", "Secret123!");
        signIn("8901");

        // add account: the log-in over home, then home for the new account
        tap(settings("8901"), "Add account");
        // Add account leads to the login form, shown over home.
        LoginScopeTest.waitFor(() -> main() instanceof LoginFragment && main().getView() != null);
        View login = main().requireView();
        ((EditText) login.findViewById(R.id.et_snatchid)).setText("8902");
        ((EditText) login.findViewById(R.id.et_password)).setText("Secret123!");
        login.findViewById(R.id.btn_login).performClick();
        // The new account becomes current, while the first one keeps its access token in
        // preferences.
        LoginScopeTest.waitFor(() -> main() instanceof HomeScopeFragment && preferences().getProfileId().equals("8902"));
        assertNotNull(preferences().getProfile("8901").getAccessToken());

        // the first account is listed, and a tap on it makes it the one in use again
        SettingsFragment settings = settings("8902");
        LoginScopeTest.waitFor(() -> row(settings, "8901") != null);
        tap(settings, "8901");
        // Switching rebuilds home, so settingsShown stays null until the tab is opened again.
        LoginScopeTest.waitFor(() -> preferences().getProfileId().equals("8901") && main() instanceof HomeScopeFragment
                && main().getView() != null && settingsShown() == null);
        assertNotNull(row(settings("8901"), "8902"));

        // logged out, the welcome stays, and the other account logs in from it
        tap(settings("8901"), "Log out");
        // Log out ends on the welcome inside the login scope; ll_login opens the login form from
        // there.
        LoginScopeTest.waitFor(() -> main() instanceof LoginScopeFragment && main().getView() != null
                && StartTest.shownIn(main(), R.id.loginContainer) instanceof WelcomeFragment);
        main().requireView().findViewById(R.id.ll_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View again = main().requireView();
        ((EditText) again.findViewById(R.id.et_snatchid)).setText("8902");
        ((EditText) again.findViewById(R.id.et_password)).setText("Secret123!");
        again.findViewById(R.id.btn_login).performClick();
        LoginScopeTest.waitFor(() -> main() instanceof HomeScopeFragment && main().getView() != null && preferences().getProfileId().equals("8902"));
    }

    @Test
    public void logOutEndsTheSessionOfThisDeviceAndOpensTheWelcome() throws Exception {
        String token = LoginScopeTest.register("8903", "Secret123!");
        signIn("8903");
        // The back end lists at least one session for this device before log-out and none after
        // it. The current profile id is then empty, and the profile's token is cleared.
        assertTrue(deviceSessions(token) > 0);

        tap(settings("8903"), "Log out");
        LoginScopeTest.waitFor(() -> main() instanceof LoginScopeFragment && main().getView() != null
                && StartTest.shownIn(main(), R.id.loginContainer) instanceof WelcomeFragment);
        assertEquals(0, deviceSessions(token));
        assertEquals("", preferences().getProfileId());
        assertNull(preferences().getProfile("8903").getAccessToken());
    }

    /** The sessions of this device (the app's Android id) on the account with [token]. */
    private static int deviceSessions(String token) throws Exception {
        // The "sessions" object maps keys to session objects; only those whose deviceID equals the
        // Android id set in StartTest.launch are counted.
        JsonObject sessions = LoginScopeTest.call("GET", "/sessions", null, token).getAsJsonObject().getAsJsonObject("sessions");
        int count = 0;
        for (Map.Entry<String, JsonElement> session : sessions.entrySet()) {
            if (session.getValue().getAsJsonObject().get("deviceID").getAsString().equals("a1b2c3")) {
                count++;
            }
        }
        return count;
    }
}
