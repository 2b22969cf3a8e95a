package com.pelretra.data.model.packet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The message that a reply (type 1) answers or a forward (type 2) copies. The JSON keys are the
 * property names, in the wire's ID casing; no file pins them.
 */
data class Source(
    @Expose @SerializedName("type") var type: Int? = null,
    @Expose @SerializedName("messageID") var messageID: String? = null,
    @Expose @SerializedName("senderID") var senderID: String? = null,
    @Expose @SerializedName("typeMessage") var typeMessage: Int? = null,
    @Expose @SerializedName("chatID") var chatID: String? = null
)
