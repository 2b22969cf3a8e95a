/*
 * Drives the own-profile screen and the screens it opens under Robolectric, each test against a
 * fresh back end that start launches and stop ends. Output to System.out is caught in log for the
 * length of a test, because the back end prints each code it sends as CODE, the address, then the
 * digits. lastCode reads the newest code back, so phones and e-mails are confirmed with real
 * codes. Tests set up accounts over the back end's HTTP API, sign in with signIn, open screens
 * through navigator, and poll until the screen and GET /profile agree. signIn, main and navigator
 * also serve PrivacyTest.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.navigation.ChatNavigator;
import app.data.repository.PreferencesRepositoryImpl;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.pelretra.application.services.HistoryService;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.ui.home_scope.profile_settings.ProfileFragment;
import com.pelretra.ui.home_scope.profile_settings.email_dialog.AddEmailDialogFragment;
import com.pelretra.ui.home_scope.profile_settings.phone_dialog.AddPhoneDialogFragment;
import com.pelretra.ui.home_scope.profile_settings.phone_dialog.verify_phone_number.VerifyPhoneDialogFragment;
import com.pelretra.ui.home_scope.profile_settings.password_dialog.ProfileChangePasswordFragment;
import com.pelretra.ui.home_scope.profile_settings.terminate_account.TerminateAccountDialogFragment;
import com.pelretra.ui.login_scope.LoginScopeFragment;
import com.pelretra.ui.login_scope.welcome.WelcomeFragment;
import com.pelretra.ui.home_scope.settings.crop_image.CropImageFragment;
import com.pelretra.ui.home_scope.settings.notifications.NotificationsFragment;
import com.pelretra.ui.home_scope.settings.privacy_settings.PrivacyFragment;
import com.pelretra.ui.home_scope.settings.qr_code.QrCodeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The own profile, opened on the main navigator's event: it shows the user id, the display
 * name and the status from the back end, and saves a new name and status there, on the screen or
 * each in its dialog; a phone number
 * and an e-mail are removed after the question; a picture from the gallery or the camera is
 * cropped and becomes the profile's, and is removed; the account is deleted after its
 * password, and the app goes back to the welcome screen; an e-mail is added, its confirmation
 * sent, and once confirmed it shows; a phone number is added and confirmed with its code,
 * and an unconfirmed one is confirmed after a tap on it; the password is changed; my QR
 * code shows my id and is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Everything printed to System.out during one test; lastCode and the code counts search it. It
     * starts empty for each test because JUnit makes a new instance for every test method.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * The real System.out, kept by start and put back by stop.
     */
    private PrintStream stdout;

    private BackendServer server;

    @Before
    public void start() throws Exception {
        stdout = System.out;
        // Redirected before the back end starts, so a code it prints on its first request already
        // lands in log. The autoflush flag makes every println go through at once.
        System.setOut(new PrintStream(log, true));
        server = LoginScopeTest.startBackend();
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        server.stop();
        // Put back last, so output printed while the screen and server shut down still goes to log
        // and not to the console.
        System.setOut(stdout);
    }

    /** The last code that the back end sent to [to] (a phone number or an e-mail). */
    private String lastCode(String to) {
        // Pattern.quote makes a plus in a phone number and the dots of an e-mail literal. The loop
        // keeps the last match, so after two codes for one address the second is returned; with
        // none the result is null.
        Matcher matcher = Pattern.compile("CODE " + Pattern.quote(to) + " (\\d+)").matcher(log.toString());
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    /** The row of the list [listId] that shows [value], made and bound as the list makes it; null if none. */
    private static View row(ProfileFragment profile, int listId, String value) {
        // Each item gets a fresh holder made and bound through the adapter, so rows that are off
        // screen or not yet laid out are found too. The view returned belongs to no list, and a
        // click on it runs only the listeners the binding set.
        RecyclerView list = profile.requireView().findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // The comparison with tv_credential is exact, so the value must be written as the
            // screen shows it.
            if (HomeTest.text(holder.itemView, R.id.tv_credential).equals(value)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Removes [value] from the list [listId]: its button, then the question's "Remove". */
    private static void remove(ProfileFragment profile, int listId, String value) {
        // Throws NullPointerException when no row shows the value. The first idle lets the
        // question appear before its positive button is clicked, and the second runs what that
        // click posts.
        row(profile, listId, value).findViewById(R.id.iv_remove_credential).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shared with PrivacyTest through static imports: the fragment now in mainContainer of the
     * activity StartTest holds.
     */
    static Fragment main() {
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /**
     * The navigator of the activity's view model, through which tests open screens as the app's
     * own events do.
     */
    static ChatNavigator navigator() {
        return StartTest.activity().getViewModel().getNavigator();
    }

    static void signIn(String user) throws Exception {
        // Signs in with the fixed password Secret123!, keeps the service in HomeTest.service for
        // later checks, then starts a history sync.
        HomeTest.service = ChatTest.signIn(user, "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        // Ready when the XMPP manager reports authenticated and the history service has stopped by
        // itself, which the tests take as the sync being over.
        LoginScopeTest.waitFor(() -> HomeTest.service.xmppManager.isAuthenticated().blockingFirst() && shadowOf(history).isStoppedBySelf());
    }

    /** The profile screen, once it shows the profile read from the back end. */
    private static ProfileFragment profile() throws Exception {
        // The fragment, its view and the view model's state come at different times, and the
        // fields are checked only after all three are there.
        navigator().openEditProfile();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof ProfileFragment && main().getView() != null
                && ((ProfileFragment) main()).getViewModel().getStateLiveData().getValue() != null);
        return (ProfileFragment) main();
    }

    private static JsonObject backendProfile(String token) throws Exception {
        // Unlike the helpers below, this one lets checked exceptions out, so the waits that call
        // it wrap it in try blocks.
        return LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject();
    }

    /**
     * The status is set over the API before signing in, so the screen can show it only by reading
     * the back end.
     */
    @Test
    public void theProfileShowsTheUserIdNameAndStatusAndSavesANewNameAndStatus() throws Exception {
        String token = LoginScopeTest.register("8801", "Secret123!");
        LoginScopeTest.call("PUT", "/profile/status", "{\"value\":\"Out sailing\"}", token);
        signIn("8801");

        ProfileFragment profile = profile();
        assertEquals("8801", HomeTest.text(profile.requireView(), R.id.tv_snatch_username_txt));
        // A new account's display name is its id, so both the id label and the name field show
        // 8801.
        assertEquals("8801", HomeTest.text(profile.requireView(), R.id.edt_snatchname_txt));
        assertEquals("Out sailing", HomeTest.text(profile.requireView(), R.id.edt_status_txt));

        // a new display name and status, saved on the back end and shown
        ((EditText) profile.requireView().findViewById(R.id.edt_snatchname_txt)).setText("Rhea");
        ((EditText) profile.requireView().findViewById(R.id.edt_status_txt)).setText("At sea");
        // One click on done saves both fields. The wait needs the back end's snatchName and status
        // and the view model's name, so the shown values are checked only after all three have
        // changed.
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

    @Test
    public void aPhoneNumberAndAnEmailAreRemovedAfterTheQuestion() throws Exception {
        String token = LoginScopeTest.register("8802", "Secret123!");
        // The phone and the e-mail are added and confirmed over the API. Each lastCode runs right
        // after the request that printed its code, so it reads that code.
        LoginScopeTest.call("POST", "/profile/phone", "{\"value\":\"+4915123456780\"}", token);
        LoginScopeTest.call("POST", "/profile/phone/verify", "{\"reqId\":\"+4915123456780\",\"token\":\"" + lastCode("+4915123456780") + "\"}", token);
        LoginScopeTest.call("POST", "/profile/email", "{\"value\":\"x8802@example.org\"}", token);
        LoginScopeTest.call("GET", "/profile/email/verify?token=" + lastCode("x8802@example.org"), null, token);
        signIn("8802");

        ProfileFragment profile = profile();
        assertTrue(row(profile, R.id.rv_add_phone, "+4915123456780") != null);
        assertTrue(row(profile, R.id.rv_add_email, "x8802@example.org") != null);

        // After the phone's removal, both the back end's phones and the view model's phones must
        // be empty, and the empty-list text shows.
        remove(profile, R.id.rv_add_phone, "+4915123456780");
        LoginScopeTest.waitFor(() -> credentials(token, "phones").isEmpty()
                && profile.getViewModel().getStateLiveData().getValue().getPhones().isEmpty());
        assertEquals(View.VISIBLE, profile.requireView().findViewById(R.id.tv_account_empty1).getVisibility());

        remove(profile, R.id.rv_add_email, "x8802@example.org");
        LoginScopeTest.waitFor(() -> credentials(token, "emails").isEmpty()
                && profile.getViewModel().getStateLiveData().getValue().getEmails().isEmpty());
        // The e-mail list's adapter holds no item afterwards.
        assertEquals(0, ((RecyclerView) profile.requireView().findViewById(R.id.rv_add_email)).getAdapter().getItemCount());
    }

    /** The phones or e-mails of the account with [token] on the back end. */
    private static String credentials(String token, String kind) {
        // An empty JSON array prints as [], which the replace turns into an empty string, so
        // isEmpty and equals("") test for no entries. A list with entries stays as JSON text, so
        // contains can look for a number.
        try {
            return backendProfile(token).getAsJsonObject("credentials").getAsJsonArray(kind).toString().replace("[]", "");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A picture of [width] by [height] in one [color], as PNG. */
    private static byte[] picture(int width, int height, int color) {
        // A bitmap of one colour in ARGB_8888, compressed to PNG bytes; PNG is lossless and
        // ignores the quality of 100.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The picture sheet's row [position] (0 remove, 1 camera, 2 gallery), opened from the profile and tapped. */
    private static void pictureSheet(ProfileFragment profile, int position) {
        // tv_change_dp opens the sheet, and the idle shows it. The count of three keeps the
        // positions meaning what the method's comment says. The second idle runs what the tapped
        // row posts.
        profile.requireView().findViewById(R.id.tv_change_dp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetList);
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The crop screen's window accepted; back on the profile. */
    private static void cropAndBack() throws Exception {
        // once the picture is loaded: before that, "done" keeps nothing
        LoginScopeTest.waitFor(() -> main() instanceof CropImageFragment && main().getView() != null
                && ((com.theartofdev.edmodo.cropper.CropImageView) main().requireView().findViewById(R.id.iv_crop)).getCroppedImage() != null);
        ((Toolbar) StartTest.activity().findViewById(R.id.tb_crop)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // Done is pressed through the toolbar's menu, the way a tap on it would be. The idle runs
        // its result, and the wait ends once the profile is back with a view.
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof ProfileFragment && main().getView() != null);
    }

    private static String avatar(String token) {
        // The origin path of the account's avatar on the back end; an uploaded picture's path
        // starts with the user id and a slash.
        try {
            return backendProfile(token).getAsJsonObject("avatar").get("origin").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * profile() is called again before each row, because every row leaves the profile for its own
     * screen.
     */
    @Test
    public void theProfilesPrivacyNotificationsAndLogOutRowsOpenThemAsTheSettingsDo() throws Exception {
        LoginScopeTest.register("8809", "Secret123!");
        signIn("8809");
        profile().requireView().findViewById(R.id.tv_privacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof PrivacyFragment);
        profile().requireView().findViewById(R.id.tv_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof NotificationsFragment);
        profile().requireView().findViewById(R.id.tv_logout).performClick();
        LoginScopeTest.waitFor(() -> main() instanceof LoginScopeFragment);
        // After log-out the stored profile id is empty.
        assertEquals("", new PreferencesRepositoryImpl(ApplicationProvider.getApplicationContext()).getProfileId());
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedAndBecomesTheProfilesThenIsRemoved() throws Exception {
        String token = LoginScopeTest.register("8803", "Secret123!");
        signIn("8803");
        // The default avatar's origin, kept so that the removal can be checked against it.
        String first = avatar(token);
        ProfileFragment profile = profile();

        pictureSheet(profile, 2);
        // The next activity started for result is the gallery picker, asked for with
        // ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult gallery = shadowOf(StartTest.activity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // The picked picture is a real file under the cache directory, 300 by 200 in green, so the
        // crop screen has something to load.
        File picked = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "picked/profile.png");
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(picture(300, 200, Color.GREEN));
        }
        // Delivers RESULT_OK with the file's Uri as data, as a picker app would, to the request
        // that started the picker.
        shadowOf(StartTest.activity()).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();
        cropAndBack();
        LoginScopeTest.waitFor(() -> avatar(token).startsWith("8803/"));

        // removed: the common default picture again
        ProfileFragment again = (ProfileFragment) main();
        // Row 0 of the sheet removes the picture; no question is confirmed here.
        pictureSheet(again, 0);
        LoginScopeTest.waitFor(() -> avatar(token).equals(first));
    }

    @Test
    public void aPictureTakenWithTheCameraIsCroppedAndBecomesTheProfiles() throws Exception {
        String token = LoginScopeTest.register("8804", "Secret123!");
        signIn("8804");
        ProfileFragment profile = profile();

        pictureSheet(profile, 1);
        // The app gives the camera an output Uri in EXTRA_OUTPUT. The test writes a 200 by 300
        // picture there through the content resolver, as a camera app would, so the result intent
        // carries no data.
        ShadowActivity.IntentForResult camera = shadowOf(StartTest.activity()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = ApplicationProvider.getApplicationContext().getContentResolver().openOutputStream(output)) {
            out.write(picture(200, 300, Color.RED));
        }
        shadowOf(StartTest.activity()).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        cropAndBack();
        LoginScopeTest.waitFor(() -> avatar(token).startsWith("8804/"));
    }

    @Test
    public void theAccountIsDeletedAfterItsPasswordAndTheWelcomeScreenShows() throws Exception {
        LoginScopeTest.register("8805", "Secret123!");
        signIn("8805");
        ProfileFragment profile = profile();

        profile.requireView().findViewById(R.id.tv_terminate_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dialogs of the profile are found in its child fragment manager under the tag of their
        // class's simple name.
        TerminateAccountDialogFragment dialog = (TerminateAccountDialogFragment) profile.getChildFragmentManager()
                .findFragmentByTag(TerminateAccountDialogFragment.class.getSimpleName());
        View view = dialog.requireView();
        // The question names the account's id.
        assertTrue(HomeTest.text(view, R.id.tv_desc).contains("8805"));

        // a wrong password: the account stays
        ((EditText) view.findViewById(R.id.edt_pass)).setText("Wrong123!");
        view.findViewById(R.id.btn_yes).performClick();
        // The same view is used for the second try, so the dialog stays open after a wrong
        // password.
        LoginScopeTest.waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) view.findViewById(R.id.edt_pass)).setText("Secret123!");
        view.findViewById(R.id.btn_yes).performClick();
        // The right password ends on the login scope with the welcome screen in its own container.
        LoginScopeTest.waitFor(() -> main() instanceof LoginScopeFragment && main().getView() != null
                && StartTest.shownIn(main(), R.id.loginContainer) instanceof WelcomeFragment);
        // the account is gone from the back end: its log-in is refused
        boolean refused = false;
        // LoginScopeTest.call throws AssertionError when the back end refuses, and that is what
        // sets refused. A log-in that succeeded would leave it false and fail the test.
        try {
            LoginScopeTest.call("POST", "/auth/login", "{\"snatchID\":\"8805\",\"password\":\""
                    + new com.pelretra.application.utils.EncryptionHelper().getSHA256("Secret123!") + "\"}", null);
        } catch (AssertionError e) {
            refused = true;
        }
        assertTrue(refused);
    }

    /** The dialog that [label] opens: [text] typed into its field [input], then its done button [done]. */
    private static void editInDialog(ProfileFragment profile, int label, int input, int done, String text) {
        // Works on the latest dialog, so the label's click must show one. The idle after done runs
        // what that click posts.
        profile.requireView().findViewById(label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(input)).setText(text);
        dialog.findViewById(done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNameAndTheStatusAreEditedEachInItsDialog() throws Exception {
        String token = LoginScopeTest.register("8806", "Secret123!");
        signIn("8806");
        ProfileFragment profile = profile();

        // tv_account_display_name opens the name dialog and appCompatTextView the status one. Each
        // wait needs the back end and the screen to agree.
        editInDialog(profile, R.id.tv_account_display_name, R.id.edt_snatchname_txt, R.id.iv_snatchName_done, "Nereus");
        LoginScopeTest.waitFor(() -> backendField(token, "snatchName").equals("Nereus")
                && HomeTest.text(profile.requireView(), R.id.tv_detail).equals("Nereus"));
        editInDialog(profile, R.id.appCompatTextView, R.id.edt_status_txt, R.id.iv_status_done, "Ashore");
        LoginScopeTest.waitFor(() -> backendField(token, "status").equals("Ashore")
                && HomeTest.text(profile.requireView(), R.id.edt_status_txt).equals("Ashore"));
        // Saving the status kept the name from before.
        assertEquals("Nereus", backendField(token, "snatchName"));
    }

    private static String backendField(String token, String field) {
        try {
            // A missing or JSON-null field reads as an empty string, so the waits can call equals
            // without a null check.
            com.google.gson.JsonElement value = backendProfile(token).get(field);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anEmailIsAddedAndShowsOnceConfirmed() throws Exception {
        String token = LoginScopeTest.register("8807", "Secret123!");
        signIn("8807");
        ProfileFragment profile = profile();

        // The add dialog is found by its tag. Its send button asks the back end for a
        // confirmation, and the wait ends when the code is in log and the dialog is gone.
        profile.requireView().findViewById(R.id.tv_add_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddEmailDialogFragment dialog = (AddEmailDialogFragment) profile.getChildFragmentManager()
                .findFragmentByTag(AddEmailDialogFragment.class.getSimpleName());
        ((EditText) dialog.requireView().findViewById(R.id.et_email)).setText("y8807@example.org");
        dialog.requireView().findViewById(R.id.btn_send).performClick();
        LoginScopeTest.waitFor(() -> lastCode("y8807@example.org") != null && profile.getChildFragmentManager()
                .findFragmentByTag(AddEmailDialogFragment.class.getSimpleName()) == null);

        // confirmed from the e-mail: the profile shows it
        LoginScopeTest.call("GET", "/profile/email/verify?token=" + lastCode("y8807@example.org"), null, token);
        // The e-mail was confirmed over the API just before, as its link would confirm it. Opening
        // the profile again makes it read the list from the back end.
        ProfileFragment again = profile();
        LoginScopeTest.waitFor(() -> row(again, R.id.rv_add_email, "y8807@example.org") != null);

        // an address of another account is refused, and no confirmation goes to it
        String other = LoginScopeTest.register("8808", "Secret123!");
        LoginScopeTest.call("POST", "/profile/email", "{\"value\":\"z8808@example.org\"}", other);
        LoginScopeTest.call("GET", "/profile/email/verify?token=" + lastCode("z8808@example.org"), null, other);
        again.requireView().findViewById(R.id.tv_add_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddEmailDialogFragment taken = (AddEmailDialogFragment) again.getChildFragmentManager()
                .findFragmentByTag(AddEmailDialogFragment.class.getSimpleName());
        ((EditText) taken.requireView().findViewById(R.id.et_email)).setText("z8808@example.org");
        // Reset so that an earlier toast cannot end the wait.
        ShadowToast.reset();
        taken.requireView().findViewById(R.id.btn_send).performClick();
        LoginScopeTest.waitFor(() -> "This e-mail belongs to another account".equals(ShadowToast.getTextOfLatestToast()));
        // Splitting on the code line gives one part more than there are codes. Digits always
        // follow each match, so split dropping trailing empty parts cannot lower the count. One
        // code, from 8808's own adding, means the refused address got none.
        assertEquals(1, log.toString().split("CODE z8808@example.org").length - 1);
    }

    /** The code dialog over [profile] once it shows: its code typed and confirmed. */
    private void confirmCode(ProfileFragment profile, String phone) throws Exception {
        // Waits for the dialog, its view and a printed code. It types the codes but leaves the
        // result to the caller's wait.
        LoginScopeTest.waitFor(() -> {
            VerifyPhoneDialogFragment shown = (VerifyPhoneDialogFragment) profile.getChildFragmentManager()
                    .findFragmentByTag(VerifyPhoneDialogFragment.class.getSimpleName());
            return shown != null && shown.getView() != null && lastCode(phone) != null;
        });
        VerifyPhoneDialogFragment dialog = (VerifyPhoneDialogFragment) profile.getChildFragmentManager()
                .findFragmentByTag(VerifyPhoneDialogFragment.class.getSimpleName());
        assertTrue(!dialog.requireView().findViewById(R.id.btn_voice_change_cancel).isEnabled()); // a new code only after the countdown
        // a wrong code: its message stays readable, and the countdown goes on
        ((EditText) dialog.requireView().findViewById(R.id.edt_otp)).setText("x");
        ShadowToast.reset();
        dialog.requireView().findViewById(R.id.btn_voice_change_done).performClick();
        LoginScopeTest.waitFor(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        // tv_wait still shows a countdown of one digit, a colon and two digits, such as 0:59.
        assertTrue(HomeTest.text(dialog.requireView(), R.id.tv_wait).matches("\\d:\\d\\d"));
        assertTrue(!dialog.requireView().findViewById(R.id.btn_voice_change_cancel).isEnabled());
        ((EditText) dialog.requireView().findViewById(R.id.edt_otp)).setText(lastCode(phone));
        // Done again, now with the last printed code in the field; the outcome is left to the
        // caller's wait.
        dialog.requireView().findViewById(R.id.btn_voice_change_done).performClick();
    }

    /** Whether [profile] lists [phone] as confirmed. */
    private static boolean confirmed(ProfileFragment profile, String phone) {
        View row = row(profile, R.id.rv_add_phone, phone);
        // A missing row counts as not confirmed. A shown row must have its unverified label GONE;
        // INVISIBLE does not count.
        return row != null && row.findViewById(R.id.tv_credential_unverified).getVisibility() == View.GONE;
    }

    /**
     * 8810 is registered through the raw endpoint so its body can carry countryCode DE, which the
     * dialog turns into +49. 8812 owns +4915223456709, confirmed, and one code for that number is
     * printed then.
     */
    @Test
    public void aPhoneNumberIsAddedAndConfirmedWithItsCode() throws Exception {
        // an account of Germany
        String token = LoginScopeTest.call("POST", "/auth/register", "{\"snatchID\":\"8810\",\"password\":\""
                + new EncryptionHelper().getSHA256("Secret123!") + "\",\"countryCode\":\"DE\"}", null)
                .getAsJsonObject().get("accessToken").getAsString();
        String other = LoginScopeTest.register("8812", "Secret123!");
        LoginScopeTest.call("POST", "/profile/phone", "{\"value\":\"+4915223456709\"}", other);
        LoginScopeTest.call("POST", "/profile/phone/verify", "{\"reqId\":\"+4915223456709\",\"token\":\"" + lastCode("+4915223456709") + "\"}", other);
        signIn("8810");
        ProfileFragment profile = profile();

        profile.requireView().findViewById(R.id.tv_add_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddPhoneDialogFragment dialog = (AddPhoneDialogFragment) profile.getChildFragmentManager()
                .findFragmentByTag(AddPhoneDialogFragment.class.getSimpleName());
        // the account's country's code first
        LoginScopeTest.waitFor(() -> HomeTest.text(dialog.requireView(), R.id.et_country_code).equals("+49"));

        // no number: nothing is sent
        ((EditText) dialog.requireView().findViewById(R.id.et_phone)).setText("123");
        // The sleep gives real time to any work off the main thread, and the idle gives 250 ms of
        // looper time, before the next number is typed.
        dialog.requireView().findViewById(R.id.btn_send).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        // another account's number: the dialog tells so, and no code goes to it
        ((EditText) dialog.requireView().findViewById(R.id.et_phone)).setText("15223456709");
        // With +49 in front, 15223456709 is 8812's number. The reset keeps an earlier toast from
        // counting.
        ShadowToast.reset();
        dialog.requireView().findViewById(R.id.btn_send).performClick();
        // Two toasts come in turn. Each is checked with showedToast, so a later toast does not
        // hide an earlier one; the second comes after 250 ms more of looper time.
        LoginScopeTest.waitFor(() -> ShadowToast.showedToast("This phone number belongs to another account"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        LoginScopeTest.waitFor(() -> ShadowToast.showedToast("this phone belongs to another account"));
        // The add dialog stays, and no code dialog opens. The number keeps its single printed code
        // from 8812's setup, and 8810 has no unconfirmed phone.
        assertTrue(dialog.isAdded() && profile.getChildFragmentManager().findFragmentByTag(VerifyPhoneDialogFragment.class.getSimpleName()) == null);
        assertEquals(1, log.toString().split("CODE \\+4915223456709").length - 1);
        assertEquals("", credentials(token, "unverifiedPhones"));

        ((EditText) dialog.requireView().findViewById(R.id.et_phone)).setText("15123456781");
        // A number of no account: 15123456781 with +49 in front.
        dialog.requireView().findViewById(R.id.btn_send).performClick();
        // the number is checked, and sent a short while later: the dialog stays until it is sent, then its code is asked for
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded()); // the check's answer is in
        // 250 ms more of looper time lets the delayed send go. Then the dialog closes, and the
        // back end lists the number as unconfirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        LoginScopeTest.waitFor(() -> profile.getChildFragmentManager().findFragmentByTag(AddPhoneDialogFragment.class.getSimpleName()) == null);
        assertTrue(credentials(token, "unverifiedPhones").contains("+4915123456781"));

        confirmCode(profile, "+4915123456781");
        // Confirmed on both sides: in the back end's phones, and without the unverified label on
        // screen. The code dialog is closed afterwards.
        LoginScopeTest.waitFor(() -> credentials(token, "phones").contains("+4915123456781") && confirmed(profile, "+4915123456781"));
        assertTrue(profile.getChildFragmentManager().findFragmentByTag(VerifyPhoneDialogFragment.class.getSimpleName()) == null);
    }

    @Test
    public void anUnconfirmedPhoneNumberIsConfirmedAfterATap() throws Exception {
        // The phone is added over the API but never confirmed, so it has an unconfirmed entry and
        // one printed code.
        String token = LoginScopeTest.register("8811", "Secret123!");
        LoginScopeTest.call("POST", "/profile/phone", "{\"value\":\"+4915123456782\"}", token);
        signIn("8811");
        ProfileFragment profile = profile();
        View row = row(profile, R.id.rv_add_phone, "+4915123456782");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_credential_unverified).getVisibility());

        // The wait ends only when the newest printed code differs from this one, so two equal
        // codes in a row would keep it waiting.
        String first = lastCode("+4915123456782");
        row.performClick();
        LoginScopeTest.waitFor(() -> !first.equals(lastCode("+4915123456782"))); // a new code sent
        confirmCode(profile, "+4915123456782");
        LoginScopeTest.waitFor(() -> credentials(token, "phones").contains("+4915123456782") && confirmed(profile, "+4915123456782"));
        // No unconfirmed phone is left on the back end.
        assertEquals("", credentials(token, "unverifiedPhones"));
    }

    /** The bars of the change-password screen's strength meter that are filled. */
    private static int strengthBars(View screen) {
        // A bar counts when its background is a ColorDrawable in any colour but white; any other
        // drawable counts as empty.
        int filled = 0;
        for (int id : new int[]{R.id.sp_1, R.id.sp_2, R.id.sp_3, R.id.sp_4, R.id.sp_5}) {
            android.graphics.drawable.Drawable bar = screen.findViewById(id).getBackground();
            if (bar instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) bar).getColor() != Color.WHITE) {
                filled++;
            }
        }
        return filled;
    }

    /** The current, the new and the repeated password typed, then the toolbar's submit. */
    private static void submitPasswords(View screen, String current, String fresh, String repeat) {
        ((EditText) screen.findViewById(R.id.edt_current_pass)).setText(current);
        ((EditText) screen.findViewById(R.id.edt_new_pass)).setText(fresh);
        ((EditText) screen.findViewById(R.id.edt_repeat_pass)).setText(repeat);
        ((Toolbar) screen.findViewById(R.id.tb_profile)).getMenu().performIdentifierAction(R.id.menu_item_submit, 0);
        // The fields are set directly, and submit runs through the toolbar's menu. The idle runs
        // what submit posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the back end logs [user] in with [password]. */
    private static boolean logsIn(String user, String password) {
        // Any Throwable reads as false, whether a refused log-in's AssertionError or a network
        // error.
        try {
            LoginScopeTest.call("POST", "/auth/login", "{\"snatchID\":\"" + user + "\",\"password\":\""
                    + new com.pelretra.application.utils.EncryptionHelper().getSHA256(password) + "\"}", null);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Test
    public void thePasswordIsChangedAfterTheCurrentOneWithItsStrengthShown() throws Exception {
        LoginScopeTest.register("8820", "Secret123!");
        signIn("8820");
        ProfileFragment profile = profile();

        profile.requireView().findViewById(R.id.tv_change_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof ProfileChangePasswordFragment && main().getView() != null);
        View screen = main().requireView();

        // the strength meter: lower case and digits only, then all four kinds
        ((EditText) screen.findViewById(R.id.edt_new_pass)).setText("harbour42");
        // harbour42 has lower case and digits, two kinds, so two bars are filled. Harbour42!x adds
        // upper case and a sign, four kinds, so four bars are filled.
        assertEquals(2, strengthBars(screen));
        ((EditText) screen.findViewById(R.id.edt_new_pass)).setText("Harbour42!x");
        assertEquals(4, strengthBars(screen));

        // no repeat, the repeat differs, then the current password is wrong: the password stays
        submitPasswords(screen, "Secret123!", "Harbour42!x", "");
        // Each error shows in its own text: the repeat's text for an empty or different repeat,
        // the current password's text for a wrong one.
        LoginScopeTest.waitFor(() -> HomeTest.text(screen, R.id.tv_psw_rep_error).equals("Enter the password"));
        submitPasswords(screen, "Secret123!", "Harbour42!x", "Harbour42!y");
        LoginScopeTest.waitFor(() -> HomeTest.text(screen, R.id.tv_psw_rep_error).equals("The passwords differ"));
        submitPasswords(screen, "Wrong123!", "Harbour42!x", "Harbour42!x");
        LoginScopeTest.waitFor(() -> HomeTest.text(screen, R.id.tv_psw_current_error).equals("The current password is wrong"));
        // The old password still logs in after the three failures.
        assertTrue(logsIn("8820", "Secret123!"));

        // the right one: the back end takes the new password and the screen says so
        submitPasswords(screen, "Secret123!", "Harbour42!x", "Harbour42!x");
        LoginScopeTest.waitFor(() -> logsIn("8820", "Harbour42!x"));
        LoginScopeTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // After the change, the old password is refused and the new-password field is emptied.
        assertTrue(!logsIn("8820", "Secret123!"));
        assertEquals("", HomeTest.text(screen, R.id.edt_new_pass));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // the back arrow leads back to the profile
        Toolbar toolbar = screen.findViewById(R.id.tb_profile);
        // The back arrow is the toolbar's ImageButton child, found by type and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof ProfileFragment && main().getView() != null);
    }

    // The pictures' real pixels (the QR code is read back from them), as in VerifyKeyTest.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeShowsMyIdAndNameAndIsShared() throws Exception {
        // 8830's display name is set to Quinn over the API, and the screen must show it in the
        // qr_hint_txt text under the code.
        String token = LoginScopeTest.register("8830", "Secret123!");
        LoginScopeTest.call("PUT", "/profile/name", "{\"value\":\"Quinn\"}", token);
        signIn("8830");

        // the settings' entry (ChatNavigator.openSharedLinks): the QR code of the user's id, over his name
        navigator().openSharedLinks();
        shadowOf(Looper.getMainLooper()).idle();
        // The QR image is set after the screen shows, so the wait needs a drawable in iv_qr_code.
        LoginScopeTest.waitFor(() -> main() instanceof QrCodeFragment && main().getView() != null
                && ((ImageView) main().requireView().findViewById(R.id.iv_qr_code)).getDrawable() != null);
        QrCodeFragment qr = (QrCodeFragment) main();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.requireView().findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // The text read back from the bitmap is the user id.
        assertEquals("8830", VerifyKeyTest.qrText(code));
        LoginScopeTest.waitFor(() -> HomeTest.text(qr.requireView(), R.id.tv_user_name).equals(qr.getString(R.string.qr_hint_txt, "Quinn")));

        // shared: the chooser offers the code's picture as a file of the app's FileProvider
        while (shadowOf(StartTest.activity()).getNextStartedActivity() != null) {
            // what the app started before: not the share
        }
        qr.requireView().findViewById(R.id.btn_share_qr).performClick();
        // A one-element array lets the lambda keep the intent it finds. Once it is set, the first
        // clause stops later rounds from taking the next started activity and losing it.
        Intent[] chooser = new Intent[1];
        LoginScopeTest.waitFor(() -> chooser[0] != null || (chooser[0] = shadowOf(StartTest.activity()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content Uri of the app's FileProvider authority. Decoding it through the
        // content resolver gives a picture whose code reads 8830 again.
        assertEquals("com.pelretra.fileprovider", shared.getAuthority());
        Bitmap file = android.graphics.BitmapFactory.decodeStream(
                ApplicationProvider.getApplicationContext().getContentResolver().openInputStream(shared));
        assertEquals("8830", VerifyKeyTest.qrText(file));
        // the share is done with: the screen keeps the code and opens no second chooser
        LoginScopeTest.waitFor(() -> qr.getViewModel().getStateLiveData().getValue().getQrImageUri() == null);
        assertTrue(shadowOf(StartTest.activity()).getNextStartedActivity() == null);
    }
}
