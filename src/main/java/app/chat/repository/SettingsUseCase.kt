package app.chat.repository

import android.net.Uri
import app.core.data.model.profile.UserProfile
import com.pelretra.data.model.ProfileModel
import io.reactivex.Completable
import android.graphics.Bitmap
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

    /** The QR code of [userId] (his id as its text, which the contacts' scanner searches for). */
    fun generateQrCode(userId: String): Single<Bitmap>

    /** [qrCode] as a file that other apps may open (through the app's FileProvider). */
    fun saveQrCode(qrCode: Bitmap): Single<Uri>

    /** The notification sounds to choose from: each one's address (empty for none) and name. */
    fun getNotificationSounds(): List<Pair<String, String>>

    /** The notification vibrations to choose from: each one's length in milliseconds (0 for none) and name. */
    fun getNotificationVibrations(): List<Pair<String, String>>

    /** The address of the notification sound of chats, or of groups ([isGroup]); empty for none. */
    fun getCurrentRingtone(isGroup: Boolean): String

    /** The length of the notification vibration of chats, or of groups ([isGroup]), in milliseconds. */
    fun getCurrentVibro(isGroup: Boolean): String

    /** Makes [path] the notification sound ([isRingtone]) or vibration of chats, or of groups ([isGroup]). */
    fun setCurrentMedia(isGroup: Boolean, isRingtone: Boolean, path: String)

    /** A copy of the picture [uri], made small enough for a bug report, in the app's own files. */
    fun getLocalUriSync(uri: Uri): Uri

    /** Sends the bug report [reportText] with the device's details and the [screenshots]. */
    fun reportABug(reportText: String, screenshots: List<Uri>): Completable

    /** Deletes the copies that [getLocalUriSync] made. */
    fun removeLocalUrisSync(uris: List<Uri>)
}
