package com.pelretra.data.rest.dto.response.outlook

import com.google.gson.annotations.SerializedName

/** Outlook's token answer: the access token that its contacts call takes. */
class AuthResponseDto(
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("access_token") val accessToken: String?
)
