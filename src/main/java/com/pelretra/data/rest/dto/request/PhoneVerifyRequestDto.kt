package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** The code that the phone number received. */
class PhoneVerifyRequestDto(@SerializedName("reqId") val reqId: String, @SerializedName("token") val token: String)
