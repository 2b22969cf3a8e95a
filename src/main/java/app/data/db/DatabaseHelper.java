/*
 * Hands out one Room UserDatabase per profile id, building it on first request and caching it for
 * the life of this singleton. A null id means the profile stored in preferences at the moment of
 * the call, so such callers follow whichever profile is signed in when they ask.
 */
package app.data.db;

import android.content.Context;

import androidx.room.Room;

import app.data.repository2.PreferencesRepository2;

import com.pelretra.data.db.UserDatabase;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Each signed-in profile has a database of its own; the helper opens it on first use and keeps it
 * open.
 */
@Singleton
public final class DatabaseHelper {
    private final Context context;
    private final PreferencesRepository2 preferences;
    /**
     * Guarded by getDatabase's lock; this class never closes or removes an entry.
     */
    private final Map<String, UserDatabase> databases = new HashMap<>();

    @Inject
    public DatabaseHelper(Context context, PreferencesRepository2 preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /** The database of the profile, or of the profile signed in now when it is null. */
    public synchronized UserDatabase getDatabase(String profileId) {
        // The profile is read from preferences on every call, not once when the helper is built.
        String id = profileId != null ? profileId : preferences.getProfileId();
        UserDatabase database = databases.get(id);
        if (database == null) {
            // Example: id "42" opens "user_42.db"; a later call with "42", or with null while "42"
            // is stored, gets the same instance back.
            database = Room.databaseBuilder(context, UserDatabase.class, "user_" + id + ".db").build();
            databases.put(id, database);
        }
        return database;
    }

    // Kotlin's default-argument form: bit 1 of the mask stands for a profile id left out.
    public static UserDatabase getDatabase$default(DatabaseHelper helper, String profileId, int mask, Object marker) {
        return helper.getDatabase((mask & 1) != 0 ? null : profileId);
    }
}
