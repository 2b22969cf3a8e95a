/*
 * Describes a voice note with its wave, pitch and duration.
 */
package com.pelretra.data.model.packet.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A voice note (message type 3). JSON keys are the property names, chosen here. */
data class VoiceAttach(
    @Expose @SerializedName("wave") var wave: String? = null,
    @Expose @SerializedName("pitch") var pitch: Int? = null,
    @Expose @SerializedName("duration") var duration: Int? = null,
    @Expose @SerializedName("filename") var filename: String? = null,
    @Expose @SerializedName("filesize") var filesize: Long? = null,
    @Expose @SerializedName("serverUrl") var serverUrl: String? = null
) : Attach {
    /**
     * Only a non-empty serverUrl counts; wave, pitch and the other fields are not checked.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = !serverUrl.isNullOrEmpty()
}
