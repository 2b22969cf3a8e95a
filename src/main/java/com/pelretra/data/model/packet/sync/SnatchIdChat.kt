/*
 * Carries the snatchID of a chat change. Each ChatSync member forwards to ChatSync's default
 * implementations, so this class adds only that field, and any change to the defaults changes it
 * too.
 */
package com.pelretra.data.model.packet.sync

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.pelretra.application.utils.AesHelper

/** A chat change about one user (sync types 1 and 4). JSON keys chosen here; no file pins them. */
data class SnatchIdChat(
    @Expose @SerializedName("snatchID") var snatchId: String? = null
) : ChatSync {
    override fun needsEncryption(): Boolean = ChatSync.DefaultImpls.needsEncryption(this)

    override fun encrypt(key: ByteArray, aesHelper: AesHelper) = ChatSync.DefaultImpls.encrypt(this, key, aesHelper)

    override fun decrypt(key: ByteArray, aesHelper: AesHelper) = ChatSync.DefaultImpls.decrypt(this, key, aesHelper)

    /**
     * Both type arguments are forwarded unchanged; snatchId is not read here.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean =
        ChatSync.DefaultImpls.isValid(this, packetType, messageType)
}
