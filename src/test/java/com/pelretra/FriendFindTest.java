/*
 * Drives the contact-import screens end to end against a back end started anew for each test.
 * Address books are seeded with PUT requests beforehand. The Yahoo, Outlook and Google sign-ins
 * are completed by posting the login form that the screen's WebView loaded, then feeding the
 * redirect back to its WebViewClient. Two tests take the code handed back through a fragment
 * result and exchange it with the app's own repositories, checking the SHA-256 hashes of phones
 * and e-mails; two follow the contacts tab's dialog to its outcome; one checks that the
 * found-users list adds friends. start must run before any screen opens, because it points the
 * contact services at the back end through system properties.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pelretra.ProfileTest.main;
import static com.pelretra.ProfileTest.navigator;
import static com.pelretra.ProfileTest.signIn;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.data.repository.PreferencesRepositoryImpl;
import app.di.contacts.ContactSyncer;
import app.di.contacts.YahooContactsRepository;
import backend.BackendServer;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.data.model.Constants;
import com.pelretra.di.modules.ApiModule;
import com.pelretra.ui.home_scope.contacts.found_users.FoundUsersFragment;
import com.pelretra.ui.home_scope.contacts.outlook.OutlookAuthFragment;
import com.pelretra.ui.home_scope.contacts.yahoo.YahooAuthFragment;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Friend finding: the Yahoo and Outlook sign-ins run their pages' way through the
 * back-end replacement's stand-ins of those services: the screen hands back the sign-in's code, and
 * the code buys the address book that the test put there, hashed as the app hashes it. The users
 * found are listed and added as friends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FriendFindTest {
    /**
     * One helper shared by every test, so expected hashes come from the same getSHA256 that is
     * handed to YahooContactsRepository; a seeded phone such as "+15550001" is compared as its
     * hash, never as text.
     */
    private static final EncryptionHelper HASH = new EncryptionHelper();

    /**
     * Assigned in start and stopped in stop, so each test talks to its own back end and seeds its
     * own users.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        // the app's contact services are the back-end replacement's stand-ins
        for (String setting : List.of("yahoo.authUrl", "yahoo.apiUrl", "outlook.authUrl", "outlook.apiUrl", "google.apiUrl")) {
            // Every service, Google included, resolves to one base URL; the service name then only
            // shows in the request path, as putContacts and the loaded sign-in pages build it.
            System.setProperty(setting, Constants.Urls.BASE_URL);
        }
    }

    @After
    public void stop() {
        // Clears the Google account that the Google test installs, so the next test does not start
        // already signed in with it.
        GoogleSignIn.setAccount(null);
        StartTest.close(); // nothing of its screen runs on into the next test
        // The server goes down only after the activity is closed, so it outlives everything the
        // screen still had running.
        server.stop();
    }

    /** Puts [contacts] (JSON) as the address book of [login] at [service] ("yahoo", "outlook"). */
    private static void putContacts(String service, String login, String contacts) throws Exception {
        // The book is keyed by service and account login, for example
        // /yahoo/accounts/cy8731/contacts; that login is the one later posted on the sign-in page,
        // not the app's own user id.
        HttpURLConnection c = (HttpURLConnection) URI.create(Constants.Urls.BASE_URL + "/" + service + "/accounts/" + login + "/contacts").toURL().openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The JSON goes as the request body in UTF-8; opening the output stream is what sends
            // the PUT.
            out.write(contacts.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test here, before a screen opens, so a rejected seed
        // is not later mistaken for an empty match.
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Signs [login] in on the sign-in page that the screen's WebView loaded (its path and query, at
     * the stand-in), as the user does there; answers where the page sends the browser on.
     */
    private static String signInOnPage(WebView webView, String login) throws Exception {
        // Only the path and query of the page the WebView last loaded are kept; they are rebuilt
        // on the base URL so the form post reaches the local back end.
        URI page = URI.create(shadowOf(webView).getLastLoadedUrl());
        HttpURLConnection c = (HttpURLConnection) URI.create(Constants.Urls.BASE_URL + page.getRawPath() + "?" + page.getRawQuery()).toURL().openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read here;
        // otherwise the connection would move on to the redirect's target.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The form carries one field, login, the account whose address book the sign-in is then
        // tied to.
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("login=" + login).getBytes(StandardCharsets.UTF_8));
        }
        // A 302 means the page accepted the login; its Location is the address that carries the
        // code, which callers hand to the WebViewClient as if the page had navigated there.
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    /** Opens a sign-in screen by [open], signs [login] in on its page, and answers the code it hands back. */
    private static String codeFromSignIn(Runnable open, Class<? extends Fragment> screen, String requestKey, String extra, String login) throws Exception {
        // A one-slot array because the listener lambda cannot assign a local variable; it stays
        // null until the screen posts its result.
        String[] code = new String[1];
        // Registered before the screen opens and bound to the activity's lifecycle, so a result
        // posted as soon as the redirect is seen is not lost.
        StartTest.activity().getSupportFragmentManager().setFragmentResultListener(requestKey, StartTest.activity(),
                (key, result) -> code[0] = result.getString(extra));
        open.run();
        shadowOf(Looper.getMainLooper()).idle();
        // The WebView is looked up in the screen's view, so the wait needs both the right fragment
        // and its created view.
        LoginScopeTest.waitFor(() -> screen.isInstance(main()) && main().getView() != null);
        WebView webView = main().requireView().findViewById(R.id.wev_view);
        String next = signInOnPage(webView, login);
        // the page goes on to the address that carries the code
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, next);
        shadowOf(Looper.getMainLooper()).idle();
        // Both must hold: the code has arrived and the sign-in screen has closed, so the caller
        // carries on from the screen that opened it.
        LoginScopeTest.waitFor(() -> code[0] != null && !screen.isInstance(main()));
        return code[0];
    }

    @Test
    public void theContactsFriendFindingSignsInWithYahooAndMatchesItsAddressBook() throws Exception {
        LoginScopeTest.register("8731", "Secret123!");
        signIn("8731");
        // The Yahoo login cy8731 differs from the app user 8731; only the login posted on the page
        // picks which address book is read.
        putContacts("yahoo", "cy8731", "[{\"fields\":[{\"type\":\"email\",\"value\":\"cy@example.com\"}]}]");

        // the contacts tab's friend finding: Yahoo's sign-in, whose code the contacts screen exchanges and matches
        findFriendsWith(R.id.ll_yahoo);
        LoginScopeTest.waitFor(() -> main() instanceof YahooAuthFragment && main().getView() != null);
        WebView webView = main().requireView().findViewById(R.id.wev_view);
        // No result listener is set here, unlike codeFromSignIn: the contacts screen uses the code
        // itself, and the toast awaited next is the only visible outcome.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, signInOnPage(webView, "cy8731"));
        // The seeded e-mail belongs to no registered user, so the match is empty; seeing this
        // toast also shows that the exchange and the match both ran to the end.
        LoginScopeTest.waitFor(() -> "None of your contacts uses Messenger yet".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The confirmed e-mail [email] of the account of [token]; the back end "sends" its code to the log. */
    private static void addEmail(String token, String email) throws Exception {
        // System.out is swapped only around the one request; the finally restores it even if the
        // call throws, so later output is not captured.
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach log at once, so the log is complete by the time
        // the call returns.
        System.setOut(new PrintStream(log, true));
        try {
            LoginScopeTest.call("POST", "/profile/email", "{\"value\":\"" + email + "\"}", token);
        } finally {
            System.setOut(stdout);
        }
        Matcher code = Pattern.compile("CODE " + Pattern.quote(email) + " (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        // The printed code goes back as the verify request's token, which confirms the address for
        // the account of token.
        LoginScopeTest.call("GET", "/profile/email/verify?token=" + code.group(1), null, token);
    }

    /** The contacts tab's friend finding, with the service of the dialog's row [option]. */
    private static void findFriendsWith(int option) throws Exception {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main().requireView().findViewById(R.id.bnv_home))
                .setSelectedItemId(R.id.tab_contacts);
        shadowOf(Looper.getMainLooper()).idle();
        // The friend-finding button belongs to the contacts tab's screen, which may be shown only
        // after the switch, so the test waits for it instead of clicking at once.
        LoginScopeTest.waitFor(() -> main().requireView().findViewById(R.id.btn_friend_find) != null);
        main().requireView().findViewById(R.id.btn_friend_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the one the button just opened; option is a row id inside it, such
        // as R.id.ll_yahoo or R.id.ll_google.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The contacts tab's friend finding with Google, whose sign-in the user completes. */
    private static void findWithGoogle() throws Exception {
        findFriendsWith(R.id.ll_google);
        // The Google row starts an activity for result; taking it here also removes it from the
        // shadow's queue, so the second call in a test reads the new one.
        ShadowActivity.IntentForResult signIn = shadowOf(StartTest.activity()).getNextStartedActivityForResult();
        // The answer is RESULT_OK with an empty intent; the account the test relies on is the one
        // installed through GoogleSignIn.setAccount.
        shadowOf(StartTest.activity()).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theContactsFriendFindingSignsInWithGoogleAndOffersTheUsersOfItsAddressBook() throws Exception {
        // an account of Germany, whose phone numbers the address book's are read against
        LoginScopeTest.call("POST", "/auth/register", "{\"snatchID\":\"8741\",\"password\":\""
                + HASH.getSHA256("Secret123!") + "\",\"countryCode\":\"DE\"}", null);
        // The second account's token serves only to add and confirm an e-mail, which the second
        // address book below then lists.
        addEmail(LoginScopeTest.register("8742", "Secret123!"), "anna8742@example.com");
        // The Google login is an e-mail address, and it is the same key that putContacts stores
        // the Google books under.
        GoogleSignIn.setAccount(new Account("cg8741@gmail.com", "com.google"));
        signIn("8741");

        // an address book of nobody who uses the app
        putContacts("google", "cg8741@gmail.com", "[{\"name\":\"Bob\",\"emails\":[\"bob@example.com\"],\"phones\":[\"+15550009\"]}]");
        findWithGoogle();
        LoginScopeTest.waitFor(() -> "None of your contacts uses Messenger yet".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // one whose e-mail is a user's: he is offered to add
        putContacts("google", "cg8741@gmail.com", "[{\"name\":\"Anna\",\"emails\":[\"anna8742@example.com\"],\"phones\":[]}]");
        findWithGoogle();
        LoginScopeTest.waitFor(() -> foundUser("8742") != null);
        // A shown add button means the found user is not yet a friend.
        assertTrue(foundUser("8742").findViewById(R.id.btn_add).isShown());
    }

    @Test
    public void theYahooSignInHandsBackTheCodeThatBuysTheAddressBook() throws Exception {
        LoginScopeTest.register("8701", "Secret123!");
        signIn("8701");
        putContacts("yahoo", "ann8701", "[{\"fields\":[{\"type\":\"name\",\"value\":{\"givenName\":\"Ann\"}},"
                + "{\"type\":\"email\",\"value\":\"ann@example.com\"},{\"type\":\"phone\",\"value\":\"+15550001\"}]}]");

        // The Yahoo screen is opened straight through the navigator, skipping the contacts tab,
        // and the code it hands back is exchanged below by the test itself.
        String code = codeFromSignIn(() -> navigator().openYahooAuth(), YahooAuthFragment.class,
                YahooAuthFragment.CODE_REQUEST_CODE, YahooAuthFragment.CODE_EXTRA, "ann8701");

        // A new ApiModule supplies the same APIs the app is built with; blockingGet waits for the
        // single exchange, or throws its error.
        ApiModule api = new ApiModule();
        Pair<List<String>, List<String>> hashes = new YahooContactsRepository(api.provideYahooAuthApi(), api.provideApiEndpoint(), HASH)
                .exchangeCodeForContacts(code).blockingGet();
        // The pair holds phone hashes first and e-mail hashes second; the seeded name field adds
        // to neither list.
        assertEquals(List.of(HASH.getSHA256("+15550001")), hashes.getFirst());
        assertEquals(List.of(HASH.getSHA256("ann@example.com")), hashes.getSecond());
    }

    @Test
    public void theOutlookSignInHandsBackTheCodeThatBuysTheAddressBook() throws Exception {
        LoginScopeTest.register("8711", "Secret123!");
        signIn("8711");
        putContacts("outlook", "bob8711", "[{\"displayName\":\"Bob\",\"emailAddresses\":[{\"name\":\"Bob\",\"address\":\"bob@example.com\"}],"
                + "\"mobilePhone\":\"+15550002\",\"homePhones\":[],\"businessPhones\":[\"+15550003\"]}]");

        String code = codeFromSignIn(() -> navigator().openOutlookAuth(), OutlookAuthFragment.class,
                OutlookAuthFragment.CODE_REQUEST_CODE, OutlookAuthFragment.CODE_EXTRA, "bob8711");

        Application app = ApplicationProvider.getApplicationContext();
        ApiModule api = new ApiModule();
        // The Outlook exchange goes through ContactSyncer, which is given the app's preferences
        // and both configs rather than the hash helper.
        Pair<List<String>, List<String>> hashes = new ContactSyncer(new PreferencesRepositoryImpl(app), api.provideAuthConfig(), api.provideApiConfig())
                .exchangeCodeForContacts(code).blockingGet();
        // The mobile phone and the business phone are both kept, in that order, while the empty
        // homePhones adds nothing and displayName never appears.
        assertEquals(List.of(HASH.getSHA256("+15550002"), HASH.getSHA256("+15550003")), hashes.getFirst());
        assertEquals(List.of(HASH.getSHA256("bob@example.com")), hashes.getSecond());
    }

    /** The row of [name] among the users found, once it shows; null if none. */
    private static View foundUser(String name) {
        // Answers null while another screen is shown or the view is not yet made, so waitFor can
        // poll it from the start.
        if (!(main() instanceof FoundUsersFragment) || main().getView() == null) {
            return null;
        }
        RecyclerView list = main().requireView().findViewById(R.id.rv_users);
        // Only the rows currently laid out are searched; a row scrolled out of the list is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HomeTest.text(list.getChildAt(i), R.id.tv_name).equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean isFriend(String token, String other) {
        try {
            // The friends JSON is searched for the quoted name, so "8722" does not match inside a
            // longer id such as "87220".
            return LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject().getAsJsonObject("contacts")
                    .get("friends").toString().contains("\"" + other + "\"");
        } catch (Exception e) {
            // Any failure counts as not a friend yet, so waitFor keeps polling instead of ending
            // the test.
            return false;
        }
    }

    @Test
    public void theUsersFoundAreListedAndAddedAsFriends() throws Exception {
        String token = LoginScopeTest.register("8721", "Secret123!");
        LoginScopeTest.register("8722", "Secret123!");
        LoginScopeTest.register("8723", "Secret123!");
        // The user becomes a friend on the server before the app signs in, so the list should show
        // no add button for him.
        LoginScopeTest.call("POST", "/contacts/friends/8723", null, token);
        signIn("8721");

        // The list is opened directly with two logins, without a contact search.
        navigator().openFoundUsers(List.of("8722", "8723"));
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> foundUser("8722") != null && foundUser("8723") != null);
        // a friend already has nothing to add
        assertFalse(foundUser("8723").findViewById(R.id.btn_add).isShown());
        assertTrue(foundUser("8722").findViewById(R.id.btn_add).isShown());

        // The click must reach the server first; the looper is run so the request is posted.
        foundUser("8722").findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> isFriend(token, "8722"));
        // The main looper is idled inside the condition, since the row only updates once the main
        // thread handles the reply; the first wait proves the server side, this one the screen.
        LoginScopeTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return foundUser("8722") != null && !foundUser("8722").findViewById(R.id.btn_add).isShown();
        });
    }
}
