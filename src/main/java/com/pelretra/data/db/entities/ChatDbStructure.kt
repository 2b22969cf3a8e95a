/*
 * Holds a chat as one flat Room row and rebuilds the nested Chat model in toModel. The chat's
 * options and its disappearing setting are spread over plain columns, and the member and admin id
 * lists pass through StringListConverter. Prefixed names such as chat_id, chat_name, chat_hash and
 * chat_hiding keep these columns apart from the message and user columns when the chat is embedded
 * in joined rows.
 */
package com.pelretra.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.data.converter.StringListConverter
import com.pelretra.data.rest.dto.request.Disappearing
import com.pelretra.data.model.settings.Avatar
import com.pelretra.data.model.chat.Type
import com.pelretra.data.model.chat.Options
import com.pelretra.data.model.chat.Chat

/** Room table "Chat": a one-to-one chat (type 1) or a group (type 3). */
@Entity(tableName = "Chat")
@TypeConverters(StringListConverter::class)
data class ChatDbStructure(
    @PrimaryKey
    @ColumnInfo(name = "chat_id")
    var id: String,
    var type: Int,
    @ColumnInfo(name = "chat_name")
    var name: String?,
    @ColumnInfo(name = "chat_snatch_id")
    var snatchId: String?,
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
) {
    /**
     * Type.from decodes the stored int, and the one stored avatar string fills both Avatar
     * arguments. Disappearing takes the status before the value, the reverse of the column order.
     */
    fun toModel() = Chat(
        id, Type.from(type), name, snatchId, Avatar(avatar, avatar), members, admins, createTime, updateTime, hash,
        unreadCount, lastRead, Options(muteStart, muteEnd, archive, Disappearing(disappearingStatus, disappearingValue), hiding)
    )
}
