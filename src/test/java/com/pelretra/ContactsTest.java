/*
 * Exercises the app's contacts tab under Robolectric against a back end that each test starts.
 * Other users are played by Smack connections from ChatTest, and the phone's address book is
 * served by a content provider that the test installs. openContacts signs a user in, waits for the
 * history sync and switches the home screen to the contacts tab. row, button, dialog and
 * onlineStrip then find the views, and callers wait wherever the screen updates asynchronously.
 * Standard output is captured for each test so that addPhone can read the verification code the
 * back end prints. The after-step closes the screen, stops the back end and restores standard
 * output, in that order.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.injection.friendfind.FriendFindViewModel;
import backend.BackendServer;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelretra.application.services.HistoryService;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;
import com.pelretra.ui.home_scope.contacts.ContactsFragment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The contacts tab: the friends with the ones online, a user found by
 * his ID and added, the phone's address book matched against the users, an invitation to a contact
 * who is no user, and the friend-find options with Google's sign-in. The phone's address book is
 * the contacts provider that the test registers ({@link AddressBook}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ContactsTest {
    private BackendServer server;
    /**
     * Collects everything printed while a test runs, including the back end's verification codes
     * that addPhone reads.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void start() throws Exception {
        stdout = System.out;
        // Swapped in before the back end starts, with auto-flush on, so a code printed with
        // println is in the log as soon as it is printed.
        System.setOut(new PrintStream(log, true));
        server = LoginScopeTest.startBackend();
        // rows is static and outlives a test, so it is emptied before each one.
        AddressBook.rows.clear();
        // Registers AddressBook under the contacts authority, so every contacts query the app
        // makes in this test is answered by it.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // Granted up front, so the app can read the address book without asking for the
        // permission.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        server.stop();
        // Restored last, after the back end has stopped printing into the log.
        System.setOut(stdout);
    }

    /** The phone's address book: one data row (a phone or an e-mail) of a contact each. */
    public static class AddressBook extends ContentProvider {
        /**
         * Static so that the test can fill it before the app creates the provider instance; each
         * entry is one row in the column order of query: contact id, display name, MIME type,
         * data.
         */
        static final List<Object[]> rows = new ArrayList<>();

        static void phone(long id, String name, String phone) {
            rows.add(new Object[]{id, name, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, phone});
        }

        static void email(long id, String name, String email) {
            rows.add(new Object[]{id, name, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, email});
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query gets every row under these four columns, whatever its uri, projection,
            // selection or sort order; a contact with both a phone and an e-mail therefore shows
            // as two rows with the same id.
            String[] columns = {ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE,
                    ContactsContract.Data.DATA1};
            MatrixCursor cursor = new MatrixCursor(columns);
            rows.forEach(cursor::addRow);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only: inserts return null, and updates and deletes change no
            // row.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static Fragment main() {
        // The fragment in the activity's main container; it changes when a chat screen replaces
        // the home screen.
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static void idle() {
        // Runs every task posted to the main looper, so the views settle before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // Idles after the click so that the work the click posts has run before the next step.
        view.performClick();
        idle();
    }

    /** Signs [user] in from the app's start, waits for the history sync and opens the contacts tab. */
    private static ContactsFragment openContacts(String user) throws Exception {
        HomeTest.service = ChatTest.signIn(user, "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        // Waits for both the logged-in connection and the history service stopping itself, so the
        // contacts tab opens on a filled database.
        LoginScopeTest.waitFor(() -> HomeTest.service.xmppManager.isAuthenticated().blockingFirst() && shadowOf(history).isStoppedBySelf());
        ((BottomNavigationView) main().requireView().findViewById(R.id.bnv_home)).setSelectedItemId(R.id.tab_contacts);
        idle();
        // The contacts fragment can appear after the idle, so the test waits for it in the home
        // container.
        LoginScopeTest.waitFor(() -> StartTest.shownIn(main(), R.id.homeContainer) instanceof ContactsFragment);
        return (ContactsFragment) StartTest.shownIn(main(), R.id.homeContainer);
    }

    /** The row of the contacts list whose [id] view reads [text], once it shows; null if none. */
    private static View row(int id, String text) {
        // Returns null while the tab is not the contacts tab or its view is gone, so callers
        // inside waitFor simply keep waiting.
        Fragment contacts = StartTest.shownIn(main(), R.id.homeContainer);
        if (!(contacts instanceof ContactsFragment) || contacts.getView() == null) {
            return null;
        }
        RecyclerView list = contacts.requireView().findViewById(R.id.rv_contacts);
        // Only the rows that the list has laid out are its children; the fixed screen size from
        // @Config decides how many of them fit.
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                // The whole row is returned rather than the matching text view, so callers can
                // look up its other views, such as a status or a button.
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A view of the contacts list's buttons row. */
    private static View button(int id) throws Exception {
        // The fragment's view and the button may come later than the tab itself, so both are
        // awaited before returning.
        LoginScopeTest.waitFor(() -> {
            View contacts = StartTest.shownIn(main(), R.id.homeContainer).getView();
            return contacts != null && contacts.findViewById(id) != null;
        });
        return StartTest.shownIn(main(), R.id.homeContainer).requireView().findViewById(id);
    }

    private static AlertDialog dialog() throws Exception {
        // Waits for a dialog that is showing, not merely one created earlier; the latest dialog is
        // cast, so it must be an AlertDialog.
        LoginScopeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The verified phone [phone] of the account of [token], with the code that the back end "sends". */
    private void addPhone(String token, String phone) throws Exception {
        // Asks the back end to verify the phone; the back end prints the code to standard output,
        // which the log captures.
        LoginScopeTest.call("POST", "/profile/phone", "{\"value\":\"" + phone + "\"}", token);
        // Pattern.quote keeps the + of the number literal; for a log line "CODE +15550008522 1234"
        // the group is 1234.
        Matcher matcher = Pattern.compile("CODE " + Pattern.quote(phone) + " (\\d+)").matcher(log.toString());
        String code = null;
        // The last match wins, so if the same phone was requested before, the newest code is used.
        while (matcher.find()) {
            code = matcher.group(1);
        }
        assertNotNull(code);
        // The verification request is identified by the phone number itself.
        LoginScopeTest.call("POST", "/profile/phone/verify", "{\"reqId\":\"" + phone + "\",\"token\":\"" + code + "\"}", token);
    }

    /** Whether the back end's friends of the account of [token] hold [other]. */
    private static boolean isFriend(String token, String other) {
        try {
            // Looks for the name in quotes within the friends JSON, so "8512" matches the element
            // 8512 but not a longer id such as 85120.
            return LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject().getAsJsonObject("contacts")
                    .get("friends").toString().contains("\"" + other + "\"");
        } catch (Exception e) {
            // Any failure counts as not a friend yet, so the check can be retried inside waitFor.
            return false;
        }
    }

    @Test
    public void theFriendsShowWithTheOnesOnlineAndATapOpensTheChat() throws Exception {
        // 8501 befriends 8502 and 8503; only 8502 ever connects, so only he should turn up as
        // online.
        String token = LoginScopeTest.register("8501", "Secret123!");
        String online = LoginScopeTest.register("8502", "Secret123!");
        LoginScopeTest.register("8503", "Secret123!");
        LoginScopeTest.call("POST", "/contacts/friends/8502", null, token);
        LoginScopeTest.call("POST", "/contacts/friends/8503", null, token);
        openContacts("8501");
        LoginScopeTest.waitFor(() -> row(R.id.tv_name, "8502") != null && row(R.id.tv_name, "8503") != null);
        // 8502 connects only after both rows are shown, so the open tab has to react to the
        // change.
        XMPPTCPConnection friend = ChatTest.connect("8502", online);
        try {
            // 8502 comes online: the strip above the friends shows him
            LoginScopeTest.waitFor(() -> onlineStrip("8502"));
            LoginScopeTest.waitFor(() -> HomeTest.text(row(R.id.tv_name, "8502"), R.id.tv_status).equals("online"));
            assertFalse(onlineStrip("8503"));

            // a friend with no chat yet: the chat is made and kept, and the first message reaches him
            List<Packet> received = new CopyOnWriteArrayList<>();
            // received is a CopyOnWriteArrayList because the listener's thread adds to it while
            // the test's thread streams over it.
            friend.addAsyncStanzaListener(s -> received.add(Packet.Companion.from(((Message) s).getBody(), ChatTest.GSON)),
                    new StanzaTypeFilter(Message.class));
            // Tapping the friend's row replaces the home screen with the chat screen.
            click(row(R.id.tv_name, "8502"));
            LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment && main().getView() != null);
            LoginScopeTest.waitFor(() -> HomeTest.text(main().requireView(), R.id.tv_title).equals("8502"));
            ((EditText) main().requireView().findViewById(R.id.et_send_message)).setText("Hi 8502");
            click(main().requireView().findViewById(R.id.btn_send_message));
            // Any packet of type 1, the packet type that dialogMessage in ChatTest gives a chat
            // message, is enough; the other packets that reach 8502 are passed over.
            LoginScopeTest.waitFor(() -> received.stream().anyMatch(p -> p.getTypePacket() == 1));
        } finally {
            // Disconnects even when a wait fails, so the connection does not outlive the test.
            friend.disconnect();
        }
    }

    /** Whether the online strip shows [user]. */
    private static boolean onlineStrip(String user) {
        Fragment contacts = StartTest.shownIn(main(), R.id.homeContainer);
        // A missing fragment, view or strip counts as not shown.
        View strip = contacts == null || contacts.getView() == null ? null : contacts.requireView().findViewById(R.id.rv_online_friends);
        if (!(strip instanceof RecyclerView)) {
            return false;
        }
        RecyclerView list = (RecyclerView) strip;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Compares the name shown in each laid-out item of the strip.
            if (HomeTest.text(list.getChildAt(i), R.id.tv_snatch_id).equals(user)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aUserSearchedByHisIdIsAddedAsAFriend() throws Exception {
        String token = LoginScopeTest.register("8511", "Secret123!");
        LoginScopeTest.register("8512", "Secret123!");
        openContacts("8511");

        // nobody has the id 8519
        click(button(R.id.btn_add));
        AlertDialog add = dialog();
        ((EditText) add.findViewById(R.id.et_invite)).setText("8519");
        click(add.findViewById(R.id.btn_invite));
        // An id that nobody has leaves a row that shows only the search hint.
        LoginScopeTest.waitFor(() -> row(R.id.search_user_hint, string(R.string.txt_search_user_hint)) != null);

        // back to the contacts; 8512 is found, and added
        Toolbar toolbar = StartTest.shownIn(main(), R.id.homeContainer).requireView().findViewById(R.id.tb_base);
        // A Toolbar adds its navigation button as an ImageButton child; clicking every such child
        // leaves the search and returns to the contacts list.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        click(button(R.id.btn_add));
        AlertDialog again = dialog();
        ((EditText) again.findViewById(R.id.et_invite)).setText("8512");
        click(again.findViewById(R.id.btn_invite));
        LoginScopeTest.waitFor(() -> row(R.id.tv_name, "8512") != null);
        // A user who is found but is not a friend yet is offered the add label.
        assertEquals(string(R.string.txt_btn_global_search_add), HomeTest.text(row(R.id.tv_name, "8512"), R.id.tv_add_user));
        click(row(R.id.tv_name, "8512").findViewById(R.id.tv_add_user));
        // The back end is checked first, and then the row's label switching to added.
        LoginScopeTest.waitFor(() -> isFriend(token, "8512"));
        LoginScopeTest.waitFor(() -> HomeTest.text(row(R.id.tv_name, "8512"), R.id.tv_add_user)
                .equals(string(R.string.txt_btn_global_search_added)));
    }

    @Test
    public void thePhoneContactsAreMatchedWithTheUsers() throws Exception {
        LoginScopeTest.register("8521", "Secret123!");
        String anna = LoginScopeTest.register("8522", "Secret123!");
        // Anna's number is verified on her account, so the back end can match it; Bob's number
        // belongs to no account.
        addPhone(anna, "+15550008522");
        // The address book lists both contacts by phone number alone, with contact ids 1 and 2.
        AddressBook.phone(1, "Anna", "+15550008522");
        AddressBook.phone(2, "Bob", "+15550001111");
        openContacts("8521");

        // Anna uses the app: a chat button; Bob does not: an invitation
        LoginScopeTest.waitFor(() -> row(R.id.tv_name, "Anna") != null && row(R.id.tv_name, "Bob") != null);
        // The rows can show before Anna's chat button does, so the button is awaited on its own.
        LoginScopeTest.waitFor(() -> row(R.id.tv_name, "Anna").findViewById(R.id.btn_chat).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(R.id.tv_name, "Anna").findViewById(R.id.ll_invite).getVisibility());
        assertEquals(View.VISIBLE, row(R.id.tv_name, "Bob").findViewById(R.id.ll_invite).getVisibility());
        assertEquals(View.GONE, row(R.id.tv_name, "Bob").findViewById(R.id.btn_chat).getVisibility());

        click(row(R.id.tv_name, "Anna").findViewById(R.id.btn_chat));
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment);
    }

    @Test
    public void aContactWhoIsNoUserIsInvitedBySmsOrEmail() throws Exception {
        LoginScopeTest.register("8531", "Secret123!");
        AddressBook.phone(1, "Bob", "+15550001111");
        AddressBook.email(2, "Carol", "carol@example.com");
        openContacts("8531");
        // Bob's contact has a phone and Carol's an e-mail, so the invitation goes by SMS to one
        // and by e-mail to the other.
        LoginScopeTest.waitFor(() -> row(R.id.tv_name, "Bob") != null && row(R.id.tv_name, "Carol") != null);

        // by SMS to his phone
        click(row(R.id.tv_name, "Bob").findViewById(R.id.ll_invite));
        AlertDialog invite = dialog();
        // The invitation dialog shows the contact's phone as the address it will use.
        assertEquals("+15550001111", ((TextView) invite.findViewById(R.id.tv_field)).getText().toString());
        click(invite.findViewById(R.id.btn_invite));
        Intent sms = chosen();
        assertEquals(Intent.ACTION_SEND, sms.getAction());
        // The SMS intent carries the number in its address extra and a text that names the
        // inviting user's id.
        assertEquals("+15550001111", sms.getStringExtra("address"));
        assertTrue(sms.getStringExtra(Intent.EXTRA_TEXT).contains("8531"));

        // by e-mail to hers
        click(row(R.id.tv_name, "Carol").findViewById(R.id.ll_invite));
        click(dialog().findViewById(R.id.btn_invite));
        Intent email = chosen();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The data is compared after Uri.decode, so an encoded @ in the mailto address still
        // matches.
        assertEquals("mailto:carol@example.com", android.net.Uri.decode(email.getData().toString()));
    }

    @Test
    public void theFriendFindOptionsSignInWithGoogle() throws Exception {
        LoginScopeTest.register("8541", "Secret123!");
        ContactsFragment contacts = openContacts("8541");

        // the options: Google, Yahoo, Outlook
        click(button(R.id.btn_friend_find));
        // The options dialog; Yahoo and Outlook must be visible next to Google.
        AlertDialog options = dialog();
        assertTrue(options.findViewById(R.id.ll_yahoo).isShown());
        assertTrue(options.findViewById(R.id.ll_outlook).isShown());
        click(options.findViewById(R.id.ll_google));
        // Choosing Google dismisses the options at once.
        assertFalse(options.isShowing());

        // Google's sign-in opens; the user does not sign in, and is told so
        ShadowActivity.IntentForResult signIn = shadowOf(StartTest.activity()).getNextStartedActivityForResult();
        // Robolectric only records the activity started for a result, so its intent is checked
        // here and its result is delivered by hand below.
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.intent.getAction());
        // Delivers RESULT_CANCELED for that intent to the activity, as when the user leaves the
        // sign-in; idling lets the result be handled.
        shadowOf(StartTest.activity()).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        // The toast is what shows that the result was handled; its text is not checked.
        LoginScopeTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        FriendFindViewModel viewModel = contacts.getViewModel();
        // The view model still holds the sign-in intent after the cancel.
        assertNotNull(viewModel.getGoogleSignInIntent());
    }

    private static String string(int id) {
        return ApplicationProvider.<Application>getApplicationContext().getString(id);
    }

    /** The intent that the chooser of another app, which the app opened last, offers. */
    private static Intent chosen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A one-element array, so that the lambda can store what it finds.
        Intent[] chooser = new Intent[1];
        LoginScopeTest.waitFor(() -> {
            // Drains the started activities in order, dropping those that come before the chooser,
            // until a chooser is found or the queue is empty; waitFor repeats this until one
            // appears.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && chooser[0] == null; next = shadowOf(app).getNextStartedActivity()) {
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
                    chooser[0] = next;
                }
            }
            return chooser[0] != null;
        });
        // The chooser wraps the actual share intent in EXTRA_INTENT, which is what the tests
        // check.
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
