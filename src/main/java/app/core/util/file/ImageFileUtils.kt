/*
 * Creates empty picture files under the camera folder of the cache.
 */
package app.core.util.file

import android.content.Context
import java.io.File

/** The files that the camera's pictures go to. */
object ImageFileUtils {

    /** A new, empty file for a picture, in the app's cache (which the app's FileProvider hands out). */
    @JvmStatic
    fun createImageFile(context: Context): File {
        // The result of mkdirs is ignored, so an existing folder is simply reused.
        val folder = File(context.cacheDir, "camera").apply { mkdirs() }
        // createTempFile adds a unique part after the prefix, so two calls within the same
        // millisecond still get different files.
        return File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", folder)
    }
}
