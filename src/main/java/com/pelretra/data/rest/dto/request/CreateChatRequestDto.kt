package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** A new chat: a dialog (type 1) with one member, or a group (type 3) with its name and members. */
class CreateChatRequestDto(
    @SerializedName("type") val type: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("members") val members: List<String>
)
