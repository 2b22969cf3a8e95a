package app.chat.repository

import android.net.Uri
import app.core.data.model.profile.UserProfile
import com.pelretra.data.model.ProfileModel
import io.reactivex.Completable
import io.reactivex.Single

/** The signed-in account's settings, as the settings screens read and change them. */
interface SettingsUseCase {
    /** The signed-in user's id. */
    val userId: String

    /** The signed-in profile from the back end (the settings menu's header), kept as the stored one. */
    fun getSelfProfile(): Single<ProfileModel>

    /** The other accounts signed in on this device (a session of each kept here), to switch to. */
    fun getAccounts(): List<UserProfile>

    /** Makes [snatchId], signed in on this device, the account in use: its services run instead. */
    fun switchAccount(snatchId: String): Completable

    /** Logs this device out of the account: its session ends on the back end and here. */
    fun logOut(): Completable

    /** A copy of the picture [uri], made small enough for a bug report, in the app's own files. */
    fun getLocalUriSync(uri: Uri): Uri

    /** Sends the bug report [reportText] with the device's details and the [screenshots]. */
    fun reportABug(reportText: String, screenshots: List<Uri>): Completable

    /** Deletes the copies that [getLocalUriSync] made. */
    fun removeLocalUrisSync(uris: List<Uri>)
}
