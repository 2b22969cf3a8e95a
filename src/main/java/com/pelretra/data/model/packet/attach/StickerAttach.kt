/*
 * Describes a sticker by its code and category.
 */
package com.pelretra.data.model.packet.attach

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A sticker (message type 7). JSON keys are the property names, chosen here. */
data class StickerAttach(
    @Expose @SerializedName("code") var code: String? = null,
    @Expose @SerializedName("category") var category: String? = null
) : Attach {
    /**
     * Only a non-empty code counts; category may be null.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = !code.isNullOrEmpty()
}
