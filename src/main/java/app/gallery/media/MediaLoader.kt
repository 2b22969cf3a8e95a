/*
 * Loads images, or images plus videos matching the mp4 MIME type, from the MediaStore files table
 * on a background thread and caches the latest list for redelivery. The loader framework drives
 * it: onStartLoading hands back the cached list and forces a load when there is none or content
 * changed. loadInBackground then queries and builds MediaItem objects newest first, and
 * deliverResult swaps in the new list and passes it on only while started. onStopLoading cancels a
 * running load, and onReset also drops the cache. Each MediaItem holds an id, media type, size and
 * duration, and can build its content Uri and a minutes:seconds label.
 */
package app.gallery.media

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.loader.content.AsyncTaskLoader
import java.util.concurrent.TimeUnit

open class MediaLoader(
    context: Context,
    private val onlyImages: Boolean
) : AsyncTaskLoader<List<MediaLoader.MediaItem>>(context) {
    /**
     * Last delivered list; null before the first load and after reset, which is what makes
     * onStartLoading force a query.
     */
    private var medias: List<MediaItem>? = null

    override fun deliverResult(medias: List<MediaItem>?) {
        if (isReset && medias != null) {
            releaseMedias(medias)
        }
        // The new list is cached before the old one is released, so the list being released is
        // never the one still held.
        val oldMedias = this.medias
        this.medias = medias
        // A stopped loader still caches the result, so the next onStartLoading can deliver it
        // without querying again.
        if (isStarted) {
            super.deliverResult(medias)
        }
        releaseMedias(oldMedias)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun loadInBackground(): List<MediaItem> {
        val mediaItems = mutableListOf<MediaItem>()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DURATION
        )

        val uri = MediaStore.Files.getContentUri("external")
        val selectionArgs = mutableListOf<String>()
        val sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        val selection: String
        // The placeholders in selection must line up with selectionArgs in order: one argument for
        // images only, three for the combined case.
        if (onlyImages) {
            selectionArgs.add(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
        } else {
            selectionArgs.add(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
            selectionArgs.add(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
            selectionArgs.add(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp4").toString()
            )
            // Matches rows whose media type is image, or rows that are video and whose MIME type
            // equals the value looked up for mp4.
            selection =
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR (" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?AND " + MediaStore.Files.FileColumns.MIME_TYPE + "=?)"
        }

        context.contentResolver.query(
            uri, projection,
            selection, selectionArgs.toTypedArray(),
            sortOrder
        )?.let { cursor ->
            val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
            val mediaTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            val durationColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION)
            // Rows arrive sorted by DATE_ADDED descending, so the list is built newest first.
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val mediaItem = MediaItem().apply {
                    setId(cursor.getLong(idColumn))
                    setMediaType(cursor.getString(mediaTypeColumn).toInt())
                    setSize(cursor.getLong(sizeColumn))
                    // getColumnIndex returns -1 when the column is not in the cursor, and duration
                    // is then stored as 0.
                    if (durationColumn > -1)
                        setDuration(cursor.getLong(durationColumn))
                    else setDuration(0)
                }
                mediaItems.add(mediaItem)
                cursor.moveToNext()
            }
            cursor.close()
        }
        return mediaItems
    }

    /**
     * A canceled load's list is never delivered, so it is released here instead.
     */
    override fun onCanceled(medias: List<MediaItem>?) {
        super.onCanceled(medias)
        releaseMedias(medias ?: emptyList())
    }

    override fun onReset() {
        super.onReset()
        // Stops any running load before the cache is cleared, so nothing is delivered into a reset
        // loader.
        onStopLoading()
        releaseMedias(medias)
        medias = null
    }

    override fun onStartLoading() {
        medias?.let {
            deliverResult(it)
        }
        // takeContentChanged also clears the pending flag, so one content change triggers one
        // reload.
        if (takeContentChanged() || medias == null) {
            forceLoad()
        }
    }

    override fun onStopLoading() {
        cancelLoad()
    }

    // Hook for releasing resources held by a media list; currently there is nothing to release.
    private fun releaseMedias(medias: List<MediaItem>?) {
    }

    /**
     * Mutable holder that loadInBackground fills through its setters.
     */
    class MediaItem {
        private var id: Long = 0
        private var mediaType: Int = 0
        private var size: Long = 0
        /**
         * Milliseconds, as read from the DURATION column; 0 when that column is absent.
         */
        private var duration: Long = 0


        /**
         * Shows minutes within the hour and seconds within the minute, so 3,725,000 ms gives 62 -
         * 60 = 2 minutes and 3725 - 3720 = 5 seconds, giving "2:05".
         */
        fun formatDuration(): String {
            return String.format(
                "%01d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(this.duration) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this.duration)),
                TimeUnit.MILLISECONDS.toSeconds(this.duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.duration))
            )
        }

        fun getDuration() = this.duration

        fun getId() = this.id

        fun getMediaType() = this.mediaType

        fun getSize() = this.size

        /**
         * Builds the item's content Uri by appending the numeric id to the external files Uri that
         * the query used.
         */
        fun getUri() = Uri.withAppendedPath(
            MediaStore.Files.getContentUri("external"),
            this.id.toString()
        )!!

        fun isImage() = this.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE

        fun isVideo() = this.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

        fun setDuration(newDuration: Long) {
            this.duration = newDuration
        }

        fun setId(newID: Long) {
            this.id = newID
        }

        fun setMediaType(newMediaType: Int) {
            this.mediaType = newMediaType
        }

        fun setSize(newSize: Long) {
            this.size = newSize
        }
    }
}
