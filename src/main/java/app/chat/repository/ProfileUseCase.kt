package app.chat.repository

import com.pelretra.data.model.PasswordStrengthState
import app.core.data.model.profile.UserProfile
import io.reactivex.Completable
import io.reactivex.Observable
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

    /**
     * Checks a new password and its repeat (and the current one where [checkCurrent]): an
     * [com.pelretra.application.exceptions.AuthException] tells what is wrong.
     */
    fun validatePasswords(currentPassword: String, newPassword: String, repeatPassword: String, checkCurrent: Boolean): Completable

    /** How strong [password] is, as the strength meter shows it. */
    fun getPasswordStrength(password: String): PasswordStrengthState

    /** Checks the passwords as [validatePasswords] does, then changes the account's password on the back end. */
    fun changePassword(currentPassword: String, newPassword: String, repeatPassword: String): Completable

    /** The devices signed in to the account, each with its session. */
    fun getSessions(): Single<List<com.pelretra.data.model.settings.Session>>

    /** This device's id, as its requests carry it (a session's device id). */
    fun getDeviceId(): String

    /** Signs out the sessions of these ids. */
    fun removeSessions(sessionIds: List<String>): Completable

    /** The signed-in profile as stored now, and again after each change to it. */
    fun observeProfile(): Observable<UserProfile>

    /** New chats hide their messages in envelopes ([isHiding]) or not; kept on the back end. */
    fun updateHiding(isHiding: Boolean): Completable

    /** New chats are secure, their messages disappearing ([isDisappearing]), or not; kept on the back end. */
    fun updateDisappearing(isDisappearing: Boolean): Completable

    /** How long, in milliseconds, a message of a new secure chat stays; kept on the back end. */
    fun updateDisappearingTime(time: Long): Completable

    /** Messages from people not yet in a conversation with the user are ignored, or not. */
    fun updateIgnoreConversations(ignore: Boolean): Completable

    /** Attachments download by themselves on Wi-Fi, or not (this device's own choice). */
    fun updateUsingWifi(use: Boolean): Completable

    /** Attachments download by themselves on mobile data, or not (this device's own choice). */
    fun updateUsingCellular(use: Boolean): Completable
}
