/*
 * Pairs two message IDs with a sender and a message type, and copies them in order into a
 * MessageReplyDbStructure row.
 */
package com.pelretra.data.model.chat

import com.pelretra.data.db.entities.MessageReplyDbStructure

/** The message that a reply answers ([messageId], sent as the packet's source) and the reply ([originalMessageId]). */
data class MessageReply(val messageId: String, val originalMessageId: String, val senderId: String, val typeMessage: Int) {
    fun toDbStructure() = MessageReplyDbStructure(messageId, originalMessageId, senderId, typeMessage)
}
