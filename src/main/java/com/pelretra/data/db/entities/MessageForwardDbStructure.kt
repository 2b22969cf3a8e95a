/*
 * Records where a forwarded message came from. It is keyed by the original message's id rather
 * than by the forwarding message's id. Every column carries a forward_ prefix so these fields do
 * not clash with the reply's or the message's when all of them are read in one row.
 */
package com.pelretra.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelretra.data.model.chat.MessageForward

/** Room table "MessageForward": where a forwarded message came from. */
@Entity(tableName = "MessageForward")
data class MessageForwardDbStructure(
    @ColumnInfo(name = "forward_message_id")
    var messageId: String,
    @PrimaryKey
    @ColumnInfo(name = "forward_original_message_id")
    var originalMessageId: String,
    @ColumnInfo(name = "forward_senderId")
    var senderId: String,
    @ColumnInfo(name = "forward_original_chatId")
    var originalChatId: String,
    @ColumnInfo(name = "forward_typeMessage")
    var typeMessage: Int
) {
    /**
     * Passes the fields in declaration order.
     */
    fun toModel() = MessageForward(messageId, originalMessageId, senderId, originalChatId, typeMessage)
}
