/*
 * Turns URIs from the picker, the camera or a share into Attach objects. getAttachments checks the
 * count, picks the size limit from how many files came, and calls the private getAttachment for
 * each. That method reads the name and size from the content resolver, copies the bytes into a
 * temporary file chosen by messageType, and adds picture or video dimensions. The source paths go
 * into attachedMedia or attachedFiles only when every file succeeded, and isAttached and
 * isAttachedMedia read those sets. messageType and mimeTypeOf serve both the copying and the file
 * list's checks.
 */
package com.pelretra.application.managers

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.core.helper.util.FileUtils
import app.injection.TempFileManager
import com.pelretra.R
import com.pelretra.data.model.chat.Attach
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The files of messages' attachments on this device. A file picked or shared from another app comes
 * as a content address: it is copied into the temporary folders (TempFileManager) and becomes an
 * attachment to send, a picture (2), a video (5) or any other file (6) as its type says, with its
 * name and size. The limits are the file list's (FilesListFragment): one file up to 1000 MB, each of
 * several up to 10 MB, at most 1000 files at once. It remembers which of the device's files it made
 * into attachments, for the file list to show.
 */
@Singleton
class AttachmentManager @Inject constructor(
    private val context: Context,
    private val tempFileManager: TempFileManager
) {

    /** The content URIs, for other apps, of the attachments whose files are here; the others are left out. */
    fun getUris(attaches: List<Attach>): List<Uri> = attaches.filter { it.isDownloaded }.map {
        // localUrl holds a plain path, so parsing it as a Uri gives that path back; a localUrl
        // with no path throws at the !!.
        FileProvider.getUriForFile(context, AUTHORITY, File(Uri.parse(it.localUrl).path!!))
    }

    /** The paths of the device's files made into attachments: pictures and videos, and the other files. */
    private val attachedMedia = Collections.synchronizedSet(mutableSetOf<String>())
    /**
     * The sets are synchronized wrappers, so each add or lookup holds a lock. No method here
     * removes an entry, so a path stays marked for the life of this singleton.
     */
    private val attachedFiles = Collections.synchronizedSet(mutableSetOf<String>())

    /** Whether the file at [path] is larger than [maxSizeMb] megabytes. */
    fun isLargeFile(path: String, maxSizeMb: Int): Boolean = isLargeSize(File(path).length(), maxSizeMb)

    /**
     * The megabyte count is turned into bytes in Long. For example, 10 MB is 10,485,760 bytes, and
     * a file of exactly that size is not large.
     */
    fun isLargeSize(size: Long, maxSizeMb: Int): Boolean = size > maxSizeMb * MEGABYTE

    /** Whether the file (not a picture or video) at [path] has been made into an attachment. */
    fun isAttached(path: String): Boolean = path in attachedFiles

    /** Whether the picture or video at [path] has been made into an attachment. */
    fun isAttachedMedia(path: String): Boolean = path in attachedMedia

    /** The endings of the files that the file list offers. */
    fun getAllowedExtensions(): Array<String> = ALLOWED_EXTENSIONS

    /**
     * The extension is lowercased first, so "a.JPG" counts as a picture. An unknown extension
     * gives a null type, which counts as FILE.
     */
    fun isImageFile(name: String): Boolean = messageType(mimeTypeOf(name)) == IMAGE

    fun isVideoFile(name: String): Boolean = messageType(mimeTypeOf(name)) == VIDEO

    private fun mimeTypeOf(name: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(name).lowercase())

    /** The device's file that [uri] names: a file's address, or the app's own provider's for the storage. */
    private fun sourcePath(uri: Uri): String? = when {
        uri.scheme == ContentResolver.SCHEME_FILE -> uri.path
        // A provider URI such as .../external/DCIM/a.jpg maps back to DCIM/a.jpg under the storage
        // root.
        uri.authority == AUTHORITY && uri.pathSegments.firstOrNull() == EXTERNAL_ROOT ->
            File(Environment.getExternalStorageDirectory(), uri.pathSegments.drop(1).joinToString("/")).path
        else -> null
    }

    /** The content URI, for the camera, of a new file for a picture. */
    fun newCameraUri(): Uri =
        FileProvider.getUriForFile(context, AUTHORITY, tempFileManager.getImageFile(CAMERA_FILE_NAME))

    /** The file that [uri] names, copied here, as an attachment to send. */
    fun getAttachment(uri: Uri): Attach = getAttachment(uri, MAX_FILE_SIZE_MB)

    /**
     * The files that [uris] name, picked together, copied here as attachments to send. None goes
     * when one breaks a limit: the error's message says which, for the user.
     */
    fun getAttachments(uris: List<Uri>): List<Attach> {
        // The count is checked before anything is copied.
        if (uris.size > MAX_SELECTED_NUMBER) throw AttachmentLimitException(context.getString(R.string.txt_limit_media))
        // A single file may reach 1000 MB, but three files together are held to 10 MB each.
        val maxSizeMb = if (uris.size == 1) MAX_FILE_SIZE_MB else MAX_SELECTED_FILE_SIZE_MB
        val attaches = mutableListOf<Attach>()
        try {
            uris.forEach { attaches.add(getAttachment(it, maxSizeMb)) }
        } catch (e: Exception) {
            // Deletes the copies made before the failure, so a failed batch leaves none of its
            // earlier files behind.
            attaches.forEach { File(it.localUrl!!).delete() }
            throw e
        }
        // Runs only after every copy succeeded. Index i matches because attaches was filled in the
        // same order as uris.
        uris.forEachIndexed { i, uri ->
            sourcePath(uri)?.let { (if (attaches[i].messageType == FILE) attachedFiles else attachedMedia).add(it) }
        }
        return attaches
    }

    private fun getAttachment(uri: Uri, maxSizeMb: Int): Attach {
        val resolver = context.contentResolver
        var name: String? = null
        var size = -1L
        // A null cursor or an empty row leaves the name null and the size at -1, meaning unknown.
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                name = cursor.getString(0)
                if (!cursor.isNull(1)) size = cursor.getLong(1)
            }
        }
        // Falls back from the provider's name to the URI's last segment, then to CAMERA_FILE_NAME.
        val fileName = name ?: uri.lastPathSegment?.substringAfterLast('/') ?: CAMERA_FILE_NAME
        // This early check uses the reported size to avoid a needless copy. An unknown size of -1
        // always passes, which leaves the check on the copy's real length.
        if (size > maxSizeMb * MEGABYTE) throw AttachmentLimitException(context.getString(R.string.toast_error_attach_large_file))
        // The provider's type takes precedence; the extension is only the fallback.
        val mimeType = resolver.getType(uri) ?: mimeTypeOf(fileName)
        val messageType = messageType(mimeType)
        val file = when (messageType) {
            IMAGE -> tempFileManager.getImageFile(fileName)
            VIDEO -> tempFileManager.getVideoFile(fileName)
            else -> tempFileManager.getGenericFile(fileName)
        }
        val input = resolver.openInputStream(uri) ?: throw IOException("$uri can't be read")
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        // The copy's real length is checked, because the reported size can be missing.
        if (isLargeFile(file.path, maxSizeMb)) {
            file.delete()
            throw AttachmentLimitException(context.getString(R.string.toast_error_attach_large_file))
        }
        val attach = Attach(
            "", NEW, messageType, file.path, null, null, null, fileName, file.length(), null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, null, null
        )
        when (messageType) {
            IMAGE -> BitmapFactory.Options().apply {
                // Reads only the dimensions without decoding pixels. If the decode fails, outWidth
                // stays at or below 0, so width and height stay unset.
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.path, this)
                if (outWidth > 0 && outHeight > 0) {
                    attach.width = outWidth
                    attach.height = outHeight
                }
            }
            // runCatching means an unreadable video still yields an attachment, only without
            // duration or size; release runs either way.
            VIDEO -> runCatching {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(file.path)
                    attach.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                    attach.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
                    attach.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
                } finally {
                    retriever.release()
                }
            }
        }
        return attach
    }

    /** A picture's or video's type goes with its message; any other file goes as a file. */
    fun messageType(mimeType: String?): Int = when {
        mimeType == null -> FILE
        mimeType.startsWith("image/") -> IMAGE
        mimeType.startsWith("video/") -> VIDEO
        else -> FILE
    }

    /** Files that break the limits of what is sent at once; the message says which, for the user. */
    class AttachmentLimitException(message: String) : IllegalArgumentException(message)

    companion object {
        /** The largest file sent alone, in MB. */
        const val MAX_FILE_SIZE_MB = 1000

        /** The largest of several files sent together, in MB. */
        const val MAX_SELECTED_FILE_SIZE_MB = 10

        /** The most files sent at once. */
        const val MAX_SELECTED_NUMBER = 1000

        /**
         * 1,048,576 bytes.
         */
        private const val MEGABYTE = 1024L * 1024L
        private const val NEW = 1
        private const val IMAGE = 2
        private const val VIDEO = 5
        private const val FILE = 6
        private const val CAMERA_FILE_NAME = "camera.jpg"
        private const val AUTHORITY = "com.pelretra.fileprovider"

        /** The name of the storage's root in the provider's paths (xml/file_paths). */
        private const val EXTERNAL_ROOT = "external"

        /**
         * Each ending includes its leading dot.
         */
        private val ALLOWED_EXTENSIONS = arrayOf(
            ".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".mp4", ".3gp", ".mkv", ".webm", ".mov", ".mp3", ".ogg",
            ".wav", ".m4a", ".aac", ".pdf", ".txt", ".rtf", ".csv", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx",
            ".odt", ".ods", ".zip", ".rar", ".7z", ".apk"
        )
    }
}
