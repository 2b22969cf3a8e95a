package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** The current and the new password, each as its SHA-256. */
class ChangePasswordRequestDto(
    @SerializedName("currentPassword") val currentPassword: String?,
    @SerializedName("newPassword") val newPassword: String?
)
