/*
 * Each test overrides one system property, starts the back-end replacement and then drives the
 * real log-in screen of a freshly launched MainActivity. It waits on whichever fragment the main
 * container holds. The settings map is shared by startBackend and the @After method: startBackend
 * records each property's earlier value, and stop writes those values back once the screen is
 * closed and the server stopped. This keeps one test's back-end settings out of the next. Every
 * wait goes through LoginScopeTest.waitFor, because log-in, navigation and token refresh all
 * finish after the click that starts them.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.data.repository.PreferencesRepositoryImpl;

import backend.BackendServer;

import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.profile_settings.ProfileFragment;
import com.pelretra.ui.home_scope.settings.MismatchVersionFragment;
import com.pelretra.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forced update and the version check: a back end that no longer serves the app's version
 * (2.1.4) answers its requests 426; the app shows the version-mismatch screen, whose link opens the app's page
 * in the store. The REST session: an access token that has expired is refreshed with the back end and the
 * request repeated (the forced logout on a refused refresh: LoginScopeTest.aSessionEndedElsewhere...).
 */
@RunWith(RobolectricTestRunner.class)
public class MismatchVersionTest {
    /**
     * Stays null when a test fails before startBackend, which is why stop checks it before
     * stopping.
     */
    private BackendServer server;

    /**
     * Maps each overridden property name to its value before the test; a null value means it was
     * unset, and stop clears it rather than setting it.
     */
    private final Map<String, String> settings = new HashMap<>();

    /** The back-end replacement started with [name] set to [value], which the test's end sets back. */
    private void startBackend(String name, String value) throws Exception {
        // The old value is saved first and the new one set before the server is started, so the
        // replacement is created while the override is in place.
        settings.put(name, System.getProperty(name));
        System.setProperty(name, value);
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        if (server != null) {
            server.stop();
        }
        // Restoring after server.stop means the next test's startBackend sees the property as it
        // was before this test.
        settings.forEach((name, value) -> {
            if (value == null) {
                System.clearProperty(name);
            } else {
                System.setProperty(name, value);
            }
        });
    }

    /**
     * Only submits the form and does not wait for the outcome; callers wait for the screen they
     * expect.
     */
    private static void logIn(MainActivity activity, String snatchId) {
        activity.findViewById(R.id.ll_login).performClick();
        // The log-in form is shown only after the posted navigation runs, so the fields below
        // would not be found without this idle.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_snatchid)).setText(snatchId);
        ((EditText) activity.findViewById(R.id.et_password)).setText("Secret123!");
        activity.findViewById(R.id.btn_login).performClick();
    }

    /**
     * May return null while no fragment is attached yet; the waits below only test it with
     * instanceof, which is false for null.
     */
    private static Fragment main(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    @Test
    public void anOlderAppIsSentToTheUpdateScreenWhoseLinkOpensTheStore() throws Exception {
        // A minimum above the app's own version makes the back end refuse the log-in request, so
        // the mismatch screen is reached straight from log-in.
        startBackend("backend.minVersion", "2.1.5");
        // the account is made by a client that names no app version
        LoginScopeTest.register("9060", "Secret123!");
        MainActivity activity = StartTest.launch();
        logIn(activity, "9060");

        // Both conditions are needed because requireView throws while the fragment exists but has
        // not created its view.
        LoginScopeTest.waitFor(() -> main(activity) instanceof MismatchVersionFragment && main(activity).getView() != null);
        MismatchVersionFragment screen = (MismatchVersionFragment) main(activity);
        assertEquals(activity.getString(R.string.txt_go_to_store), HomeTest.text(screen.requireView(), R.id.tv_go_to_store));

        Application app = ApplicationProvider.getApplicationContext();
        // Empties the queue of recorded activity starts so the next read returns only what the
        // store link starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the log-in started before
        }
        screen.requireView().findViewById(R.id.ll_go_to_store).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pelretra", store.getDataString());
        // The flag is tested as a bit, so other flags set on the intent do not affect the check.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheRequestRepeated() throws Exception {
        // Access tokens live two seconds here, and the 2.5 second sleep below outlasts them.
        startBackend("backend.tokenTtlSeconds", "2");
        LoginScopeTest.register("9061", "Secret123!");
        MainActivity activity = StartTest.launch();
        logIn(activity, "9061");
        LoginScopeTest.waitFor(() -> main(activity) instanceof HomeScopeFragment);
        // Read from the app's persisted preferences under the account id, as it was saved after
        // log-in.
        String first = preferences().getProfile("9061").getAccessToken();

        // past the access token's time the profile's request is refused, the tokens refreshed and the request repeated
        Thread.sleep(2500);
        // Confirms the back end already rejects the old token, so a changed token afterwards can
        // only come from a refresh.
        assertFalse(LoginScopeTest.call("GET", "/auth/token/validate?token=" + first, null, null).getAsBoolean());
        // Opening profile editing makes the app send an authenticated profile request with the
        // expired token.
        activity.getViewModel().getNavigator().openEditProfile();
        // A non-null state means the profile response was delivered after the refresh and retry.
        LoginScopeTest.waitFor(() -> main(activity) instanceof ProfileFragment && main(activity).getView() != null
                && ((ProfileFragment) main(activity)).getViewModel().getStateLiveData().getValue() != null);
        assertEquals("9061", HomeTest.text(main(activity).requireView(), R.id.tv_snatch_username_txt));
        String refreshed = preferences().getProfile("9061").getAccessToken();
        assertNotEquals(first, refreshed);
        // The new token must be both different and accepted by the back end.
        assertTrue(LoginScopeTest.call("GET", "/auth/token/validate?token=" + refreshed, null, null).getAsBoolean());
    }

    /**
     * A new repository is built on each call, so every read returns what is stored at that moment.
     */
    private static PreferencesRepositoryImpl preferences() {
        return new PreferencesRepositoryImpl(ApplicationProvider.<Application>getApplicationContext());
    }
}
