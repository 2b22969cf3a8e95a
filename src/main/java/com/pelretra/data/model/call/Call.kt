package com.pelretra.data.model.call

import com.pelretra.data.db.entities.CallDbStructure

/** One call of the call history. */
data class Call(
    val _id: String,
    val opponentId: String,
    val title: String,
    var chatName: String? = null,
    var chatId: String? = null,
    val opponents: List<CallOpponent>,
    var time: Long,
    var duration: Long,
    var status: Int? = null,
    var isVideo: Boolean,
    var isRead: Boolean = false,
    val dp: String?,
    val messageId: String? = null
) {
    /** A new call of the moment, before it has a status or a chat. */
    constructor(id: String?, opponentId: String, title: String, time: Long, duration: Long, isVideo: Boolean, callDp: String,
                participants: List<CallOpponent>) :
        this(id.orEmpty(), opponentId, title, null, null, participants, time, duration, null, isVideo, false, callDp)

    val isGroup: Boolean
        get() = opponents.size > 1

    fun toDbStructure() = CallDbStructure(
        _id, opponentId, title, chatName, chatId, opponents, time, duration, status, isVideo, isRead, dp, messageId
    )
}
