package com.pelretra.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import app.data.converter.StringListConverter

/** A chat as the server sends it: the "Chat" columns less the local name and user id. */
@TypeConverters(StringListConverter::class)
data class ChatResponseDbStructure(
    @ColumnInfo(name = "chat_id")
    var id: String,
    var type: Int,
    var avatar: String,
    var members: List<String>,
    var admins: List<String>,
    var createTime: Long,
    var updateTime: Long,
    @ColumnInfo(name = "chat_hash")
    var hash: String?,
    var unreadCount: Int?,
    var lastRead: String,
    var muteStart: Long,
    var muteEnd: Long,
    var archive: Boolean,
    var disappearingValue: Long,
    var disappearingStatus: Boolean,
    @ColumnInfo(name = "chat_hiding")
    var hiding: Boolean
)
