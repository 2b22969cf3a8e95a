package app.data.repository

import android.content.Context
import app.chat.repository.ChatRepository
import app.core.data.model.profile.UserProfile
import app.data.repository2.PreferencesRepository2
import app.preferences.PreferenceDelegateKt.preferenceDelegate
import com.google.gson.Gson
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

    override val userName: String?
        get() = getProfile()?.name

    override fun getProfile(snatchId: String?): UserProfile? {
        val json = preferences.getString(profileKey(snatchId ?: profileId), null) ?: return null
        return gson.fromJson(json, UserProfile::class.java)
    }

    override fun updateProfile(snatchId: String?, block: UserProfile.() -> Unit) {
        val id = snatchId ?: profileId
        val profile = getProfile(id) ?: UserProfile().also { it.profileId = id }
        profile.block()
        preferences.edit().putString(profileKey(id), gson.toJson(profile)).apply()
    }

    private fun profileKey(id: String) = "profile_$id"

    override var theme: ApplicationTheme
        get() = ApplicationTheme.valueOf(preferences.getString("theme", null) ?: ApplicationTheme.None.name)
        set(value) = preferences.edit().putString("theme", value.name).apply()
}
