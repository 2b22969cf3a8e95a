package com.pelretra.data.rest.dto.settings

import com.google.gson.annotations.SerializedName
import com.pelretra.data.rest.dto.request.Disappearing

/** Whether a chat's messages disappear, and after how long. */
class DisappearingMessageDto(
    @SerializedName("isDisappearing") val isDisappearing: Boolean,
    @SerializedName("timeOfDisappearing") val timeOfDisappearing: Long
) {
    @JvmName("toModel\$app_release")
    internal fun toModel() = Disappearing(isDisappearing, timeOfDisappearing)
}
