/*
 * Encrypts strings with AES-GCM under one 256-bit key, made on first use and read back from shared
 * preferences after that.
 */
package app.chat.repository

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts values for keeping on this device, with a key made once per install and kept in the
 * app's private storage. A value is Base64 of the 12-byte IV and the AES-GCM ciphertext.
 */
class KeyStoreCipher(context: Context) {
    private val preferences = context.getSharedPreferences("key_store", Context.MODE_PRIVATE)

    /**
     * lazy means the preferences are first read on the first encrypt, not when the object is
     * built.
     */
    private val key: SecretKeySpec by lazy {
        val stored = preferences.getString("key", null)
        // The first time, 32 random bytes (an AES-256 key) are made and stored as Base64; later
        // instances decode those same bytes.
        val bytes = if (stored != null) Base64.decode(stored, Base64.NO_WRAP) else ByteArray(32).also {
            SecureRandom().nextBytes(it)
            preferences.edit().putString("key", Base64.encodeToString(it, Base64.NO_WRAP)).apply()
        }
        SecretKeySpec(bytes, "AES")
    }

    fun encrypt(value: String): String {
        // A new random IV on every call, because GCM must never reuse an IV under the same key.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        // The IV goes in front so it travels with the data. For example, 5 bytes of UTF-8 give 12
        // + 5 + a 16-byte tag = 33 bytes, which is 44 Base64 characters.
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }
}
