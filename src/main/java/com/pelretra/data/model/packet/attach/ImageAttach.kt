/*
 * Describes a sent picture; both of its message types parse into this same class.
 */
package com.pelretra.data.model.packet.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A picture (message types 2 and 11). JSON keys are the property names, chosen here. */
data class ImageAttach(
    @Expose @SerializedName("width") var width: Int? = null,
    @Expose @SerializedName("height") var height: Int? = null,
    @Expose @SerializedName("filesize") var filesize: Long? = null,
    @Expose @SerializedName("filename") var filename: String? = null,
    @Expose @SerializedName("serverUrl") var serverUrl: String? = null
) : Attach {
    /**
     * Only a non-empty serverUrl counts; the size, name and dimensions may be null, and both
     * arguments are ignored.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = !serverUrl.isNullOrEmpty()
}
