/*
 * Describes a sent document and keeps Attach's no-op encryption.
 */
package com.pelretra.data.model.packet.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A document (message type 6). JSON keys are the property names, chosen here. */
data class FileAttach(
    @Expose @SerializedName("filename") var filename: String? = null,
    @Expose @SerializedName("filesize") var filesize: Long? = null,
    @Expose @SerializedName("pageCount") var pageCount: Int? = null,
    @Expose @SerializedName("serverUrl") var serverUrl: String? = null
) : Attach {
    /**
     * Only a non-empty serverUrl counts; the name, size and page count may all be null, and both
     * arguments are ignored.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = !serverUrl.isNullOrEmpty()
}
