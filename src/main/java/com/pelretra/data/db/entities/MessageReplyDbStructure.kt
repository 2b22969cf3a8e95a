/*
 * Stores what a reply answers. The messageId property lives in the column
 * reply_original_message_id, and originalMessageId lives in reply_message_id, which is the primary
 * key. The column names therefore run opposite to the property names.
 */
package com.pelretra.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelretra.data.model.chat.MessageReply

/**
 * Room table "MessageReply": the message that a reply answers ([messageId], the packet's source),
 * kept under the reply itself ([originalMessageId], the key), the order that the packet mapper
 * builds it in.
 */
@Entity(tableName = "MessageReply")
data class MessageReplyDbStructure(
    @ColumnInfo(name = "reply_original_message_id")
    var messageId: String,
    @PrimaryKey
    @ColumnInfo(name = "reply_message_id")
    var originalMessageId: String,
    @ColumnInfo(name = "reply_sender_id")
    var senderId: String,
    var typeMessage: Int
) {
    /**
     * Passes the properties, not the columns, in order, so the model keeps the same pairing as
     * this class.
     */
    fun toModel() = MessageReply(messageId, originalMessageId, senderId, typeMessage)
}
