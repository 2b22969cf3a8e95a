package app.chat.repository

import io.reactivex.Completable
import io.reactivex.Single

/** The signed-in profile, as its screens read it. */
interface ProfileUseCase {
    /** The signed-in user's id. */
    val profileId: String

    /** The signed-in user's QuickBlox id, his own in a call (0 before the first log-in). */
    val qbId: Int

    /** The SHA-256 of the key that the signed-in user shares with the user [oppId] (their Diffie-Hellman secret). */
    fun getSharedSecretHashWithOppId(oppId: String): Single<ByteArray>

    /** The address of the profile's own picture on the CDN, blank when none is stored. */
    fun getAvatarUrl(): String

    /** Whether [email] may join the account (the back end's check). */
    fun getEmail(email: String): Completable

    /** Sends the confirmation of [email] to that address. */
    fun sendEmail(email: String): Completable

    /** Confirms [email] with the token that its confirmation carried. */
    fun verifyEmail(email: String, verifyToken: String): Completable

    /** The ISO code of the account's country ("DE"), blank when none is stored. */
    fun getCountryCode(): String

    /** Whether [phoneNumber] (written with [countryPhoneCode] in front) may join the account (the back end's check). */
    fun getPhoneNumber(phoneNumber: String, countryPhoneCode: String): Completable

    /** Adds [phoneNumber] to the account, unconfirmed, and sends it its code. */
    fun sendPhoneNumber(phoneNumber: String): Completable

    /** Confirms [phoneNumber] with the [code] that it received. */
    fun verifyPhoneNumber(phoneNumber: String, code: String): Completable
}
