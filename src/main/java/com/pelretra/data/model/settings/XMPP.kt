package com.pelretra.data.model.settings

import com.google.gson.annotations.SerializedName

/** Where and as whom the app signs in to the chat server, as the back end hands it out. */
data class XMPP(
    @SerializedName("host") val host: String,
    @SerializedName("domain") val domain: String,
    @SerializedName("nick") val nick: String,
    @SerializedName("key") val key: String
)
