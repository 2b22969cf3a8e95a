package app.chat.repository

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Single

/** The signed-in account's settings, as the settings screens read and change them. */
interface SettingsUseCase {
    /** The signed-in user's id. */
    val userId: String

    /** The QR code of [userId] (his id as its text, which the contacts' scanner searches for). */
    fun generateQrCode(userId: String): Single<Bitmap>

    /** [qrCode] as a file that other apps may open (through the app's FileProvider). */
    fun saveQrCode(qrCode: Bitmap): Single<Uri>
}
