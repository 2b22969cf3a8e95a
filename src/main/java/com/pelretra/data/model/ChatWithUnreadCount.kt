/*
 * Carries one chat's unread count and turns it into the row used to update only that column.
 */
package com.pelretra.data.model

import com.pelretra.data.db.entities.ChatWithUnreadCountDbStructure

/** How many unread messages a chat has. */
data class ChatWithUnreadCount(val id: String, val unreadCount: Int) {
    fun toDbStructure() = ChatWithUnreadCountDbStructure(id, unreadCount)
}
