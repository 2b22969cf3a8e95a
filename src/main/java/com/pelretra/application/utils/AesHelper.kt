/*
 * Encrypts and decrypts text with AES-CBC. encrypt and decrypt share the Base64 layout of IV plus
 * ciphertext, while decryptPPKeys takes hex with a separate IV. Each call builds its own Cipher
 * through cipher().
 */
package com.pelretra.application.utils

import android.util.Base64

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * AES in CBC mode with PKCS#5 padding. Message fields travel as Base64 of a random 16-byte IV
 * followed by the ciphertext; the key pair from the key server comes as hex, with its key and IV
 * given.
 */
class AesHelper @Inject constructor() {
    @Throws(Exception::class)
    fun encrypt(key: ByteArray, plain: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.toByteArray())
        // For example, a 5-byte text pads to one 16-byte block, so the IV and the ciphertext make
        // 32 bytes, or 44 Base64 characters.
        return Base64.encodeToString(iv + cipher, Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    fun decrypt(key: ByteArray, encrypted: String): String {
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        // Fewer than 16 decoded bytes throw here, and damaged data or a wrong key mostly fail the
        // padding check in doFinal and throw.
        val cipher = cipher(Cipher.DECRYPT_MODE, key, bytes.copyOfRange(0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16))
    }

    /** Decrypts the key server's hex data with a 32-byte key and a 16-byte IV (AES-256-CBC). */
    @Throws(Exception::class)
    fun decryptPPKeys(key: ByteArray, iv: ByteArray, data: String): String =
        String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(EncryptionHelper().hexStringToByteArray(data)))

    /**
     * The key's length picks AES-128, -192 or -256, and any other length throws on init.
     */
    private fun cipher(mode: Int, key: ByteArray, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }
}
