package com.pelretra.data.rest.dto.response

import com.google.gson.annotations.SerializedName

/** For each hash sent, the id of the user it belongs to, or "" when none. */
class LocalFriendResponseDto(
    @SerializedName("phones") val phones: Map<String, String>,
    @SerializedName("emails") val emails: Map<String, String>
)
