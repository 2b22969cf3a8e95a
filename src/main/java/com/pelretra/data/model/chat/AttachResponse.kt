/*
 * Carries an attachment as it is received from the server, without the local file and thumbnail
 * paths that Attach adds. It converts itself to its own row type rather than to the full
 * attachment row. All fields are read-only; download progress and status arrive here as the server
 * reports them.
 */
package com.pelretra.data.model.chat

import com.pelretra.data.db.entities.AttachResponseDbStructure

/** An attachment as the server describes it, before anything is downloaded. */
data class AttachResponse(
    val messageId: String,
    val packetType: Int,
    val messageType: Int,
    val serverUrl: String?,
    val thumbnailUrl: String?,
    val filename: String?,
    val filesize: Long?,
    val width: Int?,
    val height: Int?,
    val duration: Long?,
    val wave: String?,
    val sessionId: String?,
    val typeCall: Int?,
    val status: Int?,
    val success: List<String>?,
    val missed: List<String>?,
    val rejected: List<String>?,
    val fn: String?,
    val phones: String?,
    val emails: String?,
    val snatchId: String?,
    val pageCount: Int?,
    val latitude: String?,
    val longitude: String?,
    val place: String?,
    val address: String?,
    val city: String?,
    val category: String?,
    val code: String?,
    val pitch: Int?,
    val downloadProgress: Int?,
    val downloadStatus: Int?,
    val isCopy: Boolean,
    val chatId: String?,
    val contactUsername: String?
) {
    /**
     * The arguments follow this class's declaration order, so AttachResponseDbStructure's
     * constructor must take them in that same order.
     */
    fun toDbStructure() = AttachResponseDbStructure(
        messageId, packetType, messageType, serverUrl, thumbnailUrl, filename, filesize, width, height, duration, wave,
        sessionId, typeCall, status, success, missed, rejected, fn, phones, emails, snatchId, pageCount, latitude,
        longitude, place, address, city, category, code, pitch, downloadProgress, downloadStatus, isCopy, chatId,
        contactUsername
    )
}
