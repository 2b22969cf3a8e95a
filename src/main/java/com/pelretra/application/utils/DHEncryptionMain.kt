/*
 * Derives ECDH shared secrets on the prime256v1 curve from a profile's stored private key and a
 * peer's Base64-encoded public key point. Construction registers the provider, builds the curve
 * parameters and key factory, and preloads the current profile's private key. The public entry
 * point decodes the peer key, reuses or parses the private key, runs a key agreement and caches
 * the result. Three concurrent maps hold secrets, parsed public keys and private keys, so a
 * repeated pair skips the cryptography. The exceptions it catches are logged and turned into a
 * null result.
 */
package com.pelretra.application.utils

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.data.repository2.PreferencesRepository2
import javax.inject.Inject
import javax.inject.Singleton
import org.spongycastle.jce.ECNamedCurveTable
import org.spongycastle.jce.ECPointUtil
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.jce.spec.ECNamedCurveSpec
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.Security
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyAgreement

/**
 * Derives "ECDH" shared secrets used to encrypt/decrypt messages.
 */
@Singleton
class DHEncryptionMain @Inject constructor(private val preferencesRepository: PreferencesRepository2) {
    /**
     * Registered globally in init and used for every KeyAgreement; the key factory gets its own
     * provider instance.
     */
    private val mSC: Provider = BouncyCastleProvider()
    private val kf: KeyFactory
    private var params: ECNamedCurveSpec? = null
    /**
     * Keyed by "userId, oppPubKey"; no code here removes entries.
     */
    private val mSharedSecrets = ConcurrentHashMap<String, ByteArray>()
    /**
     * Keyed by the peer's Base64 string as received, not the decoded bytes.
     */
    private val mPublickKeys = ConcurrentHashMap<String, PublicKey>()
    /**
     * Keyed by profile id.
     */
    private val mPrivateKeys = ConcurrentHashMap<String, PrivateKey>()

    init {
        Security.addProvider(mSC)
        kf = KeyFactory.getInstance(ECDSA, BouncyCastleProvider())

        // Converts the named curve into a JCA spec, which point decoding and ECPublicKeySpec both
        // need.
        val paramSpec = ECNamedCurveTable.getParameterSpec(PRIME_261)
        params = ECNamedCurveSpec(PRIME_261, paramSpec.curve, paramSpec.g, paramSpec.n)

        // Load private key from profile
        if (preferencesRepository.getProfile() != null) {
            // The key is cached only when a profile exists and its stored key parses.
            val userId = preferencesRepository.getProfile()!!.profileId
            val k = getPrivateKeyFromKeySpec(userId)
            if (k != null) {
                mPrivateKeys[userId!!] = k
            }
        }
    }

    /**
     * Reads a Base64 PKCS#8 key from that profile and returns null when none is stored. A missing
     * profile makes the !! throw NullPointerException, which this method does not catch.
     */
    private fun getPrivateKeyFromKeySpec(receiverId: String?): PrivateKey? {
        try {
            val profile = preferencesRepository.getProfile(receiverId)
            val strPrivateKey = profile!!.privateKey ?: return null
            val byteKey = Base64.decode(strPrivateKey, Base64.DEFAULT)
            val key8Spec = PKCS8EncodedKeySpec(byteKey)
            return kf.generatePrivate(key8Spec)
        } catch (e: InvalidKeySpecException) {
            Log.e(TAG, e.localizedMessage)
            return null
        }

    }

    private fun getPublicKeyFromBytes(pubKey: ByteArray): PublicKey? {
        try {
            // Rebuilds the peer's curve point from its encoded bytes; a malformed or off-curve
            // point raises IllegalArgumentException, which yields null.
            val point = ECPointUtil.decodePoint(params!!.curve, pubKey)
            val pubKeySpec = ECPublicKeySpec(point, params)
            return kf.generatePublic(pubKeySpec) as ECPublicKey
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, e.message!!)
        } catch (e: InvalidKeySpecException) {
            Log.e(TAG, e.message!!)
        }

        return null
    }

    /**
     * Returns the shared secret between the current user's private key and [oppPubKey],
     * or null when it cannot be derived.
     */
    fun getEnryptMessagesSecret(oppPubKey: String): ByteArray? {
        return getEnryptMessagesSecret(null, oppPubKey)
    }

    /**
     * Returns the shared secret between the private key of [userSnatchId] and [oppPubKey],
     * or null when it cannot be derived. Keys and secrets are cached.
     *
     * @param userSnatchId user whose private key is used; the current profile's user when null
     */
    fun getEnryptMessagesSecret(userSnatchId: String?, oppPubKey: String): ByteArray? {
        // Null or empty peer keys return null before any lookup.
        if (TextUtils.isEmpty(oppPubKey)) return null
        try {
            val userId = userSnatchId ?: preferencesRepository.getProfile(null)!!.profileId
            // For example, user "u1" and key "AbC=" give the key "u1, AbC=".
            val cacheKey = "$userId, $oppPubKey"
            var sharedSecret: ByteArray? = null


            if (mSharedSecrets.containsKey(cacheKey)) {
                sharedSecret = mSharedSecrets[cacheKey]
            } else {
                // Combine the other party's public key with our private key
                val bPubData = Base64.decode(oppPubKey, Base64.DEFAULT)
                val otherPubKey: PublicKey?
                if (mPublickKeys.containsKey(oppPubKey)) {
                    otherPubKey = mPublickKeys[oppPubKey]
                } else {
                    otherPubKey = getPublicKeyFromBytes(bPubData)
                    // A null from parsing makes the !! throw, so the catch below returns null and
                    // nothing is cached.
                    mPublickKeys[oppPubKey] = otherPubKey!!
                }

                val ka = KeyAgreement.getInstance(ECDH, mSC)
                if (mPrivateKeys.containsKey(userId)) {
                    ka.init(mPrivateKeys[userId])
                } else {
                    val privateKey = getPrivateKeyFromKeySpec(userId)
                    // An unreadable private key likewise throws here and is cached under no id.
                    mPrivateKeys[userId!!] = privateKey!!
                    ka.init(privateKey)
                }
                // A single phase with lastPhase true, since this is a two-party agreement.
                ka.doPhase(otherPubKey, true)
                // The raw shared value, 32 bytes on this curve.
                sharedSecret = ka.generateSecret()
                mSharedSecrets[cacheKey] = sharedSecret
            }


            return sharedSecret
        } catch (e: InvalidKeyException) {
            Log.e(TAG, e.message!!)
        } catch (e: NullPointerException) {
            Log.e(TAG, e.message.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, e.message!!)
        }

        return null
    }

    companion object {

        private val TAG = DHEncryptionMain::class.java.simpleName

        private const val ECDH = "ECDH"

        private const val ECDSA = "ECDSA"

        /**
         * The standard name for the NIST P-256 curve.
         */
        private const val PRIME_261 = "prime256v1"
    }

}
