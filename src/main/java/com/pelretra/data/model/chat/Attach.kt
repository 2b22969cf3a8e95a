/*
 * Models everything an attachment may hold. Most fields are nullable because each message type
 * uses only some of them: file paths and sizes, call results, contact details, place data or
 * sticker codes. The derived checks read the message type or look at local files on disk.
 */
package com.pelretra.data.model.chat

import com.pelretra.data.db.entities.AttachmentDbStructure
import java.io.File

/** The file, call, contact, place or sticker that a message carries. */
data class Attach(
    val messageId: String,
    val packetType: Int,
    val messageType: Int,
    var localUrl: String?,
    var serverUrl: String?,
    var localThumbnailUrl: String?,
    var thumbnailUrl: String?,
    var filename: String?,
    var filesize: Long?,
    var width: Int?,
    var height: Int?,
    var duration: Long?,
    var wave: String?,
    var sessionId: String?,
    var typeCall: Int?,
    var status: Int?,
    var success: List<String>?,
    var missed: List<String>?,
    var rejected: List<String>?,
    var fn: String?,
    var phones: String?,
    var emails: String?,
    var snatchId: String?,
    var pageCount: Int?,
    var latitude: String?,
    var longitude: String?,
    var place: String?,
    var address: String?,
    var city: String?,
    var category: String?,
    var code: String?,
    var pitch: Int?,
    var downloadProgress: Int?,
    var downloadStatus: Int?,
    var isCopy: Boolean,
    var chatId: String?,
    var contactUsername: String?
) {
    /**
     * Checks the disk on every read; a null path or a deleted file gives false.
     */
    val isDownloaded: Boolean
        get() = localUrl?.let { File(it).exists() } == true

    val isThumbDownloaded: Boolean
        get() = localThumbnailUrl?.let { File(it).exists() } == true

    /**
     * Empty when localUrl is null, whether or not the file exists.
     */
    val downloadedFullPath: String
        get() = localUrl ?: ""

    /**
     * A typeCall of 2 marks a video call; any other value, or null, does not.
     */
    val isVideoCall: Boolean
        get() = typeCall == 2

    /**
     * Types 2 and 11 both count as images, matching YourFilesCategory.Images.
     */
    fun isImage() = messageType == 2 || messageType == 11

    fun isVoice() = messageType == 3

    fun isVideo() = messageType == 5

    fun isFile() = messageType == 6

    fun isContact() = messageType == 10

    /**
     * The arguments are positional, so their order must match AttachmentDbStructure's constructor
     * exactly.
     */
    fun toDbStructure() = AttachmentDbStructure(
        messageId, packetType, messageType, localUrl, serverUrl, localThumbnailUrl, thumbnailUrl, filename, filesize,
        width, height, duration, wave, sessionId, typeCall, status, success, missed, rejected, fn, phones, emails, snatchId,
        pageCount, latitude, longitude, place, address, city, category, code, pitch, downloadProgress, downloadStatus,
        isCopy, chatId, contactUsername
    )
}
