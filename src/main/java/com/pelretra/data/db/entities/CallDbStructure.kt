/*
 * Stores one call-history entry as a Room row and rebuilds the Call model through toModel, while
 * Call.toDbStructure builds the row the other way. The opponents list goes through
 * CallOpponentConverter into a single column. The call_ prefixes on the id, opponents, status and
 * picture columns keep them apart from the chat's and user's columns when this entity is embedded
 * beside them in ComposeCallDbStructure.
 */
package com.pelretra.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.data.converter.CallOpponentConverter
import com.pelretra.data.model.call.Call
import com.pelretra.data.model.call.CallOpponent

/** Room table "Call": one call of the call history. */
@Entity(tableName = "Call")
@TypeConverters(CallOpponentConverter::class)
data class CallDbStructure(
    @PrimaryKey
    @ColumnInfo(name = "call_id")
    var _id: String,
    var opponentId: String,
    var title: String,
    var chatName: String?,
    var chatId: String?,
    @ColumnInfo(name = "call_opponents")
    var opponents: List<CallOpponent>,
    var time: Long?,
    var duration: Long,
    @ColumnInfo(name = "call_status")
    var status: Int?,
    var isVideo: Boolean,
    var isRead: Boolean,
    @ColumnInfo(name = "call_dp")
    var dp: String?,
    var messageId: String?
) {
    /**
     * A null time becomes 0 here because Call.time cannot be null; every other field passes
     * through unchanged in the same order.
     */
    fun toModel() = Call(_id, opponentId, title, chatName, chatId, opponents, time ?: 0L, duration, status, isVideo, isRead, dp, messageId)
}
