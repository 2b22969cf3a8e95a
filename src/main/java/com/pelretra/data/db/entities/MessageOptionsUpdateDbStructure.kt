package com.pelretra.data.db.entities

import androidx.room.ColumnInfo

/** New delivery flags for a message's options. */
data class MessageOptionsUpdateDbStructure(
    var messageId: String,
    var isDelivered: Boolean?,
    var isRead: Boolean?,
    var isEdited: Boolean?
)
