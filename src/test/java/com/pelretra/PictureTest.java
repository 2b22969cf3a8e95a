/*
 * Runs with native graphics so bitmaps hold real pixels that can be read and compared. Pictures
 * are built as single-colour PNGs and uploaded as avatars over HTTP, outside the app, before a
 * user signs in through the real log-in screen. A picture screen is then opened through the
 * running activity's navigator, and the test polls the shown bitmap's centre colour with a
 * tolerance until it matches. The sign-up test instead feeds a picked file back as the gallery's
 * result, checks the crop window and reads back the avatar the back end stored. Most helpers work
 * on the activity field, so signIn, or launching in the test itself, must come first.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.chat.navigation.ChatNavigator;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.data.model.Constants;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.chat_image.ProfileImageFragment;
import com.pelretra.ui.home_scope.settings.crop_image.CropImageFragment;
import com.pelretra.ui.login_scope.signup.AddEmailSignUpFragment;
import com.pelretra.ui.login_scope.signup.AddPhoneNumberSignUpFragment;
import com.pelretra.ui.login_scope.signup.SuccessRegistrationFragment;
import com.pelretra.ui.login_scope.signup.add_avatar.AddAvatarSignUpFragment;
import com.pelretra.ui.main.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Pictures full screen (a user's, the own, a group's) from the back end's CDN, and a picture
 * picked at sign-up cropped to a square before it becomes the avatar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {
    private BackendServer server;
    /**
     * Set by signIn or by the sign-up test; main, click and type all read it.
     */
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** A picture of [width] by [height] in one [color], as PNG. */
    private static byte[] picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded pixels are exactly the colour given.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Whether [color] is [expected] as far as JPEG keeps it. */
    private static boolean near(int color, int expected) {
        // Each channel may differ by up to 23 and alpha is ignored; for example, 240,10,5 counts
        // as red, while 200,0,0 does not.
        return Math.abs(Color.red(color) - Color.red(expected)) < 24
                && Math.abs(Color.green(color) - Color.green(expected)) < 24
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 24;
    }

    /** Makes [content] the picture of the user of [token], as the app's profile sends it; its path. */
    private static String avatar(String token, byte[] content) throws Exception {
        // Sends the picture as a multipart form whose avatar part is typed image/png, together
        // with the name and type fields.
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("avatar", "me", RequestBody.create(content, MediaType.get("image/png")))
                .addFormDataPart("name", "me").addFormDataPart("type", "1").build();
        Request request = new Request.Builder().url(Constants.Urls.BASE_URL + "/profile/avatar")
                .header("AccessToken", token).header("User-Agent", "test").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any answer other than 200 fails the test before the body is read; the path returned
            // is the result's origin value.
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("result").get("origin").getAsString();
        }
    }

    private Fragment main() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private Fragment login() {
        // The fragment shown inside the main fragment's login container, which holds the sign-up
        // steps.
        return StartTest.shownIn(main(), R.id.loginContainer);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Navigation started by a click is posted, so the main looper is run before anything looks
        // for the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only sets the text and runs nothing posted.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signs [user] in from the app's start and waits for home. */
    private void signIn(String user) throws Exception {
        activity = StartTest.launch();
        click(R.id.ll_login);
        type(R.id.et_snatchid, user);
        type(R.id.et_password, "Secret123!");
        click(R.id.btn_login);
        LoginScopeTest.waitFor(() -> main() instanceof HomeScopeFragment);
    }

    /**
     * Asks the app's navigator, as the running activity has it injected (its view model's), for the
     * picture of [id] (a user, "" for the own, or a chat when [isChat]); waits for the screen.
     */
    private ProfileImageFragment open(String id, boolean isChat) throws Exception {
        // The navigator is taken from the activity's view model, so the screen opens through the
        // same navigation the running app uses.
        ChatNavigator navigator = activity.getViewModel().getNavigator();
        navigator.openProfileImage(id, isChat);
        LoginScopeTest.waitFor(() -> main() instanceof ProfileImageFragment && main().getView() != null);
        return (ProfileImageFragment) main();
    }

    private static ImageView image(ProfileImageFragment screen) {
        return screen.requireView().findViewById(R.id.iv_profile_img);
    }

    /** The colour at the middle of the picture that [screen] shows; 0 while it shows none. */
    private static int shownColor(ProfileImageFragment screen) {
        Drawable drawable = image(screen).getDrawable();
        // While a placeholder or nothing is shown the result is 0, which no tested colour is near,
        // so the waits keep polling.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) { // Glide may ask for one; its pixels are read from a copy
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        // Integer halves, so a 400 by 400 bitmap is sampled at 200, 200.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The toolbar's up button, which the activity takes as back. */
    private static void up(ProfileImageFragment screen) {
        Toolbar toolbar = screen.requireView().findViewById(R.id.tb_profile);
        // The up button is the toolbar's ImageButton child, and the first one found is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when the toolbar has no such child.
        throw new AssertionError("no up button");
    }

    @Test
    public void aUsersPictureOpensFullScreenFromTheCdnAndUpLeavesIt() throws Exception {
        LoginScopeTest.register("hortense", "Secret123!");
        String token = LoginScopeTest.register("ignatius", "Secret123!");
        // The second account uploads a 400 by 400 red picture, and the first account then opens
        // it.
        avatar(token, picture(400, 400, Color.RED));
        signIn("hortense");

        ProfileImageFragment screen = open("ignatius", false);
        LoginScopeTest.waitFor(() -> near(shownColor(screen), Color.RED));
        up(screen);
        LoginScopeTest.waitFor(() -> main() instanceof HomeScopeFragment);
    }

    @Test
    public void theOwnPictureIsTheProfilesOne() throws Exception {
        String token = LoginScopeTest.register("perpetua", "Secret123!");
        avatar(token, picture(300, 300, Color.GREEN));
        signIn("perpetua");

        // The empty id asks for the signed-in user's own picture.
        ProfileImageFragment screen = open("", false);
        LoginScopeTest.waitFor(() -> near(shownColor(screen), Color.GREEN));
    }

    @Test
    public void aGroupWithoutAPictureShowsTheGroupsPlaceholderAndAUserWithoutOneTheCommonDefault() throws Exception {
        LoginScopeTest.register("yusuf", "Secret123!");
        String token = LoginScopeTest.register("cosima", "Secret123!");
        // The group is created by the other account with the signed-in user as a member, and only
        // its id is read from the answer.
        String group = LoginScopeTest.call("POST", "/chats", "{\"type\":3,\"name\":\"Choir\",\"members\":[\"yusuf\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        signIn("yusuf");

        ProfileImageFragment screen = open(group, true);
        // Waits for any bitmap, then compares it pixel for pixel with the group placeholder
        // resource using sameAs.
        LoginScopeTest.waitFor(() -> image(screen).getDrawable() instanceof BitmapDrawable);
        Bitmap placeholder = ((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.ic_default_group)).getBitmap();
        assertTrue(((BitmapDrawable) image(screen).getDrawable()).getBitmap().sameAs(placeholder));
        assertEquals(ContextCompat.getColor(activity, R.color.item_background),
                ((ColorDrawable) screen.requireView().getBackground()).getColor());
        // Back from the picture screen returns home as soon as the posted work has run.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main() instanceof HomeScopeFragment);

        ProfileImageFragment cosima = open("cosima", false); // the back end's common default: a plain grey square
        LoginScopeTest.waitFor(() -> near(shownColor(cosima), Color.rgb(128, 128, 128)));
    }

    @Test
    public void aPicturePickedAtSignUpIsCroppedToASquareThatBecomesTheAvatar() throws Exception {
        activity = StartTest.launch();
        click(R.id.ll_sign_up);
        type(R.id.et_create_id, "fenwick");
        type(R.id.et_password, "Secret123!");
        type(R.id.et_confirm_password, "Secret123!");
        click(R.id.rl_done_button);
        LoginScopeTest.waitFor(() -> login() instanceof AddPhoneNumberSignUpFragment);
        click(R.id.btn_skip);
        LoginScopeTest.waitFor(() -> login() instanceof AddEmailSignUpFragment);
        click(R.id.btn_skip);
        LoginScopeTest.waitFor(() -> login() instanceof AddAvatarSignUpFragment);

        click(R.id.iv_avatar_sign_up); // the gallery: a wide blue picture is picked
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The avatar button must start a GET_CONTENT request; the picked file is returned to that
        // same intent as its result.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picked = new File(app().getCacheDir(), "picked/wide.png");
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(picture(400, 200, Color.BLUE));
        }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> login() instanceof CropImageFragment);

        // the window: the largest square a tenth of the picture in from its edges, in the middle
        CropImageView crop = activity.findViewById(R.id.iv_crop);
        LoginScopeTest.waitFor(() -> crop.getCropRect() != null);
        // The picture is 400 by 200, so a tenth in is 40 from the sides and 20 from top and
        // bottom. The largest square is then 160 (200 - 2 * 20), centred at (400 - 160) / 2 = 120,
        // giving 120, 20 to 280, 180.
        assertEquals(new Rect(120, 20, 280, 180), crop.getCropRect());
        ((Toolbar) activity.findViewById(R.id.tb_crop)).getMenu().performIdentifierAction(R.id.action_done, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The avatar screen is back and shows the cropped image once its avatar view holds a
        // drawable.
        LoginScopeTest.waitFor(() -> login() instanceof AddAvatarSignUpFragment && login().getView() != null
                && ((ImageView) activity.findViewById(R.id.iv_avatar_sign_up)).getDrawable() != null);

        type(R.id.et_display_name, "Fenwick");
        click(R.id.btn_next_sign_up);
        LoginScopeTest.waitFor(() -> login() instanceof SuccessRegistrationFragment);

        // Logs in the new account directly, sending the SHA-256 of the password as the request
        // body carries it.
        String token = LoginScopeTest.call("POST", "/auth/login", "{\"snatchID\":\"fenwick\",\"password\":\""
                + new EncryptionHelper().getSHA256("Secret123!") + "\"}", null).getAsJsonObject().get("accessToken").getAsString();
        JsonObject profile = LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject();
        String path = profile.getAsJsonObject("avatar").get("origin").getAsString();
        // The stored avatar's path begins with the account id followed by a slash.
        assertTrue(path.startsWith("fenwick/"));
        byte[] avatar = AttachmentTest.fetch(path);
        Bitmap stored = BitmapFactory.decodeByteArray(avatar, 0, avatar.length);
        assertNotNull(stored);
        // The stored picture is 160 by 160, the crop square's size, and its centre at 80, 80 is
        // still blue within the tolerance.
        assertEquals(160, stored.getWidth());
        assertEquals(160, stored.getHeight());
        assertTrue(near(stored.getPixel(80, 80), Color.BLUE));
    }
}
