/*
 * Keeps one options row per message, keyed by the message id. The hiding value drives
 * ComposedChatMessage's envelope checks, and a non-zero disappearing value marks the message as
 * disappearing. Null delivery, read and edit flags are carried through as null.
 */
package com.pelretra.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelretra.data.model.chat.MessageOptions

/** Room table "MessageOption": hiding, disappearing and the delivery flags of a message. */
@Entity(tableName = "MessageOption")
data class MessageOptionsDbStructure(
    @PrimaryKey
    var messageId: String,
    @ColumnInfo(name = "message_chat_id")
    var chatId: String,
    @ColumnInfo(name = "options_hiding")
    var hiding: Int?,
    var disappearing: Long?,
    @ColumnInfo(name = "options_expire_time")
    var expireTime: Long?,
    var isDisappeared: Boolean,
    @ColumnInfo(name = "is_message_favourite")
    var isFavourite: Boolean?,
    var isDelivered: Boolean?,
    var isRead: Boolean?,
    var isEdited: Boolean?
) {
    /**
     * Copies every field into the model in declaration order.
     */
    fun toModel() = MessageOptions(
        messageId, chatId, hiding, disappearing, expireTime, isDisappeared, isFavourite, isDelivered, isRead, isEdited
    )
}
