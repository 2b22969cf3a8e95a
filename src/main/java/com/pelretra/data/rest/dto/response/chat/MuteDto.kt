package com.pelretra.data.rest.dto.response.chat

import com.google.gson.annotations.SerializedName

/** When a chat's mute began and ends; an end of -1 is for ever. */
class MuteDto(@SerializedName("start") val start: Long, @SerializedName("end") val end: Long)
