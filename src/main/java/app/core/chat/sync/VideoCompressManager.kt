package app.core.chat.sync

import android.content.Context
import javax.inject.Inject

/** Shrinks videos before they are sent; its members come with the video attachments. */
class VideoCompressManager @Inject constructor(private val context: Context)
