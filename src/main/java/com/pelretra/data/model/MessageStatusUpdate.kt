/*
 * Carries a message's new status and read time, converted into a partial-update row.
 */
package com.pelretra.data.model

import com.pelretra.data.db.entities.MessageStatusUpdateDbStructure

/** A message's new delivery status. */
data class MessageStatusUpdate(val id: String, val msgStatus: Int, val readTime: Long?) {
    fun toDbStructure() = MessageStatusUpdateDbStructure(id, msgStatus, readTime)
}
