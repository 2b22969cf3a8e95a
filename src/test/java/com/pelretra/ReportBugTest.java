/*
 * Drives the bug-report screen end to end under Robolectric, against a back end started for each
 * test. Each test swaps System.out for an in-memory buffer before the back end starts, so later
 * checks can search what is printed during the test, such as the received report line. Teardown
 * closes the activity, stops the server and restores the console, in that order. The helpers cover
 * steps every test repeats: registering then signing in, tapping then draining the main looper,
 * and reading a group's visibility.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pelretra.ProfileTest.main;
import static com.pelretra.ProfileTest.navigator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.navigation.ChatNavigator;
import app.data.repository.PreferencesRepositoryImpl;
import backend.BackendServer;

import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.settings.report_bug.ReportBugFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * A bug report, opened on the main navigator's event that the settings menu sends: described,
 * with a screenshot from the gallery, confirmed and sent to the back end, which receives its text
 * and its picture. The main screen's question "send a bug report?": yes opens the report,
 * no leaves the screen as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportBugTest {
    /**
     * Collects everything written to System.out during a test. The sent-report assertion searches
     * it, so it is installed before the back end starts.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * The console stream, held in start and put back in stop so that later tests print normally.
     */
    private PrintStream stdout;

    private BackendServer server;

    @Before
    public void start() throws Exception {
        stdout = System.out;
        // The PrintStream autoflushes, so each println reaches the buffer before an assertion
        // reads it.
        System.setOut(new PrintStream(log, true));
        server = LoginScopeTest.startBackend();
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        server.stop();
        // Restored last, so output from closing the screen and stopping the server still lands in
        // this test's buffer.
        System.setOut(stdout);
    }

    /**
     * Registers the user with a fixed password, then signs in as that user; the same id reappears
     * in the expected report line.
     */
    private static void signIn(String user) throws Exception {
        LoginScopeTest.register(user, "Secret123!");
        ProfileTest.signIn(user);
    }

    /**
     * Runs every queued main-looper task after the click, so work the click posts has finished
     * before the caller asserts.
     */
    private static void click(View view, int id) {
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not shown. A missing id makes this
     * throw a NullPointerException.
     */
    private static boolean shown(View view, int groupId) {
        return view.findViewById(groupId).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aReportWithAScreenshotIsConfirmedAndSent() throws Exception {
        signIn("8970");
        navigator().openReport();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until the main container holds the report fragment and its view exists, because
        // requireView would throw before that.
        LoginScopeTest.waitFor(() -> main() instanceof ReportBugFragment && main().getView() != null);
        View report = main().requireView();
        assertTrue(shown(report, R.id.group_report_input));

        ((EditText) report.findViewById(R.id.et_report)).setText("The chat list flickers");
        click(report, R.id.tv_add_screenshot);
        // The screenshot button must start an activity for result; the shadow records that request
        // instead of opening a gallery.
        ShadowActivity.IntentForResult gallery = shadowOf(StartTest.activity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A real 120x200 blue PNG is written to the cache, so the returned Uri points to an image
        // that can be decoded.
        File picked = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "picked/screenshot.png");
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap bitmap = Bitmap.createBitmap(120, 200, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file Uri as data, matched to the recorded request by its
        // intent.
        shadowOf(StartTest.activity()).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();
        // One picked image gives exactly one item in the screenshot list.
        assertEquals(1, ((RecyclerView) report.findViewById(R.id.rv_screenshots)).getAdapter().getItemCount());

        // the question before sending, then sent
        click(report, R.id.btn_send);
        // Send swaps the input group for the pre-send group instead of sending at once.
        assertTrue(shown(report, R.id.group_report_presend));
        assertFalse(shown(report, R.id.group_report_input));
        click(report, R.id.btn_confirm_send);
        LoginScopeTest.waitFor(() -> shown(report, R.id.group_report_success));
        // The expected line holds the user id, then 1, then the typed text, and is read from the
        // captured stdout.
        assertTrue(log.toString().contains("REPORT 8970 1 The chat list flickers"));

        // back to where the report was opened from
        click(report, R.id.btn_back);
        LoginScopeTest.waitFor(() -> !(main() instanceof ReportBugFragment));
    }

    /** The app's run ends in an uncaught exception: its next start asks; the dialog shown. */
    private static AlertDialog ask() throws Exception {
        // Hands a made-up exception straight to the installed default handler, as a crash on this
        // thread would. The activity is then closed and relaunched, and the helper waits until the
        // latest dialog is a showing AlertDialog.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("a crash"));
        StartTest.close();
        StartTest.launch();
        LoginScopeTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theBugReportQuestionOpensTheReportOnYesAndNothingOnNo() throws Exception {
        signIn("8971");

        AlertDialog no = ask();
        no.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On no, the dialog closes, the activity view model's state stays null, and the crashed
        // flag in preferences is cleared, so home shows next.
        assertFalse(no.isShowing());
        assertNull(StartTest.activity().getViewModel().getStateLiveData().getValue());
        assertFalse(new PreferencesRepositoryImpl(ApplicationProvider.getApplicationContext()).getCrashed()); // asked once
        LoginScopeTest.waitFor(() -> main() instanceof HomeScopeFragment);

        // A second crash brings the question back on the next launch; this time yes opens the
        // report, again with no view-model state.
        AlertDialog yes = ask();
        yes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(yes.isShowing());
        LoginScopeTest.waitFor(() -> main() instanceof ReportBugFragment && main().getView() != null);
        assertNull(StartTest.activity().getViewModel().getStateLiveData().getValue());
    }
}
