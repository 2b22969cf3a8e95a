package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** How a call ended: type 1 audio or 2 video, its length when answered, and who answered, missed or declined. */
class CallFinishRequestDto(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("type") val type: Int,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("success") val success: List<String>?,
    @SerializedName("missed") val missed: List<String>?,
    @SerializedName("rejected") val rejected: List<String>?
)
