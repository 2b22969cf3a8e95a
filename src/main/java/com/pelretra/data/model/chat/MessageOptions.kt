/*
 * Holds one message's options, keyed by message and chat, and copies them field for field into a
 * MessageOptionsDbStructure row.
 */
package com.pelretra.data.model.chat

import com.pelretra.data.db.entities.MessageOptionsDbStructure

/** A message's hiding and disappearing, and its delivery flags. Hiding 1 is an envelope that is closed. */
data class MessageOptions(
    val messageId: String,
    val chatId: String,
    val hiding: Int?,
    val disappearing: Long?,
    val expireTime: Long?,
    val isDisappeared: Boolean,
    val isFavorite: Boolean?,
    val isDelivered: Boolean?,
    val isRead: Boolean?,
    val isEdited: Boolean?
) {
    /**
     * A null hiding, or any value other than 1, reads as not closed.
     */
    val isEnvelopClose: Boolean
        get() = hiding == 1

    fun toDbStructure() = MessageOptionsDbStructure(
        messageId, chatId, hiding, disappearing, expireTime, isDisappeared, isFavorite, isDelivered, isRead, isEdited
    )
}
