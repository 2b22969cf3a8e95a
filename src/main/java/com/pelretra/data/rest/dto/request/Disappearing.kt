package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** Whether messages disappear, and after how long. */
data class Disappearing(
    @SerializedName("isDisappearing") val isDisappearing: Boolean,
    @SerializedName("timeOfDisappearing") val timeOfDisappearing: Long
)
