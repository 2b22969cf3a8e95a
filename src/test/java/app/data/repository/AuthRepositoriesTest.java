/*
 * Runs sign-up, sign-in, password rules and password reset through the app's network stack against
 * a BackendServer on a free local port. start redirects System.out into log, where the server's
 * codes appear as "CODE <address> <digits>" lines, and lastCode reads them back. The same
 * preferences are used by UploadRepository, AuthInteractor and the API's token supplier, so a
 * profile written after sign-in signs the later requests. stop shuts the server and puts
 * System.out back.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import app.auth.api.TokenApi;
import app.call.factory.ResetPasswordInteractor;
import app.chat.navigation.ChatNavigator;
import app.chat.sync.LocalDatabase;
import app.chat.sync.ServiceManager;
import app.core.chat.injection.BitmapFactory;
import app.core.chat.sync.VideoCompressManager;
import app.data.db.DatabaseHelper;
import app.injection.TempFileManager;
import app.keys.api.KeysApi;
import app.profile.mapping.KeyDecryptor;
import app.ui.navigation.base.router.LocalCiceroneHolder;
import app.network.ApiService;
import app.network.NetworkModule;
import app.profile.mapping.ProfileMapper;

import backend.BackendServer;

import com.pelretra.App;
import com.pelretra.application.exceptions.ContainLoginException;
import com.pelretra.application.exceptions.EmptyPasswordException;
import com.pelretra.application.exceptions.InvalidSizePasswordException;
import com.pelretra.application.exceptions.InvalidSnatchIdException;
import com.pelretra.application.exceptions.LoginInCurrentAccount;
import com.pelretra.application.interactors.AuthInteractor;
import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.ApplicationStateHandler;
import com.pelretra.application.utils.BitmapHelper;
import com.pelretra.application.utils.CompressFileHelper;
import com.pelretra.application.exceptions.WeakPassword;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.application.utils.FileHelper;
import com.pelretra.application.utils.UrlCreator;
import com.pelretra.application.utils.ValidationUtil;
import com.pelretra.data.model.PasswordStrengthState;
import com.pelretra.data.model.PasswordValidationState;
import com.pelretra.data.model.ResetPasswordTypes;
import com.pelretra.data.rest.exceptions.InvalidPasswordException;
import com.pelretra.data.rest.exceptions.NoSuchUserException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Signing in and up and the password reset, against the back-end replacement. */
@RunWith(RobolectricTestRunner.class)
public class AuthRepositoriesTest {
    /**
     * Collects everything printed during a test, including the codes the server sends.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * The real System.out, which stop puts back.
     */
    private PrintStream stdout;
    private BackendServer server;
    private PreferencesRepositoryImpl preferences;
    private UploadRepository auth;
    private ApiService api;
    private String url;

    @Before
    public void start() throws Exception {
        stdout = System.out;
        // With autoflush on, each printed code is in log as soon as it is written.
        System.setOut(new PrintStream(log, true));
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)");
        int port;
        // Binding port 0 makes the system choose a free port. The socket is closed again so that
        // the server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = BackendServer.start(port);
        url = "http://localhost:" + port + "/";
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric's Settings.Secure lets the test give the device a fixed, non-empty id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        preferences = new PreferencesRepositoryImpl(app);
        // The token API is given a supplier that always returns "".
        TokenApi tokenApi = new app.auth.api.NetworkModule().provideTokenApi(app, url, () -> "");
        // The access token is read from the current profile on each request. Before any profile
        // exists, or while its token is null, an empty string is sent. The remaining lambdas are
        // callbacks that do nothing.
        api = new NetworkModule().createApi(app, tokenApi, url, () -> {
                    String token = preferences.getProfile(null) == null ? null : preferences.getProfile(null).getAccessToken();
                    return token == null ? "" : token;
                }, () -> "", (a, r) -> Unit.INSTANCE, (k, p, s) -> Unit.INSTANCE,
                () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // Built on the same api and preferences, so this repository and the interactor below share
        // one session.
        auth = new UploadRepository(api, preferences, new UrlCreator(preferences), new ProfileMapper(), new EncryptionHelper());
    }

    @After
    public void stop() {
        // Stopping the server frees its port; resetting System.out keeps later output from landing
        // in this test's buffer.
        server.stop();
        System.setOut(stdout);
    }

    /**
     * Pattern.quote makes the dots in the address literal. The loop keeps the last match, so a
     * newer code for the same address wins: after email verification, a reset request prints a
     * second code and that one is returned. The assertion fails when no code was sent.
     */
    private String lastCode(String to) {
        Matcher matcher = Pattern.compile("CODE " + Pattern.quote(to) + " (\\d+)").matcher(log.toString());
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        assertNotNull(code);
        return code;
    }

    /**
     * Builds AuthInteractor with the app's real collaborators. KeysApi is made with Gson and the
     * RxJava2 adapter against the same server, and everything shares auth and preferences.
     */
    private AuthInteractor account() {
        Application app = ApplicationProvider.getApplicationContext();
        KeysApi keysApi = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(KeysApi.class);
        ServiceManager services = new ServiceManager(app, new ApplicationStateHandler((App) app));
        FileHelper files = new FileHelper(app);
        return new AuthInteractor(auth, new KeysRepository(app, keysApi, new KeyDecryptor(new EncryptionHelper(), new AesHelper())),
                new SettingsRepositoryImpl(app, api, preferences), preferences, new ValidationUtil(), new EncryptionHelper(), services,
                new CompressFileHelper(app, new VideoCompressManager(app), new BitmapFactory(), files, new TempFileManager(app), new BitmapHelper(app)),
                PhoneNumberUtil.createInstance(app),
                new LocalDatabase(app, preferences, new ChatNavigator(new LocalCiceroneHolder()), new DatabaseHelper(app, preferences), services, files));
    }

