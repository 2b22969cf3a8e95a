package com.pelretra.data.db.entities

import androidx.room.ColumnInfo

/** A message's new delivery status. */
data class MessageStatusUpdateDbStructure(
    @ColumnInfo(name = "message_id")
    var id: String,
    var msgStatus: Int,
    var readTime: Long?
)
