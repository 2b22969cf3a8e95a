package com.pelretra.data.model.packet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A chat message's flags as they travel in the packet. The JSON keys are chosen here; no file
 * pins them.
 */
data class Options(
    @Expose @SerializedName("disappearing") var disappearing: Disappearing? = null,
    @Expose @SerializedName("favorite") var isFavorite: Boolean? = null,
    @Expose @SerializedName("hiding") var hiding: Int? = null,
    @Expose @SerializedName("delivered") var isDelivered: Boolean? = null,
    @Expose @SerializedName("read") var isRead: Boolean? = null,
    @Expose @SerializedName("edited") var isEdited: Boolean? = null
)
