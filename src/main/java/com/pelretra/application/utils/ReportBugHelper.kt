/*
 * Turns a screenshot's content uri into a multipart form part for the bug report upload, reading
 * the whole file into memory.
 */
package com.pelretra.application.utils

import android.content.Context
import android.net.Uri
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Reads the screenshots of a bug report for its upload. */
class ReportBugHelper @Inject constructor(private val context: Context) {

    /** The picture behind [uri] as a form part "screenshots". */
    fun createScreenshotPart(uri: Uri): MultipartBody.Part {
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // Every part uses the field name screenshots and takes the uri's last path segment as its
        // file name.
        return MultipartBody.Part.createFormData(
            "screenshots", uri.lastPathSegment, bytes.toRequestBody("image/*".toMediaTypeOrNull())
        )
    }
}
