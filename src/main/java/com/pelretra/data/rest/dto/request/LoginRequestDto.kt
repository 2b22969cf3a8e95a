package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** Sign-in and sign-up credentials; the password goes as its SHA-256. */
class LoginRequestDto(
    @SerializedName("snatchID") val snatchId: String,
    @SerializedName("password") val password: String,
    @SerializedName("countryCode") val countryCode: String? = null
)
