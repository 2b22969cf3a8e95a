/*
 * Holds one chat message and maps it field for field onto a MessageDbStructure row. chatType is
 * stored as its code, or null, and urlInfo is converted only when present. The second constructor
 * passes each of the six trailing nullable arguments through unless(), so a set mask bit overrides
 * whatever value was passed.
 */
package com.pelretra.data.model.chat

import com.pelretra.data.db.entities.MessageDbStructure
import com.pelretra.data.model.UrlInfo

/** One message of a chat. */
data class Message(
    val id: String,
    val chatId: String,
    val chatType: Type?,
    val senderId: String,
    val packetType: Int,
    val messageType: Int,
    var msgStatus: Int,
    var msgStatusLocal: Int,
    var text: String,
    val unreadByMe: Boolean,
    val isDeleted: Boolean,
    val timestamp: Long,
    val updateTime: Long,
    val sendingStage: Int? = null,
    val sendingStatusStage: Int? = null,
    val ids: String? = null,
    val snatchId: String? = null,
    val readTime: Long? = null,
    val urlInfo: UrlInfo? = null
) {
    /** Kotlin's default-argument form, for Java callers: bits 13 to 18 of the mask leave those arguments at null. */
    constructor(
        id: String, chatId: String, chatType: Type?, senderId: String, packetType: Int, messageType: Int, msgStatus: Int,
        msgStatusLocal: Int, text: String, unreadByMe: Boolean, isDeleted: Boolean, timestamp: Long, updateTime: Long,
        sendingStage: Int?, sendingStatusStage: Int?, ids: String?, snatchId: String?, readTime: Long?, urlInfo: UrlInfo?,
        mask: Int, marker: Any?
    ) : this(
        id, chatId, chatType, senderId, packetType, messageType, msgStatus, msgStatusLocal, text, unreadByMe, isDeleted,
        timestamp, updateTime, sendingStage.unless(mask, 13), sendingStatusStage.unless(mask, 14), ids.unless(mask, 15),
        snatchId.unless(mask, 16), readTime.unless(mask, 17), urlInfo.unless(mask, 18)
    )

    /** Whether the signed-in user sent it; set for display. */
    var isSender: Boolean = false

    /**
     * Declared in the body, so it starts empty, is left out by toDbStructure and is ignored by
     * equals and copy.
     */
    var displayDate: String = ""

    /**
     * Like displayDate, it stays in memory and is not part of equality.
     */
    var displayDateSticky: String = ""

    /**
     * Type 1 is also the only type for which ChatMessageData.isValid checks the text instead of an
     * attach.
     */
    val isText: Boolean
        get() = messageType == 1

    /**
     * isSender and the two display dates are not written to the row.
     */
    fun toDbStructure() = MessageDbStructure(
        id, chatId, chatType?.type, senderId, packetType, messageType, msgStatus, msgStatusLocal, text, unreadByMe,
        isDeleted, timestamp, updateTime, sendingStage, sendingStatusStage, ids, snatchId, readTime, urlInfo?.toDbStructure()
    )
}

/**
 * Returns null when the given bit of mask is set, or else the receiver. For example, mask 1 shl 15
 * (32768) clears only ids, and mask 0 keeps every argument as passed.
 */
private fun <T> T.unless(mask: Int, bit: Int): T? = if (mask and (1 shl bit) != 0) null else this
