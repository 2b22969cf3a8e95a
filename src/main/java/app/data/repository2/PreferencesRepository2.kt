/*
 * Declares the settings and profile store that PreferencesRepositoryImpl implements. Kotlin
 * callers may leave out a profile id, and Java callers reach the same default through
 * DefaultImpls. updateProfile reads, changes and writes one whole profile, and observeProfile
 * gives the current one first.
 */
package app.data.repository2

import app.core.data.model.profile.UserProfile
import io.reactivex.Observable

/**
 * The user's settings and the signed-in profiles on this device. kotlinc's own DefaultImpls would
 * hold only synthetic methods, which javac cannot call, so the Java callers' form is written below.
 */
@JvmDefaultWithoutCompatibility
interface PreferencesRepository2 {
    /** The chosen language as language_COUNTRY, or empty for the device's own. */
    var language: String

    /** The id of the profile signed in now. */
    var profileId: String

    /** Whether the app's last run ended in an uncaught exception: its next start asks to report it. */
    var crashed: Boolean

    /** The name of the profile signed in now, as the invitations show it. */
    val userName: String?

    /** The stored profile of [snatchId], or of the profile signed in now when it is null. */
    fun getProfile(snatchId: String? = null): UserProfile?

    /**
     * Applies [block] to the stored profile of [snatchId] (the one signed in now when it is null),
     * or to a new profile of that id, and stores the result.
     */
    fun updateProfile(snatchId: String? = null, block: UserProfile.() -> Unit)

    /** Every profile stored on this device: the one signed in now and the other accounts. */
    fun getProfiles(): List<UserProfile>

    /** The stored profile of the one signed in now, at once and again after each change to it. */
    fun observeProfile(): Observable<UserProfile>

    /**
     * Only getProfile gets a Java-callable form here, under the name getProfile$default. Example:
     * mask 1 passes null whatever snatchId holds, so the signed-in profile is read, while mask 0
     * passes snatchId; marker is ignored.
     */
    object DefaultImpls {
        // Kotlin's default-argument form: bit 1 of the mask stands for a profile id left out.
        @JvmStatic
        @JvmName("getProfile\$default")
        fun getProfileDefault(repository: PreferencesRepository2, snatchId: String?, mask: Int, marker: Any?): UserProfile? =
            repository.getProfile(if (mask and 1 != 0) null else snatchId)
    }
}
