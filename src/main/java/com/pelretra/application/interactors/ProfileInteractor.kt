/*
 * Answers the profile and security screens. Settings are read from and written to the profile the
 * preferences store, while checks, verifications, password changes and sessions go to
 * SecurityRepository. Password input passes through validatePasswords, which reports the first
 * failing rule as its own exception, before changePassword sends anything. New-chat defaults and
 * the ignore flag are written locally first and then sent, so the stored profile already holds the
 * new value while the request runs. A dialog's shared secret is derived through DHEncryptionMain
 * from the peer's public key and hashed before callers get it.
 */
package com.pelretra.application.interactors

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.chat.repository.ProfileUseCase
import app.chat.sync.LocalDatabase
import app.core.data.model.profile.UserProfile
import app.data.db.DatabaseHelper
import app.data.repository2.ChatRepository2
import app.data.repository2.PreferencesRepository2
import app.data.repository2.SecurityRepository
import app.data.repository2.UserRepository
import com.pelretra.R
import com.pelretra.application.exceptions.ContainLoginException
import com.pelretra.application.exceptions.EmptyCurrentPasswordException
import com.pelretra.application.exceptions.EmptyNewPasswordException
import com.pelretra.application.exceptions.EmptyPasswordException
import com.pelretra.application.exceptions.EqualsPasswordsException
import com.pelretra.application.exceptions.EqualsRepeatPasswordsException
import com.pelretra.application.exceptions.ForbiddenPasswordException
import com.pelretra.application.exceptions.InvalidPasswordException
import com.pelretra.application.exceptions.InvalidSizePasswordException
import com.pelretra.application.exceptions.WeakPassword
import com.pelretra.application.utils.BitmapHelper
import com.pelretra.application.utils.CompressFileHelper
import com.pelretra.application.utils.DHEncryptionMain
import com.pelretra.application.utils.EncryptionHelper
import com.pelretra.application.utils.ValidationUtil
import com.pelretra.data.model.PasswordStrengthState
import com.pelretra.data.model.PasswordValidationState
import com.pelretra.data.model.settings.Session
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/** The signed-in profile as the preferences keep it (the back end's profile at the last log-in or sync), and the keys it shares with other users. */
class ProfileInteractor @Inject constructor(
    private val context: Context,
    private val securityRepository: SecurityRepository,
    private val preferencesRepository: PreferencesRepository2,
    private val userRepository: UserRepository,
    chatRepository: ChatRepository2,
    databaseHelper: DatabaseHelper,
    private val validationUtil: ValidationUtil,
    private val encryptionHelper: EncryptionHelper,
    compressFileHelper: CompressFileHelper,
    db: LocalDatabase,
    private val dhEncryption: DHEncryptionMain,
    bitmapHelper: BitmapHelper,
    phoneNumberUtil: PhoneNumberUtil
) : ProfileUseCase {

    /**
     * Read from the preferences on each access.
     */
    override val profileId: String
        get() = preferencesRepository.profileId

    /**
     * 0 when no profile is stored.
     */
    override val qbId: Int
        get() = preferencesRepository.getProfile()?.qbId ?: 0

    /** The other user's public key with the profile's private one, as the dialog's messages are encrypted. */
    override fun getSharedSecretHashWithOppId(oppId: String): Single<ByteArray> =
        userRepository.getUser(oppId).map { user ->
            val secret = dhEncryption.getEnryptMessagesSecret(profileId, user.publicKey)
                ?: throw IllegalStateException("no key shared with $oppId")
            // A null secret throws inside map, which ends the Single with that error; otherwise
            // the caller gets the SHA-256 hash of the secret, not the secret itself.
            encryptionHelper.getSHA256Hash(secret)
        }

    /**
     * Empty when no profile or no avatar is stored.
     */
    override fun getAvatarUrl(): String = preferencesRepository.getProfile()?.userAvatar.orEmpty()

    /** The back end's check: an address of another account fails, with the message that the dialog shows. */
    override fun getEmail(email: String): Completable = securityRepository.checkEmail(email).failIfTaken(R.string.msg_email_taken)

    /**
     * The back end's answer is dropped; only completion or failure matters.
     */
    override fun sendEmail(email: String): Completable = securityRepository.sendEmailVerification(email).ignoreElement()

    override fun verifyEmail(email: String, verifyToken: String): Completable =
        securityRepository.verifyEmail(verifyToken).ignoreElement()

    /**
     * Empty when no profile is stored.
     */
    override fun getCountryCode(): String = preferencesRepository.getProfile()?.countryCode.orEmpty()

    /** The back end's check, as the e-mail's: a number of another account fails. */
    override fun getPhoneNumber(phoneNumber: String, countryPhoneCode: String): Completable =
        securityRepository.getPhoneNumber(phoneNumber).failIfTaken(R.string.msg_phone_taken)

    override fun sendPhoneNumber(phoneNumber: String): Completable =
        securityRepository.sendPhoneVerification(phoneNumber).ignoreElement()

    override fun verifyPhoneNumber(phoneNumber: String, code: String): Completable =
        securityRepository.verifyPhoneNumber(phoneNumber, code).ignoreElement()
    /**
     * The checks run in order and the first that fails becomes the error; defer makes them run at
     * each subscription, not when the Completable is built.
     */
    override fun validatePasswords(currentPassword: String, newPassword: String, repeatPassword: String, checkCurrent: Boolean): Completable =
        Completable.defer {
            val error = when {
                // The current password is required only when checkCurrent is set, as
                // changePassword sets it.
                checkCurrent && currentPassword.isEmpty() -> EmptyCurrentPasswordException
                newPassword.isEmpty() -> EmptyNewPasswordException
                repeatPassword.isEmpty() -> EmptyPasswordException
                // This is checked before the rules, so reusing the current password reports
                // EqualsPasswordsException even when that password is too short.
                newPassword == currentPassword -> EqualsPasswordsException
                else -> when (validationUtil.validatePassword(profileId, newPassword)) {
                    PasswordValidationState.Empty -> EmptyNewPasswordException
                    PasswordValidationState.Short, PasswordValidationState.Long -> InvalidSizePasswordException
                    PasswordValidationState.ContainLogin -> ContainLoginException
                    // a space or a character other than Latin letters, digits and symbols; else no letter or no digit
                    PasswordValidationState.Invalid ->
                        if (newPassword.any { it !in '!'..'~' }) InvalidPasswordException else ForbiddenPasswordException
                    // a valid password still has to be at least of medium strength, as after a reset
                    PasswordValidationState.Valid -> when {
                        // Enum order decides here: FAIR and every state declared before it count
                        // as too weak.
                        getPasswordStrength(newPassword) <= PasswordStrengthState.FAIR -> WeakPassword
                        // The repeat is compared only after strength passes, so a weak password
                        // reports WeakPassword even when the repeat differs.
                        newPassword != repeatPassword -> EqualsRepeatPasswordsException
                        else -> null
                    }
                }
            }
            // A null error means every check passed.
            if (error == null) Completable.complete() else Completable.error(error)
        }

    override fun getPasswordStrength(password: String): PasswordStrengthState = validationUtil.validatePasswordStrength(password)

    /** The back end answers false for a wrong current password: an error that is no [com.pelretra.application.exceptions.AuthException], without a message. */
    override fun changePassword(currentPassword: String, newPassword: String, repeatPassword: String): Completable =
        validatePasswords(currentPassword, newPassword, repeatPassword, true)
            .andThen(securityRepository.changePassword(currentPassword, newPassword))
            .flatMapCompletable { changed -> if (changed) Completable.complete() else Completable.error(IllegalStateException()) }

    override fun getSessions(): Single<List<Session>> = securityRepository.getSessions2()

    /** The Android id, which the requests carry as the device's (`DeviceHeaderInterceptor`). */
    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    override fun removeSessions(sessionIds: List<String>): Completable = securityRepository.removeSessions(sessionIds)

    override fun observeProfile(): Observable<UserProfile> = preferencesRepository.observeProfile()

    /**
     * Each of these three changes one default and sends all three through updateNewChats.
     */
    override fun updateHiding(isHiding: Boolean): Completable = updateNewChats { isMessageEnveloped = isHiding }

    override fun updateDisappearing(isDisappearing: Boolean): Completable = updateNewChats { isMessageSecure = isDisappearing }

    override fun updateDisappearingTime(time: Long): Completable = updateNewChats { defaultMdt = time }

    /**
     * The local profile changes first, at subscription, and keeps the new value even when the
     * request that follows fails.
     */
    override fun updateIgnoreConversations(ignore: Boolean): Completable = Completable.defer {
        preferencesRepository.updateProfile { ignoreNewConversations = ignore }
        securityRepository.setIgnoreConversation(ignore).ignoreElement()
    }

    /**
     * Stored on the device only; no request is made.
     */
    override fun updateUsingWifi(use: Boolean): Completable =
        Completable.fromAction { preferencesRepository.updateProfile { useWifiAutoload = use } }

    /**
     * As with Wi-Fi, this is only stored locally.
     */
    override fun updateUsingCellular(use: Boolean): Completable =
        Completable.fromAction { preferencesRepository.updateProfile { useCellularAutoload = use } }

    /** A check's answer: free completes, taken fails with [message]. */
    private fun Single<Boolean>.failIfTaken(message: Int): Completable = flatMapCompletable { free ->
        if (free) Completable.complete() else Completable.error(IllegalStateException(context.getString(message)))
    }

    /**
     * The defaults of new chats (disappearing, its time, hiding), [change] made to the stored ones
     * and sent to the back end together as it takes them. They are kept here first: the screen shows
     * the stored profile again on each change to it (a request's new tokens too), and would otherwise
     * put the old value back, and send it, while the request is under way.
     */
    private fun updateNewChats(change: UserProfile.() -> Unit): Completable = Completable.defer {
        // The change is applied to the stored profile before the request is built.
        preferencesRepository.updateProfile(null, change)
        // The profile is read back after the change; with no stored profile, the defaults of a new
        // UserProfile are what gets sent.
        val profile = preferencesRepository.getProfile() ?: UserProfile()
        // All three values go in one request, so changing the time also sends the stored
        // disappearing and hiding flags.
        securityRepository.updateDisappearingAndHiding(profile.defaultMdt, profile.isMessageSecure, profile.isMessageEnveloped)
            .ignoreElement()
    }
}
