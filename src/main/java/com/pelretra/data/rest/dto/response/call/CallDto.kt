package com.pelretra.data.rest.dto.response.call

import com.google.gson.annotations.SerializedName

/** A call of the history, as the server keeps it: the call packet. */
class CallDto(
    @SerializedName("id") val id: String,
    @SerializedName("senderID") val senderID: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("typeMessage") val typeMessage: Int,
    @SerializedName("data") val data: CallDataDto
) {
    class CallDataDto(@SerializedName("chatID") val chatID: String, @SerializedName("attach") val attach: CallAttachDto)

    class CallAttachDto(
        @SerializedName("sessionId") val sessionId: String,
        @SerializedName("type") val type: Int,
        @SerializedName("duration") val duration: Long?,
        @SerializedName("success") val success: List<String>?,
        @SerializedName("rejected") val rejected: List<String>?,
        @SerializedName("missed") val missed: List<String>?
    )
}
