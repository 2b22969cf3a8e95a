/*
 * Backs the settings and the profiles with a private SharedPreferences file named settings. Plain
 * settings go through preference delegates. Each profile is a Gson-serialized UserProfile under
 * profile_ plus its id; getProfile and updateProfile read and rewrite it whole, and observeProfile
 * watches it through a change listener on the same file.
 */
package app.data.repository

import android.content.Context
import android.content.SharedPreferences
import app.chat.repository.ChatRepository
import app.core.data.model.profile.UserProfile
import app.data.repository2.PreferencesRepository2
import app.preferences.PreferenceDelegateKt.preferenceDelegate
import com.google.gson.Gson
import io.reactivex.Observable
import com.pelretra.data.model.ApplicationTheme
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the settings and each profile, as JSON under its id, in the device's preferences. */
@Singleton
class PreferencesRepositoryImpl @Inject constructor(context: Context) : PreferencesRepository2, ChatRepository {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val gson = Gson()

    override var language: String by preferenceDelegate(preferences, "language", "")

    override var profileId: String by preferenceDelegate(preferences, "profile_id", "")

    /** Written at once: it is set as the process ends. */
    override var crashed: Boolean
        get() = preferences.getBoolean("crashed", false)
        set(value) {
            // commit blocks until the write is on disk, where apply would only queue it.
            preferences.edit().putBoolean("crashed", value).commit()
        }

    override val userName: String?
        get() = getProfile()?.name

    override fun getProfile(snatchId: String?): UserProfile? {
        // A null id falls back to the signed-in profile's id, and a key with no stored JSON gives
        // null.
        val json = preferences.getString(profileKey(snatchId ?: profileId), null) ?: return null
        return gson.fromJson(json, UserProfile::class.java)
    }

    override fun updateProfile(snatchId: String?, block: UserProfile.() -> Unit) {
        val id = snatchId ?: profileId
        // A profile not yet stored is created with its id before the block runs, so the first
        // update also creates the entry.
        val profile = getProfile(id) ?: UserProfile().also { it.profileId = id }
        profile.block()
        // The whole profile is serialized again and written in the background by apply.
        preferences.edit().putString(profileKey(id), gson.toJson(profile)).apply()
    }

    override fun getProfiles(): List<UserProfile> = preferences.all.keys
        .filter { it.startsWith(PROFILE_PREFIX) && it != "profile_id" }
        .mapNotNull { getProfile(it.removePrefix(PROFILE_PREFIX)) }

    override fun observeProfile(): Observable<UserProfile> = Observable.create { emitter ->
        val key = profileKey(profileId)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) getProfile()?.let(emitter::onNext)
        }
        // The listener is removed again when the subscriber disposes, through setCancellable.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        // The current profile is emitted after the listener is registered, so a change in between
        // is still seen. With nothing stored, nothing is emitted until a write.
        getProfile()?.let(emitter::onNext)
    }

    private fun profileKey(id: String) = "$PROFILE_PREFIX$id"

    private companion object {
        const val PROFILE_PREFIX = "profile_"
    }

    override var theme: ApplicationTheme
        get() = ApplicationTheme.valueOf(preferences.getString("theme", null) ?: ApplicationTheme.None.name)
        set(value) = preferences.edit().putString("theme", value.name).apply()
}
