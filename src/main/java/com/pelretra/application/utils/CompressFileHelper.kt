/*
 * Decodes a picture from a content uri and scales it down to fit a box without ever enlarging it.
 * It then writes the result as a JPEG into the temp directory that TempFileManager gives.
 */
package com.pelretra.application.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.core.chat.injection.BitmapFactory
import app.core.chat.sync.VideoCompressManager
import app.injection.TempFileManager
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import android.graphics.BitmapFactory as AndroidBitmapFactory

/** Shrinks pictures (and, with the attachments, videos) before they are uploaded. */
class CompressFileHelper @Inject constructor(
    private val context: Context,
    private val videoCompressManager: VideoCompressManager,
    private val bitmapFactory: BitmapFactory,
    private val fileHelper: FileHelper,
    private val tempFileManager: TempFileManager,
    private val bitmapHelper: BitmapHelper
) {
    /** Writes the picture at [uri], scaled to fit [maxWidth] x [maxHeight], to a JPEG file and returns its path. */
    fun getCompressedImagePath(uri: Uri, maxWidth: Int, maxHeight: Int): String {
        // Throws when the uri cannot be opened. The whole picture is decoded at full size before
        // it is scaled.
        val bitmap = context.contentResolver.openInputStream(uri)!!.use { AndroidBitmapFactory.decodeStream(it) }
        // For example, 4000x3000 into 1280x1280 gives min(1, 0.32, 0.43) = 0.32, so the result is
        // 1280x960. A smaller picture keeps scale 1.
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        // coerceAtLeast(1) keeps a very thin picture from getting a zero side, which
        // createScaledBitmap rejects.
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        val file = File(tempFileManager.getTempDirectory(context, IMAGE), "compressed_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return file.absolutePath
    }

    private companion object {
        const val IMAGE = 2
        const val QUALITY = 85
    }
}
