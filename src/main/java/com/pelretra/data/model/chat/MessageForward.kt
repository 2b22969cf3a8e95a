/*
 * Links a forwarded message to the one it copies, with that message's sender, chat and type, and
 * copies these in order into a MessageForwardDbStructure row.
 */
package com.pelretra.data.model.chat

import com.pelretra.data.db.entities.MessageForwardDbStructure

/** Where a forwarded message came from. */
data class MessageForward(
    val messageId: String,
    val originalMessageId: String,
    val senderID: String,
    val chatId: String,
    val typeMessage: Int
) {
    fun toDbStructure() = MessageForwardDbStructure(messageId, originalMessageId, senderID, chatId, typeMessage)
}
