package app.data.repository2

import android.content.Context
import app.preferences.PreferenceDelegateKt.preferenceDelegate
import javax.inject.Inject
import javax.inject.Singleton

/** The user's settings on this device. */
@Singleton
class PreferencesRepository2 @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** The chosen language as language_COUNTRY, or empty for the device's own. */
    var language: String by preferenceDelegate(preferences, "language", "")

    /** The id of the profile signed in now. */
    var profileId: String by preferenceDelegate(preferences, "profile_id", "")
}
