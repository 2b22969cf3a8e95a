package app.core.helper.util

/** File-name helpers. */
object FileUtils {
    /** "photo.large.jpg" -> "photo.large"; a name without a dot stays whole. */
    @JvmStatic
    fun getFileNameWithoutExtension(fileName: String): String = fileName.substringBeforeLast('.')

    /** "photo.large.jpg" -> "jpg"; empty when the name has no dot. */
    @JvmStatic
    fun getFileExtension(fileName: String): String = fileName.substringAfterLast('.', "")
}
