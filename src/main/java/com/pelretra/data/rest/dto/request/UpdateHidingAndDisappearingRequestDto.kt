package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** The default for new chats: whether messages disappear, and whether they are hidden. */
class UpdateHidingAndDisappearingRequestDto(
    @SerializedName("disappearing") val disappearing: Disappearing,
    @SerializedName("isHideConv") val isHideConv: Boolean
)
