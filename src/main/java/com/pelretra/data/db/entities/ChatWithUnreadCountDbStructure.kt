package com.pelretra.data.db.entities

import androidx.room.ColumnInfo

/** A chat's unread count, for updating just that column. */
data class ChatWithUnreadCountDbStructure(
    @ColumnInfo(name = "chat_id")
    var id: String,
    var unreadCount: Int
)
