package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** The SHA-256 hashes of the address book's phones and e-mails, to find the users among them. */
class LocalFriendRequestDto(
    @SerializedName("phones") val phones: List<String>,
    @SerializedName("emails") val emails: List<String>
)
