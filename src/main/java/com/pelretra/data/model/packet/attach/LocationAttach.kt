/*
 * Describes a shared place, with its coordinates held as strings.
 */
package com.pelretra.data.model.packet.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A place (message type 9). JSON keys are the property names, chosen here, with snatchID cased as
 * in ContactAttach.
 */
data class LocationAttach(
    @Expose @SerializedName("city") var city: String? = null,
    @Expose @SerializedName("address") var address: String? = null,
    @Expose @SerializedName("place") var place: String? = null,
    @Expose @SerializedName("snatchID") var snatchId: String? = null,
    @Expose @SerializedName("latitude") var latitude: String? = null,
    @Expose @SerializedName("longitude") var longitude: String? = null
) : Attach {
    /**
     * Both coordinates must be non-empty, but they are not parsed, so a value such as "abc" still
     * passes; both arguments are ignored.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean =
        !latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()
}
