/*
 * Parses the three privacy levels of a profile. It passes them on as plain integers in a Privacy
 * model, without checking their range.
 */
package com.pelretra.data.rest.dto.settings

import com.google.gson.annotations.SerializedName
import com.pelretra.data.model.settings.Privacy

/** Who sees the online state, the picture and the status, as privacy levels. */
class PrivacyDto(
    @SerializedName("online") val online: Int,
    @SerializedName("avatar") val avatar: Int,
    @SerializedName("status") val status: Int
) {
    /**
     * The levels keep their server values; their meaning is left to Privacy.
     */
    fun toModel(): Privacy = Privacy(online, avatar, status)
}
