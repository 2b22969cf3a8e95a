/*
 * Robolectric tests drive the signed-in app through the message settings screen and the
 * notification settings screen, against a back end started for each test. They check each change
 * in one or more places: the profile settings that the back end returns from GET /profile, the
 * profile kept in the device's preferences, and the notification channels held by the shadow
 * NotificationManager. Each test registers its own user and signs in, opens a screen through the
 * navigator, taps views, and polls with LoginScopeTest.waitFor until the change lands. It then
 * reopens the screen to see that the kept state is shown again. The main looper is idled after
 * taps because the fragments post their work to it.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pelretra.ProfileTest.signIn;
import static com.pelretra.ProfileTest.main;
import static com.pelretra.ProfileTest.navigator;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.navigation.ChatNavigator;
import app.core.data.model.profile.UserProfile;
import app.data.repository.PreferencesRepositoryImpl;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.pelretra.application.services.HistoryService;
import com.pelretra.ui.home_scope.settings.message_settings.MessageSettingsFragment;
import com.pelretra.ui.home_scope.settings.notifications.NotificationsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The message settings: the defaults of new chats (envelopes, secure mode and its
 * disappearing time) and ignoring new conversations are kept on the back end, the automatic
 * downloads on the device; the notification settings: the vibration of chats previewed and
 * chosen, and the sound of groups chosen, each into its notification channel.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingsTest {
    /**
     * The back end for one test. It is started in start and stopped in stop, after the screen is
     * closed.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        server.stop();
    }

    /**
     * Reads the "settings" object of the profile that the back end returns for token. Any
     * exception is wrapped in an AssertionError, so a failed call fails the test and the method
     * can sit inside waitFor conditions.
     */
    private static JsonObject settings(String token) {
        try {
            return LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject().getAsJsonObject("settings");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in profile as this device keeps it. */
    private static UserProfile stored() {
        // This is called again on every poll of waitFor, so each try reads the profile anew from
        // preferences.
        return new PreferencesRepositoryImpl(ApplicationProvider.getApplicationContext()).getProfile(null);
    }

    private static void click(View view) {
        view.performClick();
        // performClick runs the view's listener. Idling the main looper then runs whatever that
        // listener posted, so the caller sees the effect on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps [opener] and waits for the list dialog that it opens after [before], with its rows. */
    private static Dialog openList(View opener, Dialog before) throws InterruptedException {
        click(opener);
        // The check passes only for a dialog other than before that is showing and whose list has
        // at least one row. Comparing with before stops a dialog left from an earlier opening from
        // passing at once.
        LoginScopeTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                    && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_ringtone)).getChildCount() > 0;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** A tap at the end of [bar]: its last step, as a finger lifted there chooses it. */
    private static void tapEnd(SeekBar bar) {
        // A bar that has never been laid out has width zero, so a touch could not land at its end.
        // It is first measured and laid out at 1000 by 100 pixels.
        if (bar.getWidth() == 0) {
            bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            bar.layout(0, 0, 1000, 100);
        }
        long now = SystemClock.uptimeMillis();
        // The last pixel inside the bar, for example 999 on a 1000-pixel bar; the test then
        // expects this to select the maximum progress.
        float x = bar.getWidth() - 1;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0);
        bar.onTouchEvent(down);
        bar.onTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMessageSettingsKeepTheDefaultsOfNewChatsAndTheAutomaticDownloads() throws Exception {
        // Registers user 8940 and keeps the token, which is used to read that user's settings from
        // the back end; signIn logs the app in as the same user.
        String token = LoginScopeTest.register("8940", "Secret123!");
        signIn("8940");

        navigator().openNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until the view model has published a state, so the switches show the loaded
        // settings before any of them is tapped.
        LoginScopeTest.waitFor(() -> main() instanceof MessageSettingsFragment && main().getView() != null
                && ((MessageSettingsFragment) main()).getViewModel().getStateLiveData().getValue() != null);
        View screen = main().requireView();

        // Each switch is tapped and then polled until the back end, and where checked the stored
        // profile, shows the change. Only then comes the next tap, so the writes do not race each
        // other.
        click(screen.findViewById(R.id.switch_hiding));
        LoginScopeTest.waitFor(() -> settings(token).get("isHideConv").getAsBoolean() && stored().isMessageEnveloped());
        click(screen.findViewById(R.id.switch_secure_messaging));
        LoginScopeTest.waitFor(() -> settings(token).getAsJsonObject("disappearing").get("isDisappearing").getAsBoolean()
                && stored().isMessageSecure());
        click(screen.findViewById(R.id.switch_ignore_new_conversations));
        LoginScopeTest.waitFor(() -> settings(token).get("ignoreConversations").getAsBoolean());

        // The slider's last step: six days.
        SeekBar bar = screen.findViewById(R.id.sb_default_msg_destroy);
        tapEnd(bar);
        assertEquals(bar.getMax(), bar.getProgress());
        // Six days in milliseconds: 6 × 24 × 60 × 60 × 1000 = 518,400,000.
        LoginScopeTest.waitFor(() -> settings(token).getAsJsonObject("disappearing").get("timeOfDisappearing").getAsLong() == 6L * 24 * 60 * 60 * 1000);
        assertEquals("6 days", ((TextView) screen.findViewById(R.id.tv_destruct_timer)).getText().toString());
        // The other defaults went with it, unchanged.
        assertTrue(settings(token).get("isHideConv").getAsBoolean());

        // Only the stored profile is polled here. The looper is idled on each try so that a write
        // posted to it can run.
        click(screen.findViewById(R.id.switch_wifi));
        LoginScopeTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return stored().getUseWifiAutoload();
        });

        // Opened again, the screen shows what was kept.
        StartTest.activity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        navigator().openNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        // The checked ignore switch is taken as the sign that the reopened screen has bound its
        // loaded state.
        LoginScopeTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return main() instanceof MessageSettingsFragment && main().getView() != null
                    && ((SwitchCompat) main().requireView().findViewById(R.id.switch_ignore_new_conversations)).isChecked();
        });
        View again = main().requireView();
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_hiding)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_secure_messaging)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_wifi)).isChecked());
        // The cellular switch was never tapped, so it must still be off.
        assertTrue(!((SwitchCompat) again.findViewById(R.id.switch_cellular)).isChecked());
        SeekBar barAgain = again.findViewById(R.id.sb_default_msg_destroy);
        // The bar at its maximum means the six days were kept.
        assertEquals(barAgain.getMax(), barAgain.getProgress());
    }

    /** The row of the dialog's list that shows [name]. */
    private static View row(Dialog dialog, String name) {
        // Only rows that the list has created as child views are searched. A name not laid out is
        // not found and fails with an AssertionError.
        RecyclerView list = dialog.findViewById(R.id.rv_ringtone);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (HomeTest.text(row, R.id.tv_ringtone_name).equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The notification channels of [prefix] (chats' or groups') that are there now. */
    private static boolean anyChannel(String prefix, java.util.function.Predicate<NotificationChannel> test) {
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Object channel : shadowOf(manager).getNotificationChannels()) {
            NotificationChannel c = (NotificationChannel) channel;
            // Returns on the first channel whose id starts with prefix and passes test. Because
            // test runs on the real channel objects, it may also change a channel, as the group
            // check does.
            if (c.getId().startsWith(prefix) && test.test(c)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theVibrationOfChatsIsFeltAndChosenAndTheSoundOfGroupsChosen() throws Exception {
        LoginScopeTest.register("8941", "Secret123!");
        signIn("8941");

        navigator().openNotificationSettings();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof NotificationsFragment && main().getView() != null);
        View screen = main().requireView();

        // null is passed as before because no list dialog has been opened yet in this test.
        Dialog dialog = openList(screen.findViewById(R.id.tv_vibrate), null);
        // A new channel vibrates 1000 ms on and 1000 off: "Long" is chosen.
        assertEquals(View.VISIBLE, row(dialog, "Long").findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.GONE, row(dialog, "None").findViewById(R.id.iv_play).getVisibility());

        // The play icon on the Short row starts a preview vibration at once, and the vibrator
        // shadow reports it running for 500 ms.
        click(row(dialog, "Short").findViewById(R.id.iv_play));
        Vibrator vibrator = (Vibrator) ApplicationProvider.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500L, shadowOf(vibrator).getMilliseconds());

        // Tapping the row only selects Short. Save applies it: it closes the dialog and writes the
        // pattern of 250 ms on and 250 ms off into the chat channel.
        click(row(dialog, "Short").findViewById(R.id.rl_ringtone));
        click(dialog.findViewById(R.id.tv_save));
        assertTrue(!dialog.isShowing());
        // The prefix is the channel kind followed by the user's number, so only this user's chat
        // channels are matched.
        assertTrue(anyChannel("com.pelretra.chat/8941/", c -> Arrays.equals(new long[]{250, 250}, c.getVibrationPattern())));
        // none: the channel no longer vibrates
        Dialog vibrations = openList(screen.findViewById(R.id.tv_vibrate), dialog);
        click(row(vibrations, "None").findViewById(R.id.rl_ringtone));
        click(vibrations.findViewById(R.id.tv_save));
        assertTrue(anyChannel("com.pelretra.chat/8941/", c -> !c.shouldVibrate()));

        // vibration turned off in the system's settings, its pattern kept, stays off when the sound changes
        assertTrue(anyChannel("com.pelretra.group_chat/8941/", c -> {
            c.enableVibration(false);
            return true;
        }));
        // vibrations is passed as before, so the wait is for the sound dialog that this tap opens.
        Dialog sounds = openList(screen.findViewById(R.id.tv_sound_group), vibrations);
        assertNotNull(row(sounds, "Default"));
        click(row(sounds, "None").findViewById(R.id.rl_ringtone));
        click(sounds.findViewById(R.id.tv_save));
        assertEquals("None", ((TextView) screen.findViewById(R.id.tv_audio_name_group)).getText().toString());
        assertTrue(anyChannel("com.pelretra.group_chat/8941/", c -> c.getSound() == null && !c.shouldVibrate()));

        // opened again, the screen names the sounds chosen
        navigator().goBack();
        navigator().openNotificationSettings();
        shadowOf(Looper.getMainLooper()).idle();
        // Requiring a view other than screen makes sure the checks read the re-created fragment
        // and not the old one.
        LoginScopeTest.waitFor(() -> main() instanceof NotificationsFragment && main().getView() != null && main().requireView() != screen);
        assertEquals("None", ((TextView) main().requireView().findViewById(R.id.tv_audio_name_group)).getText().toString());
        // The chat sound was never changed, so it still reads Default.
        assertEquals("Default", ((TextView) main().requireView().findViewById(R.id.tv_audio_name)).getText().toString());
    }
}
