/*
 * Marks a disappearing-setting change with no fields, and forwards every ChatSync member to
 * ChatSync's default implementations. As a plain class and not a data class, each instance equals
 * only itself.
 */
package com.pelretra.data.model.packet.sync

import com.pelretra.application.utils.AesHelper

/** A chat's disappearing-messages setting (sync type 12). No code reads its fields. */
class DisappearingChat : ChatSync {
    override fun needsEncryption(): Boolean = ChatSync.DefaultImpls.needsEncryption(this)

    override fun encrypt(key: ByteArray, aesHelper: AesHelper) = ChatSync.DefaultImpls.encrypt(this, key, aesHelper)

    override fun decrypt(key: ByteArray, aesHelper: AesHelper) = ChatSync.DefaultImpls.decrypt(this, key, aesHelper)

    /**
     * The arguments are forwarded unchanged.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean =
        ChatSync.DefaultImpls.isValid(this, packetType, messageType)
}
