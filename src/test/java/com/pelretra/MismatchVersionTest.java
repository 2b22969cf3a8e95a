package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.pelretra.ui.home_scope.settings.MismatchVersionFragment;
import com.pelretra.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forced update (S6, and the version check of N10): a back end that no longer serves the app's version
 * (2.1.4) answers its requests 426; the app shows the version-mismatch screen, whose link opens the app's page
 * in the store.
 */
@RunWith(RobolectricTestRunner.class)
public class MismatchVersionTest {
    private BackendServer server;

    private String minVersion;

    @Before
    public void start() throws Exception {
        minVersion = System.getProperty("backend.minVersion");
        System.setProperty("backend.minVersion", "2.1.5");
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        if (minVersion == null) {
            System.clearProperty("backend.minVersion");
        } else {
            System.setProperty("backend.minVersion", minVersion);
        }
    }

    private static Fragment main(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    @Test
    public void anOlderAppIsSentToTheUpdateScreenWhoseLinkOpensTheStore() throws Exception {
        // the account is made by a client that names no app version
        LoginScopeTest.register("9060", "Secret123!");
        MainActivity activity = StartTest.launch();
        activity.findViewById(R.id.ll_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_snatchid)).setText("9060");
        ((EditText) activity.findViewById(R.id.et_password)).setText("Secret123!");
        activity.findViewById(R.id.btn_login).performClick();

        LoginScopeTest.waitFor(() -> main(activity) instanceof MismatchVersionFragment && main(activity).getView() != null);
        MismatchVersionFragment screen = (MismatchVersionFragment) main(activity);
        assertEquals(activity.getString(R.string.txt_go_to_store), HomeTest.text(screen.requireView(), R.id.tv_go_to_store));

        Application app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the log-in started before
        }
        screen.requireView().findViewById(R.id.ll_go_to_store).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pelretra", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
