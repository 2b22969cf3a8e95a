/*
 * Drives the sign-in screens of MainActivity under Robolectric while a local BackendServer answers
 * the app's requests, and checks both what the screens show and what the server holds afterwards.
 * Each test begins in start(), which captures standard output so that lastCode can read the codes
 * printed there. Each test ends in stop(), which shuts the server and restores the stream. The
 * static helpers startBackend, call, register and waitFor are shared with other test classes: they
 * start the server on the app's configured port, talk to it the way the app does, and pump the
 * main looper while the app's requests finish on other threads.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.data.model.Constants;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.login_scope.country_picker.CountryPickerFragment;
import com.pelretra.ui.login_scope.login.LoginFragment;
import com.pelretra.ui.login_scope.login_as.LoginAsFragment;
import com.pelretra.ui.login_scope.login.change_password.ChangePasswordFragment;
import com.pelretra.ui.login_scope.login.reset_password_dialog.ResetPasswordFragment;
import com.pelretra.ui.login_scope.login.validate_code.ValidateCodeFragment;
import com.pelretra.ui.login_scope.overview.OverviewFragment;
import com.pelretra.ui.login_scope.signup.AddEmailSignUpFragment;
import com.pelretra.ui.login_scope.signup.AddPhoneNumberSignUpFragment;
import com.pelretra.ui.login_scope.signup.PhoneConfirmationSignUpFragment;
import com.pelretra.ui.login_scope.signup.SuccessRegistrationFragment;
import com.pelretra.ui.login_scope.signup.add_avatar.AddAvatarSignUpFragment;
import com.pelretra.ui.login_scope.welcome.WelcomeFragment;
import com.pelretra.ui.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-in flow's jobs from the app's start, against the back-end replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginScopeTest {
    /**
     * Everything printed to System.out during one test; lastCode searches all of it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Kept so that stop() can put the real stream back; otherwise later tests in the same JVM
     * would print into this test's buffer.
     */
    private PrintStream stdout;
    private BackendServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        stdout = System.out;
        // Output is redirected before the server starts, so any code printed from the first
        // request on lands in [log].
        System.setOut(new PrintStream(log, true));
        server = startBackend();
    }

    /** The back-end replacement where the app's setting points, for a device as the app sees one. */
    static BackendServer startBackend() throws Exception {
        // The property is set only when no earlier test has set it, so every test in one JVM uses
        // the same address. The first time, port 0 lets the system pick a free port, and closing
        // the socket at the end of the try frees that port for the server.
        if (System.getProperty("backend.url") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("backend.url", "http://localhost:" + socket.getLocalPort());
            }
        }
        // Fixed values for the user agent and ANDROID_ID, so every test presents the same device.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)");
        Application app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // The app's setting is read once; the replacement listens where it points.
        return BackendServer.start(URI.create(Constants.Urls.BASE_URL).getPort());
    }

    @After
    public void stop() {
        server.stop();
        System.setOut(stdout);
    }

    /** A request to the replacement as the app makes it; the answer's "result". */
    static JsonElement call(String method, String path, String body, String token) throws Exception {
        // [path] is appended to the app's base URL, so it must begin with a slash, as in
        // "/auth/login".
        HttpURLConnection c = (HttpURLConnection) URI.create(Constants.Urls.BASE_URL + path).toURL().openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("User-Agent", "test");
        // Without [token] the request carries no AccessToken header, as register and login need.
        if (token != null) {
            c.setRequestProperty("AccessToken", token);
        }
        // Only a non-null body makes the request send JSON output; GET and DELETE calls pass null
        // and send nothing.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any other status fails the test here, before the body is read, so callers only ever see
        // successful answers.
        assertEquals(200, c.getResponseCode());
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // The answer must be a JSON object; only its "result" member is returned, and Gson
            // gives null when that member is absent.
            return JsonParser.parseReader(in).getAsJsonObject().get("result");
        }
    }

    /** An account as the app's sign-up makes it, which sends the password's hash; its access token. */
    static String register(String snatchId, String password) throws Exception {
        // Registration answers with a token just as login does, so a caller can act as the new
        // user at once, as the reset test does to add an email.
        return token("/auth/register", snatchId, password);
    }

    /** The access token that [path] (register or log in) answers for this user id and password, sent as the app sends it. */
    private static String token(String path, String snatchId, String password) throws Exception {
        // The password is sent as its SHA-256 hash from the app's EncryptionHelper, so the server
        // receives the same value the app's own forms send.
        return call("POST", path, "{\"snatchID\":\"" + snatchId + "\",\"password\":\""
                + new EncryptionHelper().getSHA256(password) + "\"}", null).getAsJsonObject().get("accessToken").getAsString();
    }

    private String lastCode(String to) {
        Matcher matcher = Pattern.compile("CODE " + Pattern.quote(to) + " (\\d+)").matcher(log.toString());
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    /** Runs the main thread's work until [done] holds, as the app's requests answer on other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 800 rounds of 25 ms, about 20 seconds. Each round sleeps to let background
        // threads answer, then runs whatever they posted to the main looper.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    private Fragment main() {
        // The fragment in mainContainer tells which scope is shown, for example HomeScopeFragment
        // once logged in.
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private Fragment login() {
        // The fragment inside loginContainer of the current main fragment, as found by
        // StartTest.shownIn.
        return StartTest.shownIn(main(), R.id.loginContainer);
    }

    private void click(int id) {
        // Idling runs the navigation and other work the click posted, so the next line sees its
        // result; answers from the network still need waitFor.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text without idling; the click that follows idles the looper.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills both fields and presses the login button; the result arrives later, and the caller
     * waits for it.
     */
    private void logIn(String snatchId, String password) {
        type(R.id.et_snatchid, snatchId);
        type(R.id.et_password, password);
        click(R.id.btn_login);
    }

    private CharSequence error(int layout) {
        // The error a TextInputLayout shows, or null when it has none.
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    @Test
    public void logInShowsTheServersRefusalsThenLandsHomeAndAStartKeepsTheSession() throws Exception {
        // The account exists on the server before the app starts, so only the app's login path is
        // exercised.
        register("alice", "Secret123!");
        activity = StartTest.launch();
        click(R.id.ll_login);
        assertTrue(login() instanceof LoginFragment);

        // An unknown id is refused by the server, and the refusal shows under the id field.
        logIn("nobody", "Secret123!");
        waitFor(() -> error(R.id.il_snatchid) != null);
        assertEquals(activity.getString(R.string.msg_snatch_id_not_found), error(R.id.il_snatchid).toString());

        logIn("alice", "wrong one");
        waitFor(() -> error(R.id.il_password) != null);
        assertEquals(activity.getString(R.string.incorrect_password), error(R.id.il_password).toString());
        // The id error from the first attempt is cleared once the id is accepted.
        assertNull(error(R.id.il_snatchid));

        logIn("alice", "Secret123!");
        waitFor(() -> main() instanceof HomeScopeFragment);
        StartTest.screenshot(activity, "home");
        StartTest.close();

        // Launching again goes straight to the home screen: the session survives a restart.
        activity = StartTest.launch();
        assertTrue(main() instanceof HomeScopeFragment);
    }

    @Test
    public void logInChecksItsFieldsBeforeAskingAndGoesBackToWelcome() throws Exception {
        activity = StartTest.launch();
        click(R.id.ll_login);
        // An empty password and a short one are each refused with their own message.
        logIn("alice", "");
        waitFor(() -> error(R.id.il_password) != null);
        assertEquals(activity.getString(R.string.msg_password_empty), error(R.id.il_password).toString());
        logIn("alice", "short");
        // String.valueOf turns a missing error into "null", so the wait keeps going until the
        // length message appears.
        waitFor(() -> activity.getString(R.string.msg_password_length).equals(String.valueOf(error(R.id.il_password))));

        // Back from the login form returns to the welcome screen inside loginContainer.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login() instanceof WelcomeFragment);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheEmailedCodeAfterItsResendAndTheNewOneLogsIn() throws Exception {
        String token = register("bob", "Secret123!");
        // The email is added and verified directly on the server with the code it printed, so the
        // reset flow has a confirmed address to send to.
        call("POST", "/profile/email", "{\"value\":\"bob@example.org\"}", token);
        call("GET", "/profile/email/verify?token=" + lastCode("bob@example.org"), null, token);
        activity = StartTest.launch();
        click(R.id.ll_login);
        click(R.id.tv_forgot_pass);
        assertTrue(login() instanceof ResetPasswordFragment);
        type(R.id.et_snatch_id, "bob");
        type(R.id.et_email_phone, "bob@example.org");
        click(R.id.btn_done);
        waitFor(() -> login() instanceof ValidateCodeFragment);
        // The code sent for the reset request; it goes stale once a new one is asked for.
        String first = lastCode("bob@example.org");

        // Resend starts disabled. Advancing the main looper's clock by 60 seconds lets the button
        // be clicked.
        assertFalse(activity.findViewById(R.id.btn_resend_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        click(R.id.btn_resend_code);
        // A code that differs from the first one for the same address shows that the resend
        // reached the server.
        waitFor(() -> !lastCode("bob@example.org").equals(first));
        // The first code no longer passes: a toast appears and the screen stays on code entry.
        type(R.id.edt_otp, first);
        click(R.id.btn_verify);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(login() instanceof ValidateCodeFragment);

        type(R.id.edt_otp, lastCode("bob@example.org"));
        click(R.id.btn_verify);
        waitFor(() -> login() instanceof ChangePasswordFragment);
        // A password that contains the id, here "Bob-123456789" for "bob", is refused with a
        // toast. The assertion right after the click shows this check needs no wait for the
        // server.
        type(R.id.et_password, "Bob-123456789");
        type(R.id.et_confirm_password, "Bob-123456789");
        click(R.id.btn_done);
        assertEquals(activity.getString(R.string.msg_error_password_contain_login), ShadowToast.getTextOfLatestToast());
        type(R.id.et_password, "N3w-Passw0rd!");
        type(R.id.et_confirm_password, "N3w-Passw0rd!");
        click(R.id.btn_done);
        // A dialog follows the accepted change; its negative button leads back to the login form,
        // where the new password works.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(login() instanceof LoginFragment);
        logIn("bob", "N3w-Passw0rd!");
        waitFor(() -> main() instanceof HomeScopeFragment);
    }

    /**
     * Filters the country list by [name] through the toolbar's search, which must leave exactly
     * one row, and taps that row.
     */
    private void pickCountry(String name) {
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.tb_countries);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(name, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_countries);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signUpTakesAFreeIdAPasswordACountryAConfirmedPhoneAnEmailAndANameThenTheIntroductionLeadsHome() throws Exception {
        register("alice", "Secret123!");
        activity = StartTest.launch();
        click(R.id.ll_sign_up);
        // The sign-up form shows "US" before any country is chosen.
        waitFor(() -> "US".equals(text(R.id.tv_country_code)));
        click(R.id.tv_country_code);
        waitFor(() -> login() instanceof CountryPickerFragment);
        pickCountry("Germany");
        waitFor(() -> "DE".equals(text(R.id.tv_country_code)));

        // An id that is already registered is refused by the server, under the id field.
        type(R.id.et_create_id, "alice");
        type(R.id.et_password, "Secret123!");
        type(R.id.et_confirm_password, "Secret123!");
        click(R.id.rl_done_button);
        waitFor(() -> error(R.id.il_snatchid) != null);
        assertEquals(activity.getString(R.string.msg_snatch_id_taken), error(R.id.il_snatchid).toString());
        type(R.id.et_create_id, "carol");
        // A confirmation that differs in its last character is refused with its own error.
        type(R.id.et_confirm_password, "Secret123?");
        click(R.id.rl_done_button);
        waitFor(() -> error(R.id.il_password_rep_error) != null);
        type(R.id.et_confirm_password, "Secret123!");
        click(R.id.rl_done_button);
        // The phone step shows "+1" even though Germany was chosen on the form before, so its
        // country is chosen again below.
        waitFor(() -> login() instanceof AddPhoneNumberSignUpFragment && "+1".equals(text(R.id.tv_country_code)));

        click(R.id.ll_select_country);
        waitFor(() -> login() instanceof CountryPickerFragment);
        pickCountry("Germany");
        waitFor(() -> "+49".equals(text(R.id.tv_country_code)));
        type(R.id.et_number, "15123456789");
        click(R.id.btn_next_sign_up);
        // Runs the main looper for about two seconds, 40 rounds of 50 ms, before the usual wait
        // begins.
        for (int i = 0; i < 40; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        waitFor(() -> login() instanceof PhoneConfirmationSignUpFragment);
        assertFalse(activity.findViewById(R.id.btn_resending_code_sign_up).isEnabled());
        // The code is looked up by the full number: the "+49" prefix joined with the typed digits.
        type(R.id.et_add_activate_code, lastCode("+4915123456789"));
        click(R.id.btn_verify_phone_number);
        waitFor(() -> login() instanceof AddEmailSignUpFragment);

        type(R.id.et_email, "carol@example.org");
        click(R.id.btn_next_sign_up);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> login() instanceof AddAvatarSignUpFragment);
        // An email code was printed for the address, but the flow goes on without it being
        // entered.
        assertTrue(lastCode("carol@example.org") != null);

        type(R.id.et_display_name, "Carol");
        click(R.id.btn_next_sign_up);
        waitFor(() -> login() instanceof SuccessRegistrationFragment);
        click(R.id.btn_start_chatting);
        assertTrue(login() instanceof OverviewFragment);
        click(R.id.btn_start);
        assertTrue(main() instanceof HomeScopeFragment);

        // Logging in apart from the app, the server's profile must hold the country, the confirmed
        // phone and the display name given in the flow.
        String token = token("/auth/login", "carol", "Secret123!");
        JsonObject profile = call("GET", "/profile", null, token).getAsJsonObject();
        assertEquals("DE", profile.get("countryCode").getAsString());
        assertEquals("+4915123456789", profile.getAsJsonObject("credentials").getAsJsonArray("phones").get(0).getAsString());
        assertEquals("Carol", profile.get("snatchName").getAsString());
    }

    @Test
    public void aSessionEndedElsewhereLeadsToLoggingInAgainToTheSameAccount() throws Exception {
        activity = StartTest.launch();
        // Sign-up's first form creates the account and a session on this device.
        click(R.id.ll_sign_up);
        type(R.id.et_create_id, "dave");
        type(R.id.et_password, "Secret123!");
        type(R.id.et_confirm_password, "Secret123!");
        click(R.id.rl_done_button);
        waitFor(() -> login() instanceof AddPhoneNumberSignUpFragment);

        // A second login gets a token of its own. Listing the sessions and deleting every id,
        // joined with commas, ends the app's session too.
        String token = token("/auth/login", "dave", "Secret123!");
        String sessions = String.join(",", call("GET", "/sessions", null, token).getAsJsonObject().getAsJsonObject("sessions").keySet());
        call("DELETE", "/sessions?ids=" + sessions, null, token);
        type(R.id.et_number, "+12015550123");
        click(R.id.btn_next_sign_up);
        // The app's next request, adding the phone, finds its session gone and shows the screen
        // for logging in again.
        waitFor(() -> login() instanceof LoginAsFragment);

        // ll_login_as leads to the login form, and the same id and password reach home.
        click(R.id.ll_login_as);
        logIn("dave", "Secret123!");
        waitFor(() -> main() instanceof HomeScopeFragment);
    }
}
