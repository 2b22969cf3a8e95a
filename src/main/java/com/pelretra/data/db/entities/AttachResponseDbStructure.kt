/*
 * Room reads attachment columns into this plain class, which has no table of its own, and toModel
 * copies them into an AttachResponse. Its column names match AttachmentDbStructure's, so the same
 * query columns fit either class.
 */
package com.pelretra.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import app.data.converter.StringListConverter
import com.pelretra.data.model.chat.AttachResponse

/** An attachment as the server describes it: the "MessageAttachment" columns less the local copies. */
@TypeConverters(StringListConverter::class)
data class AttachResponseDbStructure(
    @ColumnInfo(name = "attachment_message_id")
    var messageId: String,
    @ColumnInfo(name = "attachment_packet_type")
    var packetType: Int,
    @ColumnInfo(name = "attachment_message_type")
    var messageType: Int,
    var serverUrl: String?,
    var thumbnailUrl: String?,
    var filename: String?,
    var filesize: Long?,
    var width: Int?,
    var height: Int?,
    var duration: Long?,
    var wave: String?,
    var sessionId: String?,
    var typeCall: Int?,
    @ColumnInfo(name = "attachment_status")
    var status: Int?,
    var success: List<String>?,
    var missed: List<String>?,
    var rejected: List<String>?,
    var fn: String?,
    var phones: String?,
    var emails: String?,
    @ColumnInfo(name = "attachment_snatch_id")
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
    @ColumnInfo(name = "attachment_chat_id")
    var chatId: String?,
    var contactUsername: String?
) {
    /**
     * Arguments are positional and must follow AttachResponse's parameter order. Neighbours of one
     * type, such as latitude, longitude, place and address, would swap without a compile error if
     * moved. StringListConverter stores success, missed and rejected as one column each.
     */
    fun toModel() = AttachResponse(
        messageId, packetType, messageType, serverUrl, thumbnailUrl, filename, filesize, width, height, duration, wave,
        sessionId, typeCall, status, success, missed, rejected, fn, phones, emails, snatchId, pageCount, latitude,
        longitude, place, address, city, category, code, pitch, downloadProgress, downloadStatus, isCopy, chatId,
        contactUsername
    )
}
