/*
 * Drives the signed-in main screen under Robolectric against a local backend. It opens the
 * appearance, language and privacy screens through the main navigator and checks their lists. The
 * helpers open a screen and wait for its view, build a list's rows by hand through its adapter, or
 * lay the list out and click a row. After each step they idle the main looper so posted work runs.
 * Setup saves, and teardown restores, the global state the tests change: standard output, the
 * default night mode and the default locale.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pelretra.ProfileTest.main;
import static com.pelretra.ProfileTest.navigator;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.navigation.ChatNavigator;
import app.data.repository.PreferencesRepositoryImpl;
import app.ui.navigation.base.router.NavigationEvents;
import backend.BackendServer;

import com.pelretra.data.model.ApplicationTheme;
import com.pelretra.ui.home_scope.settings.appearance.AppearanceFragment;
import com.pelretra.ui.home_scope.settings.language.LanguageFragment;
import com.pelretra.ui.home_scope.settings.privacy_and_support.PrivacySupportFragment;
import com.pelretra.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

/**
 * The appearance: the theme chosen is kept and the app turns dark at once;
 * the language: the one chosen is kept and the next screen shows it; privacy and support: its
 * entries, each sending its event. Each opened on the main navigator's event that the settings
 * menu sends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppearanceTest {
    /**
     * Collects everything printed during a test, keeping it off the console.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private PrintStream stdout;

    private BackendServer server;

    private Locale locale;

    @Before
    public void start() throws Exception {
        stdout = System.out;
        locale = Locale.getDefault();
        System.setOut(new PrintStream(log, true));
        server = LoginScopeTest.startBackend();
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        server.stop();
        System.setOut(stdout);
        // Night mode and the default locale are process-wide, so a theme or language chosen here
        // would otherwise carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Locale.setDefault(locale);
    }

    private static void signIn(String user) throws Exception {
        // Registers the account with a fixed password, then signs in as it.
        LoginScopeTest.register(user, "Secret123!");
        ProfileTest.signIn(user);
    }

    /** The screen that [open] shows in the main container, once its view is made. */
    private static <T extends Fragment> T open(Runnable open, Class<T> screen) throws Exception {
        open.run();
        // Idling runs the queued navigation. waitFor then polls until the main container holds the
        // screen and its view exists, because the transaction may finish later.
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> screen.isInstance(main()) && main().getView() != null);
        return screen.cast(main());
    }

    /** The rows of the list [listId] of [screen], made and bound as the list makes them. */
    private static List<RecyclerView.ViewHolder> rows(Fragment screen, int listId) {
        RecyclerView list = screen.requireView().findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are made and bound directly through the adapter rather than taken from the
            // list. Each call therefore shows the adapter's current state and must be repeated
            // after a change.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder);
        }
        return rows;
    }

    private static boolean checked(Fragment appearance, int row) {
        return ((CheckBox) rows(appearance, R.id.rv_theme_settings).get(row).itemView.findViewById(R.id.select_checkbox)).isChecked();
    }

    /** The row [position] of the list [listId] of [screen], tapped where the list shows it. */
    private static void tap(Fragment screen, int listId, int position) {
        RecyclerView list = screen.requireView().findViewById(listId);
        // Without a measure and layout the list has no children, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles so the click's effects, such as saving and navigation, run before the test checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDarkThemeIsKeptAndTheAppTurnsDark() throws Exception {
        signIn("8960");
        AppearanceFragment appearance = open(() -> navigator().openWallpaper(), AppearanceFragment.class);
        // There are three rows: Light, Dark and a third, which is checked while no theme is
        // stored.
        List<RecyclerView.ViewHolder> themes = rows(appearance, R.id.rv_theme_settings);
        assertEquals(3, themes.size());
        assertEquals("Light", ((TextView) themes.get(0).itemView.findViewById(R.id.tv_ringtone_name)).getText().toString());
        assertEquals("Dark", ((TextView) themes.get(1).itemView.findViewById(R.id.tv_ringtone_name)).getText().toString());
        // none chosen yet: the device's own
        assertTrue(checked(appearance, 2));

        MainActivity before = StartTest.activity();
        // Tapping Dark stores it and sets the default night mode at once, after which the activity
        // is made again.
        tap(appearance, R.id.rv_theme_settings, 1);
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(ApplicationTheme.Dark, new PreferencesRepositoryImpl(app).getTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // the screen is made again, dark, and shows the theme chosen
        LoginScopeTest.waitFor(() -> StartTest.activity() != before && main() instanceof AppearanceFragment && main().getView() != null
                && (StartTest.activity().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        // The new activity's screen shows Dark checked and the third row no longer checked.
        assertTrue(checked(main(), 1));
        assertFalse(checked(main(), 2));
    }

    @Test
    public void theLanguageChosenIsKeptAndTheNextScreenShowsIt() throws Exception {
        signIn("8961");
        LanguageFragment language = open(() -> navigator().openLanguage(), LanguageFragment.class);
        List<RecyclerView.ViewHolder> languages = rows(language, R.id.rv_languages);
        // There are eleven languages, with Deutsch second.
        assertEquals(11, languages.size());
        assertEquals("Deutsch", ((TextView) languages.get(1).itemView.findViewById(R.id.tv_locale_name)).getText().toString());
        // the device's language is marked
        assertTrue(languages.get(0).itemView.isSelected());

        tap(language, R.id.rv_languages, 1);
        Application app = ApplicationProvider.getApplicationContext();
        // The choice is stored as the language code de, and the marked row moves from 0 to 1.
        assertEquals("de", new PreferencesRepositoryImpl(app).getLanguage());
        assertTrue(rows(language, R.id.rv_languages).get(1).itemView.isSelected());
        assertFalse(rows(language, R.id.rv_languages).get(0).itemView.isSelected());

        // the next screen is made in German
        MainActivity before = StartTest.activity();
        // Recreating builds a new activity whose configuration takes the stored language.
        before.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> StartTest.activity() != before);
        assertNotSame(before, StartTest.activity());
        assertEquals("de", StartTest.activity().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void privacyAndSupportListsItsEntriesAndEachSendsItsEvent() throws Exception {
        signIn("8962");
        PrivacySupportFragment support = open(() -> navigator().openSupport(), PrivacySupportFragment.class);
        List<RecyclerView.ViewHolder> entries = rows(support, R.id.lv_privacy_support);
        assertEquals(3, entries.size());
        assertEquals("Terms of service and privacy policy", ((TextView) entries.get(0).itemView).getText().toString());
        assertEquals("Contact us", ((TextView) entries.get(1).itemView).getText().toString());
        assertEquals("About", ((TextView) entries.get(2).itemView).getText().toString());

        // no screen of the tree shows them yet: the events sent are caught where the screens would open
        List<Object> sent = new ArrayList<>();
        // With the navigator replaced, the taps' commands reach this recorder. Only Forward
        // commands are kept, each with its screen, which here is the event.
        navigator().getNavigation().getNavigatorHolder().setNavigator(commands -> {
            for (Command command : commands) {
                if (command instanceof Forward) {
                    sent.add(((Forward) command).getScreen());
                }
            }
        });
        tap(support, R.id.lv_privacy_support, 0);
        tap(support, R.id.lv_privacy_support, 1);
        tap(support, R.id.lv_privacy_support, 2);
        // The three taps send the terms, contact and about events, in row order.
        assertEquals(List.of(NavigationEvents.OpenTermsEvent.INSTANCE, NavigationEvents.OpenContactUsEvent.INSTANCE,
                NavigationEvents.OpenAboutEvent.INSTANCE), sent);
    }
}
