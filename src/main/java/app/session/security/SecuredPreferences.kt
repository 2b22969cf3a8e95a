/*
 * Wraps a private SharedPreferences file. String values pass through encrypt on put and decrypt on
 * get, while every other type and the listeners go straight to the wrapped file. Each stored
 * string is the Base64 of a fresh 12-byte IV followed by the GCM ciphertext and its tag.
 */
package app.session.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Preferences whose string values are encrypted with AES-GCM under a key derived from [key];
 * values of other types are kept as they are. A blank key is refused.
 */
class SecuredPreferences(context: Context, key: String, name: String) : SharedPreferences {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val secret: SecretKeySpec

    init {
        require(key.isNotBlank()) { "no key for the secured preferences" }
        // The AES key is the 32-byte SHA-256 of the key text, so the same text always reads the
        // same file, and a different text cannot read its strings.
        secret = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES")
    }

    private fun encrypt(value: String): String {
        // A new random IV is made for each value, because GCM must never reuse an IV with the same
        // key.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secret, GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(value: String): String {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The first 12 bytes are the IV and the rest is ciphertext with its 128-bit tag. A value
        // written under another key, or altered, fails the tag check and doFinal throws.
        cipher.init(Cipher.DECRYPT_MODE, secret, GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12))
    }

    /**
     * Only a value that is actually stored gets decrypted; a missing key returns defValue as
     * given.
     */
    override fun getString(key: String?, defValue: String?): String? = preferences.getString(key, null)?.let(::decrypt) ?: defValue

    /**
     * Values come back as stored, so string entries here are still encrypted.
     */
    override fun getAll(): MutableMap<String, *> = preferences.all

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = preferences.getStringSet(key, defValues)

    override fun getInt(key: String?, defValue: Int) = preferences.getInt(key, defValue)

    override fun getLong(key: String?, defValue: Long) = preferences.getLong(key, defValue)

    override fun getFloat(key: String?, defValue: Float) = preferences.getFloat(key, defValue)

    override fun getBoolean(key: String?, defValue: Boolean) = preferences.getBoolean(key, defValue)

    override fun contains(key: String?) = preferences.contains(key)

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

    override fun edit(): SharedPreferences.Editor = object : SharedPreferences.Editor {
        private val editor = preferences.edit()

        // Kotlin's apply returns this editor, so chained calls keep encrypting. A null value stays
        // null, which the platform treats as removing the key.
        override fun putString(key: String?, value: String?): SharedPreferences.Editor =
            apply { editor.putString(key, value?.let(::encrypt)) }

        override fun putStringSet(key: String?, values: MutableSet<String>?) = apply { editor.putStringSet(key, values) }

        override fun putInt(key: String?, value: Int) = apply { editor.putInt(key, value) }

        override fun putLong(key: String?, value: Long) = apply { editor.putLong(key, value) }

        override fun putFloat(key: String?, value: Float) = apply { editor.putFloat(key, value) }

        override fun putBoolean(key: String?, value: Boolean) = apply { editor.putBoolean(key, value) }

        override fun remove(key: String?) = apply { editor.remove(key) }

        override fun clear() = apply { editor.clear() }

        // Nothing reaches the file until commit or apply is called.
        override fun commit() = editor.commit()

        override fun apply() = editor.apply()
    }
}
