/*
 * Holds the one activity controller that the other test classes drive. launch starts the
 * manifest's launcher activity, activity, newIntent and close act on that same controller, and
 * each test's stop calls close. Before building the activity, launch sets the device's Android id
 * and http.agent; SettingsTest counts sessions by that id. The test here checks the first screen,
 * the welcome in the login scope, and its FAQ.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelretra.ui.login_scope.LoginScopeFragment;
import com.pelretra.ui.login_scope.welcome.WelcomeFragment;
import com.pelretra.ui.login_scope.welcome.faq.FaqFragment;
import com.pelretra.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The app's start, from the launcher activity, with nobody signed in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Static and shared by every test class; each launch replaces it, and close leaves it set.
     */
    private static ActivityController<? extends android.app.Activity> controller;

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    static MainActivity launch() throws ClassNotFoundException {
        // a device has an id and an agent, which the app's requests carry
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)");
        // Written to the secure settings before the activity is built, so the app can read this id
        // from its first request onward.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.pelretra");
        // Resolves the activity class through the package manager, taking the first match for
        // MAIN/LAUNCHER in the package; this throws when none matches.
        String name = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo.name;
        // setup runs create, start, post-create, resume and visible; the looper is then drained so
        // posted fragment work is done.
        controller = Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity.class), intent).setup();
        MainActivity activity = (MainActivity) controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity that launch started. */
    static MainActivity activity() {
        return (MainActivity) controller.get();
    }

    /** Hands the activity that launch started a new intent, as a notification or a push does. */
    static void newIntent(Intent intent) {
        // The activity is paused around newIntent, as Android does when it delivers an intent to a
        // running activity.
        controller.pause().newIntent(intent).resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the activity that launch started, from whatever state it is in, as leaving the app does. */
    static void close() {
        // Does nothing before the first launch; close takes the activity through its remaining
        // lifecycle to destroy.
        if (controller != null) {
            controller.close();
        }
    }

    /** Writes what the activity's window shows to target/screenshots/NAME.png. */
    static void screenshot(MainActivity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Draws the decor view at its current size, with real pixels in NATIVE graphics mode; a
        // zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; missing folders are created, and an
        // existing file is overwritten.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Fragment shownIn(Fragment host, int containerId) {
        // The fragment now in the given container of the host's child manager; null when the
        // container is empty.
        return host.getChildFragmentManager().findFragmentById(containerId);
    }

    @Test
    public void firstStartShowsWelcomeAndItsFaqOpensTheFaq() throws Exception {
        MainActivity activity = launch();
        screenshot(activity, "start");

        Fragment scope = activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        assertTrue(scope instanceof LoginScopeFragment);
        assertTrue(shownIn(scope, R.id.loginContainer) instanceof WelcomeFragment);

        activity.findViewById(R.id.tv_faq_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment faq = shownIn(scope, R.id.loginContainer);
        assertTrue(faq instanceof FaqFragment);
        RecyclerView list = faq.requireView().findViewById(R.id.rv_faq);
        assertEquals("Verification", ((android.widget.TextView) list.getLayoutManager()
                .findViewByPosition(0).findViewById(R.id.tv_title)).getText().toString());
        // a tap on a question shows its answer, a list in lines
        android.view.View question = list.getLayoutManager().findViewByPosition(1);
        question.performClick();
        String answer = ((android.widget.TextView) question.findViewById(R.id.tv_description)).getText().toString();
        // The answer must hold a real newline before the U+2022 bullet and no literal backslash-n,
        // so escaped newlines in the text have become line breaks by the time it is shown.
        assertTrue(answer.contains("following: \n\u2022 You have") && !answer.contains("\\n"));
    }
}
