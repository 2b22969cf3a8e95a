package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.google.android.material.textfield.TextInputLayout;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.data.model.Constants;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.login_scope.login.LoginFragment;
import com.pelretra.ui.login_scope.welcome.WelcomeFragment;
import com.pelretra.ui.main.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The sign-in flow's jobs from the app's start, against the back-end replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginScopeTest {
    private BackendServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        if (System.getProperty("backend.url") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("backend.url", "http://localhost:" + socket.getLocalPort());
            }
        }
        // The app's setting is read once; the replacement listens where it points.
        server = BackendServer.start(URI.create(Constants.Urls.BASE_URL).getPort());
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)");
        Application app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** An account as the app's sign-up makes it, which sends the password's hash. */
    private static void register(String snatchId, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) URI.create(Constants.Urls.BASE_URL + "/auth/register").toURL().openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("User-Agent", "test");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"snatchID\":\"" + snatchId + "\",\"password\":\"" + new EncryptionHelper().getSHA256(password) + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** Runs the main thread's work until [done] holds, as the app's requests answer on other threads. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Fragment main() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private Fragment login() {
        return StartTest.shownIn(main(), R.id.loginContainer);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void logIn(String snatchId, String password) {
        ((EditText) activity.findViewById(R.id.et_snatchid)).setText(snatchId);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        click(R.id.btn_login);
    }

    private CharSequence error(int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    @Test
    public void logInShowsTheServersRefusalsThenLandsHomeAndAStartKeepsTheSession() throws Exception {
        register("alice", "Secret123!");
        activity = StartTest.launch();
        click(R.id.ll_login);
        assertTrue(login() instanceof LoginFragment);

        logIn("nobody", "Secret123!");
        waitFor(() -> error(R.id.il_snatchid) != null);
        assertEquals(activity.getString(R.string.msg_snatch_id_not_found), error(R.id.il_snatchid).toString());

        logIn("alice", "wrong one");
        waitFor(() -> error(R.id.il_password) != null);
        assertEquals(activity.getString(R.string.incorrect_password), error(R.id.il_password).toString());
        assertNull(error(R.id.il_snatchid));

        logIn("alice", "Secret123!");
        waitFor(() -> main() instanceof HomeScopeFragment);
        StartTest.screenshot(activity, "home");
        StartTest.close();

        activity = StartTest.launch();
        assertTrue(main() instanceof HomeScopeFragment);
    }

    @Test
    public void logInChecksItsFieldsBeforeAskingAndGoesBackToWelcome() throws Exception {
        activity = StartTest.launch();
        click(R.id.ll_login);
        logIn("alice", "");
        waitFor(() -> error(R.id.il_password) != null);
        assertEquals(activity.getString(R.string.msg_password_empty), error(R.id.il_password).toString());
        logIn("alice", "short");
        waitFor(() -> activity.getString(R.string.msg_password_length).equals(String.valueOf(error(R.id.il_password))));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login() instanceof WelcomeFragment);
    }
}