    /**
     * Checks sign-up, the sign-in rules while signed in and after signing out, and the server's
     * errors.
     */
    @Test
    public void signUpThenLogInKeepsTheSessionWithItsKeysAndRefusesWrongCredentials() {
        AuthInteractor account = account();
        account.signUp("alice").blockingAwait();
        // After registration, alice is the current profile and has a private key.
        account.register("DE", "alice", "Secret123!", "Secret123!").blockingAwait();
        assertEquals("alice", preferences.getProfileId());
        assertNotNull(preferences.getProfile("alice").getPrivateKey());
        // A second sign-up with a taken name is refused.
        assertTrue(account.signUp("alice").test().errors().get(0) instanceof InvalidSnatchIdException);
        // Even the right password is refused while alice is the current account.
        assertTrue(account.authenticate("alice", "Secret123!").test().errors().get(0) instanceof LoginInCurrentAccount);
        // An empty password gives EmptyPasswordException, not LoginInCurrentAccount, so password
        // checks come before the current-account check.
        assertTrue(account.authenticate("alice", "").test().errors().get(0) instanceof EmptyPasswordException);
        assertTrue(account.authenticate("alice", "short").test().errors().get(0) instanceof InvalidSizePasswordException);

        // Clearing the token and key means the next sign-in has to fetch both again.
        preferences.updateProfile(null, p -> { p.setAccessToken(null); p.setPrivateKey(null); return Unit.INSTANCE; });
        account.authenticate("alice", "Secret123!").blockingAwait();
        assertNotNull(preferences.getProfile("alice").getAccessToken());
        assertNotNull(preferences.getProfile("alice").getPrivateKey());
        assertTrue(account.authenticate("nobody", "Secret123!").test().errors().get(0) instanceof NoSuchUserException);
        // With no current profile, the current-account check no longer stops the call, so the
        // server's password check is reached.
        preferences.setProfileId("");
        assertTrue(account.authenticate("alice", "wrong one").test().errors().get(0) instanceof InvalidPasswordException);
    }

    /**
     * bob registers through the repository, verifies an address, then resets the password with a
     * code sent to that address and signs in with the new one.
     */
    @Test
    public void aPasswordIsResetWithTheCodeSentToTheAccountsEmail() {
        Application app = ApplicationProvider.getApplicationContext();
        auth.register("DE", "bob", "Secret123!").blockingGet();
        SettingsRepositoryImpl settings = new SettingsRepositoryImpl(app, api, preferences);
        assertTrue(settings.sendEmailVerification("bob@example.org").blockingGet());
        // The reset is asked for with this address right after it is verified.
        assertTrue(settings.verifyEmail(lastCode("bob@example.org")).blockingGet());

        ResetPasswordInteractor reset = new ResetPasswordInteractor(new EncryptionRepositoryImpl(api, new EncryptionHelper()), new ValidationUtil());
        assertTrue(reset.requestPasswordReset("bob", "bob@example.org", ResetPasswordTypes.Email).blockingGet());
        String code = lastCode("bob@example.org");
        // The same code is used for checking and for the reset itself.
        assertTrue(reset.verifyResetCode("bob", "bob@example.org", ResetPasswordTypes.Email, code).blockingGet());
        assertTrue(reset.resetPassword("bob", "bob@example.org", ResetPasswordTypes.Email, code, "N3w-Passw0rd!").blockingGet());
        assertEquals("bob", auth.signIn("bob", "N3w-Passw0rd!").blockingGet().getSnatchId());
    }

    /**
     * Checks the validation and strength rules, and that reset is stricter than validation.
     */
    @Test
    public void newPasswordsFollowTheRules() {
        ValidationUtil rules = new ValidationUtil();
        assertEquals(PasswordValidationState.Empty, rules.validatePassword("bob", ""));
        assertEquals(PasswordValidationState.Short, rules.validatePassword("bob", "a1"));
        // "xxBOBxx123" contains the login in upper case and is still caught, so the check ignores
        // case.
        assertEquals(PasswordValidationState.ContainLogin, rules.validatePassword("bob", "xxBOBxx123"));
        // Without a digit, "only letters" is Invalid.
        assertEquals(PasswordValidationState.Invalid, rules.validatePassword("bob", "only letters"));
        assertEquals(PasswordValidationState.Valid, rules.validatePassword("bob", "letters123"));
        assertEquals(PasswordStrengthState.FAIR, rules.validatePasswordStrength("letters123"));
        assertEquals(PasswordStrengthState.VERY_STRONG, rules.validatePasswordStrength("Letters-123456"));

        ResetPasswordInteractor reset = new ResetPasswordInteractor(new EncryptionRepositoryImpl(api, new EncryptionHelper()), rules);
        // "letters123" passes validation but rates only FAIR, and reset refuses it as weak.
        assertTrue(reset.resetPassword("bob", "b@x.org", ResetPasswordTypes.Email, "1", "letters123")
                .test().errors().get(0) instanceof WeakPassword);
        // "Bob-123456789" contains the login, and reset refuses it with ContainLoginException.
        assertTrue(reset.resetPassword("bob", "b@x.org", ResetPasswordTypes.Email, "1", "Bob-123456789")
                .test().errors().get(0) instanceof ContainLoginException);
    }
}
