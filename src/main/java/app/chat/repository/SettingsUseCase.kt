package app.chat.repository

import android.net.Uri
import io.reactivex.Completable

/** The signed-in account's settings, as the settings screens read and change them. */
interface SettingsUseCase {
    /** The signed-in user's id. */
    val userId: String

    /** A copy of the picture [uri], made small enough for a bug report, in the app's own files. */
    fun getLocalUriSync(uri: Uri): Uri

    /** Sends the bug report [reportText] with the device's details and the [screenshots]. */
    fun reportABug(reportText: String, screenshots: List<Uri>): Completable

    /** Deletes the copies that [getLocalUriSync] made. */
    fun removeLocalUrisSync(uris: List<Uri>)
}
