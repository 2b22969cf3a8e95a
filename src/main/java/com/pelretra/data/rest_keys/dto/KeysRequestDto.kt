package com.pelretra.data.rest_keys.dto

import com.google.gson.annotations.SerializedName

/** Asks the key server for the key pair of a user on a device. */
class KeysRequestDto(@SerializedName("snatchID") val snatchId: String, @SerializedName("deviceID") val deviceId: String)
