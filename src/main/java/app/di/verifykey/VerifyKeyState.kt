package app.di.verifykey

import android.graphics.Bitmap

/**
 * What the key's screen shows: the shared key as a number, its own text and QR code, and the text
 * scanned from the peer's QR code ("" until one is scanned).
 */
class VerifyKeyState(
    private val numericalKey: String,
    private val ownKey: String,
    private val qrCode: Bitmap?,
    private val scannedKey: String
) {
    fun numericalKey(): String = numericalKey

    fun ownKey(): String = ownKey

    fun qrCode(): Bitmap? = qrCode

    fun scannedKey(): String = scannedKey

    companion object {
        // Kotlin's default-argument copy, as the Java view model calls it: a bit of the mask set
        // keeps the current value of that field (1 the number, 2 the text, 4 the QR code, 8 the scan).
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: VerifyKeyState, numericalKey: String?, ownKey: String?, qrCode: Bitmap?, scannedKey: String?,
            mask: Int, marker: Any?
        ): VerifyKeyState = VerifyKeyState(
            if (mask and 1 != 0) state.numericalKey else numericalKey!!,
            if (mask and 2 != 0) state.ownKey else ownKey!!,
            if (mask and 4 != 0) state.qrCode else qrCode,
            if (mask and 8 != 0) state.scannedKey else scannedKey!!
        )
    }
}
