/*
 * Checks that profile settings written through one preferences instance are read back by a fresh
 * instance on the same context. It also checks that a null or omitted id stands for the profile
 * set as signed in. Profiles are changed in place through updateProfile, whose Kotlin lambda must
 * return Unit.
 */
package app.data.repository2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.core.data.model.profile.UserProfile;
import app.data.repository.PreferencesRepositoryImpl;

import com.pelretra.App;

import java.util.Locale;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings and the signed-in profiles, kept in the device's preferences. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesRepository2Test {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static void setSound(PreferencesRepository2 preferences, String id, String sound) {
        // Changes the notification sound of the profile with the given id. bob had no profile
        // before, so this also creates one.
        preferences.updateProfile(id, profile -> {
            profile.setChatNotificationSound(sound);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void profilesOutliveTheInstanceAndNoIdMeansTheSignedInOne() {
        PreferencesRepository2 preferences = new PreferencesRepositoryImpl(context);
        preferences.setProfileId("alice");
        setSound(preferences, "alice", "bell");
        setSound(preferences, "bob", "horn");

        PreferencesRepository2 again = new PreferencesRepositoryImpl(context);
        // This is the Kotlin bridge for getProfile with its id left at the default. Mask 1 marks
        // the first parameter as omitted, so the signed-in alice is returned.
        UserProfile current = PreferencesRepository2.DefaultImpls.getProfile$default(again, null, 1, null);
        assertEquals("alice", current.getProfileId());
        assertEquals("bell", current.getChatNotificationSound());
        assertEquals("horn", again.getProfile("bob").getChatNotificationSound());
        // carol was never written, so null comes back.
        assertNull(again.getProfile("carol"));
    }

    @Test
    public void updateProfileKeepsWhatItDoesNotChange() {
        PreferencesRepository2 preferences = new PreferencesRepositoryImpl(context);
        preferences.setProfileId("alice");
        // A null id means alice again; the second update must leave the first update's sound in
        // place.
        setSound(preferences, null, "bell");
        preferences.updateProfile(null, profile -> {
            profile.setChatNotificationVibration(300L);
            return Unit.INSTANCE;
        });

        UserProfile stored = new PreferencesRepositoryImpl(context).getProfile("alice");
        assertEquals("bell", stored.getChatNotificationSound());
        assertEquals(300L, stored.getChatNotificationVibration());
    }

    @Test
    public void theAppPutsTheStoredLanguageOnAScreen() {
        new PreferencesRepositoryImpl(context).setLanguage("de_DE");
        // applyLocale reads the stored de_DE and makes it the first locale of the context's
        // configuration.
        App.localeChangeManager.applyLocale(context);
        assertEquals(new Locale("de", "DE"), context.getResources().getConfiguration().getLocales().get(0));
    }
}
