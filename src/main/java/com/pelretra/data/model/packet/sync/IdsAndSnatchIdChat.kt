/*
 * Carries one snatchID and a list of IDs for a chat change. Every ChatSync member forwards to
 * ChatSync's default implementations, so its validity and encryption are exactly ChatSync's. ids
 * may be null when the key is absent.
 */
package com.pelretra.data.model.packet.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.pelretra.application.utils.AesHelper

/** A chat change by one user about others (sync types 2, 3 and 6). JSON keys chosen here; no file pins them. */
data class IdsAndSnatchIdChat(
    @Expose @SerializedName("snatchID") var snatchId: String? = null,
    @Expose @SerializedName("IDs") var ids: List<String>? = null
) : ChatSync {
    override fun needsEncryption(): Boolean = ChatSync.DefaultImpls.needsEncryption(this)

    override fun encrypt(key: ByteArray, aesHelper: AesHelper) = ChatSync.DefaultImpls.encrypt(this, key, aesHelper)

    override fun decrypt(key: ByteArray, aesHelper: AesHelper) = ChatSync.DefaultImpls.decrypt(this, key, aesHelper)

    /**
     * Forwards both type arguments unchanged; neither field is read here.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean =
        ChatSync.DefaultImpls.isValid(this, packetType, messageType)
}
