/*
 * Holds the QR screen's readiness, bitmap and shareable file Uri. Besides the plain constructor it
 * has a mask-based constructor and a static copy$default for Java callers, and in both each mask
 * bit picks a default over the argument passed.
 */
package app.core.screens.homescope.settings.qrcode

import android.graphics.Bitmap
import android.net.Uri

/**
 * The QR code screen's state: whether the user's QR code is ready, its picture, and the file of it
 * that is to be shared (null while nothing is to be shared). `ProfileViewModel` names it
 * ProfileScreenState.
 */
class QrState(val ready: Boolean, val qrBitmap: Bitmap?, val qrImageUri: Uri?) {

    // Kotlin's default-argument constructor, as the Java view model calls it: bit 4 of the mask
    // leaves the file out (none).
    constructor(ready: Boolean, qrBitmap: Bitmap?, qrImageUri: Uri?, mask: Int, marker: Any?) :
        this(ready, qrBitmap, if (mask and 4 != 0) null else qrImageUri)

    /**
     * Mask 5 keeps state.ready and state.qrImageUri and takes qrBitmap from the argument; mask 0
     * takes all three arguments; marker is never read.
     */
    companion object {
        // Kotlin's default-argument copy: a bit of the mask set keeps that field (1 ready, 2 the
        // picture, 4 the file).
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: QrState, ready: Boolean, qrBitmap: Bitmap?, qrImageUri: Uri?, mask: Int, marker: Any?) =
            QrState(
                if (mask and 1 != 0) state.ready else ready,
                if (mask and 2 != 0) state.qrBitmap else qrBitmap,
                if (mask and 4 != 0) state.qrImageUri else qrImageUri
            )
    }
}
