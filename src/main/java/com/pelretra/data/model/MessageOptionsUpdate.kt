/*
 * Carries new delivery, read and edit flags for one message and converts them into a
 * partial-update row.
 */
package com.pelretra.data.model

import com.pelretra.data.db.entities.MessageOptionsUpdateDbStructure

/** New delivery flags for a message. */
data class MessageOptionsUpdate(val messageId: String, val isDelivered: Boolean?, val isRead: Boolean?, val isEdited: Boolean?) {
    fun toDbStructure() = MessageOptionsUpdateDbStructure(messageId, isDelivered, isRead, isEdited)
}
