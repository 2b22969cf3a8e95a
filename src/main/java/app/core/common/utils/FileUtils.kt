/*
 * Splits paths and file names at their last '/' or last '.'.
 */
package app.core.common.utils

/** Names of files. */
object FileUtils {
    /** The last part of a path. */
    @JvmStatic
    fun getFileName(path: String): String = path.substringAfterLast('/')

    /**
     * "photo.large.jpg" gives "photo.large", and a name without a dot comes back whole.
     */
    @JvmStatic
    fun getNameWithoutExtension(fileName: String): String = fileName.substringBeforeLast('.')

    /** The extension without its dot, or "" when there is none. */
    @JvmStatic
    fun getExtension(fileName: String): String = if ('.' in fileName) fileName.substringAfterLast('.') else ""
}
