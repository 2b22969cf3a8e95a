/*
 * Describes a finished call and checks it only by its session ID.
 */
package com.pelretra.data.model.packet.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A finished call (message type 8): type 1 audio, 2 video, and who answered, declined or missed
 * it. JSON keys are the property names, chosen here.
 */
data class CallAttach(
    @Expose @SerializedName("sessionId") var sessionId: String? = null,
    @Expose @SerializedName("type") var type: Int = 0,
    @Expose @SerializedName("duration") var duration: Long = 0,
    @Expose @SerializedName("success") var success: Array<String>? = null,
    @Expose @SerializedName("rejected") var rejected: Array<String>? = null,
    @Expose @SerializedName("missed") var missed: Array<String>? = null
) : Attach {
    /**
     * Only a non-empty sessionId counts; type, duration and the three ID lists are not checked,
     * and both arguments are ignored.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = !sessionId.isNullOrEmpty()
}
