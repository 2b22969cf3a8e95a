/*
 * Stores one message and rebuilds the Message model through toModel. The trailing fields default
 * to null, so a row can be built without its sending, read or preview state. urlInfo is saved in
 * one column through MessageUrlInfoConverter. The message_id and m_update_time names keep these
 * columns apart from the chat's id and updateTime when both sit in one chat-list row.
 */
package com.pelretra.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.data.converter.MessageUrlInfoConverter
import com.pelretra.data.model.chat.Type
import com.pelretra.data.model.chat.Message

/** Room table "Message": one message of a chat. */
@Entity(tableName = "Message")
@TypeConverters(MessageUrlInfoConverter::class)
data class MessageDbStructure(
    @PrimaryKey
    @ColumnInfo(name = "message_id")
    var id: String,
    var chatId: String,
    var chatType: Int?,
    var senderId: String,
    var packetType: Int,
    var messageType: Int,
    var msgStatus: Int,
    var msgStatusLocal: Int,
    var text: String,
    var unreadByMe: Boolean,
    var isDeleted: Boolean,
    var timestamp: Long,
    @ColumnInfo(name = "m_update_time")
    var updateTime: Long,
    var sendingStage: Int? = null,
    var sendingStatusStage: Int? = null,
    @ColumnInfo(name = "message_ids")
    var messageIds: String? = null,
    @ColumnInfo(name = "message_snatch_id")
    var snatchId: String? = null,
    var readTime: Long? = null,
    var urlInfo: MessageUrlInfoDbStructure? = null
) {
    /**
     * A null chatType stays null instead of going through Type.from, and the link preview is
     * converted only when present.
     */
    fun toModel() = Message(
        id, chatId, chatType?.let { Type.from(it) }, senderId, packetType, messageType, msgStatus, msgStatusLocal, text,
        unreadByMe, isDeleted, timestamp, updateTime, sendingStage, sendingStatusStage, messageIds, snatchId, readTime,
        urlInfo?.toModel()
    )
}
