package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** A password-reset step: the phone or e-mail the code goes to, then the code, then the new password's SHA-256. */
class ResetPasswordRequestDto(
    @SerializedName("snatchID") val snatchId: String,
    @SerializedName("value") val value: String,
    @SerializedName("code") val code: String? = null,
    @SerializedName("password") val password: String? = null
)
