package com.pelretra.data.model.packet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** How long a message lives (ttl) and when its clock started. JSON keys chosen here. */
data class Disappearing(
    @Expose @SerializedName("ttl") var ttl: Long? = null,
    @Expose @SerializedName("start") var start: Long? = null
)
