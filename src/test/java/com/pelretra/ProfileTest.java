package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.chat.navigation.ChatNavigator;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.pelretra.application.services.HistoryService;
import com.pelretra.ui.home_scope.profile_settings.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The own profile (R1), opened on the main navigator's event: it shows the user id, the display
 * name and the status from the back end, and saves a new name and status there.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static Fragment main() {
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static ChatNavigator navigator() {
        return StartTest.activity().getViewModel().getNavigator();
    }

    private static void signIn(String user) throws Exception {
        HomeTest.service = ChatTest.signIn(user, "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        LoginScopeTest.waitFor(() -> HomeTest.service.xmppManager.isAuthenticated().blockingFirst() && shadowOf(history).isStoppedBySelf());
    }

    /** The profile screen, once it shows the profile read from the back end. */
    private static ProfileFragment profile() throws Exception {
        navigator().openEditProfile();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof ProfileFragment && main().getView() != null
                && ((ProfileFragment) main()).getViewModel().getStateLiveData().getValue() != null);
        return (ProfileFragment) main();
    }

    private static JsonObject backendProfile(String token) throws Exception {
        return LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject();
    }

    @Test
    public void theProfileShowsTheUserIdNameAndStatusAndSavesANewNameAndStatus() throws Exception {
        String token = LoginScopeTest.register("8801", "Secret123!");
        LoginScopeTest.call("PUT", "/profile/status", "{\"value\":\"Out sailing\"}", token);
        signIn("8801");

        ProfileFragment profile = profile();
        assertEquals("8801", HomeTest.text(profile.requireView(), R.id.tv_snatch_username_txt));
        assertEquals("8801", HomeTest.text(profile.requireView(), R.id.edt_snatchname_txt));
        assertEquals("Out sailing", HomeTest.text(profile.requireView(), R.id.edt_status_txt));

        // a new display name and status, saved on the back end and shown
        ((EditText) profile.requireView().findViewById(R.id.edt_snatchname_txt)).setText("Rhea");
        ((EditText) profile.requireView().findViewById(R.id.edt_status_txt)).setText("At sea");
        profile.requireView().findViewById(R.id.btn_done).performClick();
        LoginScopeTest.waitFor(() -> {
            try {
                JsonObject saved = backendProfile(token);
                return saved.get("snatchName").getAsString().equals("Rhea") && saved.get("status").getAsString().equals("At sea")
                        && profile.getViewModel().getStateLiveData().getValue().getName().equals("Rhea");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("At sea", HomeTest.text(profile.requireView(), R.id.edt_status_txt));
        assertEquals("Rhea", HomeTest.text(profile.requireView(), R.id.tv_detail));
    }
}
