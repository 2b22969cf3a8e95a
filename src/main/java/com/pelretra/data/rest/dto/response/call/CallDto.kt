/*
 * Describes a call-history entry as the server stores it: the call packet, whose data holds the
 * chat id and an attach with the call's session, type, length and participants. toModel flattens
 * this into a Call row. The opponent's snatchId falls back to the sender, a missing duration
 * becomes 0, and the call is marked as video only when the attach type equals VIDEO.
 */
package com.pelretra.data.rest.dto.response.call

import com.google.gson.annotations.SerializedName
import com.pelretra.data.model.call.Call
import com.pelretra.data.model.call.CallOpponent

/** A call of the history, as the server keeps it: the call packet. */
class CallDto(
    @SerializedName("id") val id: String,
    @SerializedName("senderID") val senderID: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("typeMessage") val typeMessage: Int,
    @SerializedName("data") val data: CallDataDto
) {
    /** The call as a row of the history, under its session's id, with its chat's name and picture. */
    @JvmName("toModel\$app_release")
    fun toModel(title: String, chatName: String?, opponents: List<CallOpponent>, status: Int, isRead: Boolean, dp: String?) = Call(
        data.attach.sessionId, opponents.firstOrNull()?.snatchId ?: senderID, title, chatName, data.chatID, opponents,
        timestamp, data.attach.duration ?: 0, status, data.attach.type == VIDEO, isRead, dp, id
    )

    /**
     * This is the packet's data: the chat the call belongs to and the call details.
     */
    class CallDataDto(@SerializedName("chatID") val chatID: String, @SerializedName("attach") val attach: CallAttachDto)

    /**
     * The participant lists share their names with CallFinishRequestDto; toModel reads only the
     * session id, type and duration.
     */
    class CallAttachDto(
        @SerializedName("sessionId") val sessionId: String,
        @SerializedName("type") val type: Int,
        @SerializedName("duration") val duration: Long?,
        @SerializedName("success") val success: List<String>?,
        @SerializedName("rejected") val rejected: List<String>?,
        @SerializedName("missed") val missed: List<String>?
    )

    private companion object {
        // This is the attach type of a video call; any other type is treated as audio by toModel.
        const val VIDEO = 2
    }
}
