/*
 * Wraps MessageDigest and converts bytes to and from hex. AesHelper uses hexStringToByteArray for
 * the key server's data.
 */
package com.pelretra.application.utils

import java.security.MessageDigest

/** Hashes and hex for key derivation and for the contact and password hashes sent to the server. */
class EncryptionHelper {
    fun getMD5Hash(bytes: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(bytes)

    fun getSHA256Hash(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    /** Lower-case hex. */
    fun bin2hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /**
     * Reads two hex digits per byte, so "0aff" gives 10 and -1. An odd last digit is dropped, and
     * a non-hex digit throws.
     */
    fun hexStringToByteArray(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /** The hex SHA-256 of the string's UTF-8 bytes. */
    fun getSHA256(value: String): String = bin2hex(getSHA256Hash(value.toByteArray()))
}
