/*
 * Gives every attach no-op encryption by default, so only a class that overrides needsEncryption,
 * encrypt and decrypt changes its data. isValid has no default, so each class must decide what
 * counts as complete.
 */
package com.pelretra.data.model.packet.attach

import com.pelretra.application.utils.AesHelper

/** What a chat message carries besides its text; the class is picked by the message type. */
interface Attach {
    /** Nothing is encrypted by default. */
    fun needsEncryption(): Boolean {
        return false
    }

    @Throws(Exception::class)
    fun encrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    @Throws(Exception::class)
    fun decrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    fun isValid(packetType: Int, messageType: Int): Boolean
}
