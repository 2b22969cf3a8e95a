package com.pelretra.data.rest_keys.dto

import com.google.gson.annotations.SerializedName

/** The user's key pair and the storage credentials, each encrypted for the user. */
class KeysResponseDto(@SerializedName("key") val key: String, @SerializedName("data") val data: String)
