package com.pelretra.application.managers

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.pelretra.data.model.chat.Attach
import java.io.File
import javax.inject.Inject

/** The files of messages' attachments on this device. */
class AttachmentManager @Inject constructor(private val context: Context) {

    /** The content URIs, for other apps, of the attachments whose files are here; the others are left out. */
    fun getUris(attaches: List<Attach>): List<Uri> = attaches.filter { it.isDownloaded }.map {
        FileProvider.getUriForFile(context, "com.pelretra.fileprovider", File(Uri.parse(it.localUrl).path!!))
    }
}
