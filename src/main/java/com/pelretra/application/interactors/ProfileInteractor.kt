package com.pelretra.application.interactors

import app.chat.repository.ProfileUseCase
import app.data.repository2.PreferencesRepository2
import app.data.repository2.SecurityRepository
import app.data.repository2.UserRepository
import com.pelretra.application.utils.DHEncryptionMain
import com.pelretra.application.utils.EncryptionHelper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/** The signed-in profile as the preferences keep it (the back end's profile at the last log-in or sync), and the keys it shares with other users. */
class ProfileInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository2,
    private val userRepository: UserRepository,
    private val encryptionHelper: EncryptionHelper,
    private val dhEncryption: DHEncryptionMain,
    private val securityRepository: SecurityRepository
) : ProfileUseCase {

    override val profileId: String
        get() = preferencesRepository.profileId

    override val qbId: Int
        get() = preferencesRepository.getProfile()?.qbId ?: 0

    /** The other user's public key with the profile's private one, as the dialog's messages are encrypted. */
    override fun getSharedSecretHashWithOppId(oppId: String): Single<ByteArray> =
        userRepository.getUser(oppId).map { user ->
            val secret = dhEncryption.getEnryptMessagesSecret(profileId, user.publicKey)
                ?: throw IllegalStateException("no key shared with $oppId")
            encryptionHelper.getSHA256Hash(secret)
        }

    override fun getAvatarUrl(): String = preferencesRepository.getProfile()?.userAvatar.orEmpty()

    override fun getEmail(email: String): Completable = securityRepository.checkEmail(email).ignoreElement()

    override fun sendEmail(email: String): Completable = securityRepository.sendEmailVerification(email).ignoreElement()

    override fun verifyEmail(email: String, verifyToken: String): Completable =
        securityRepository.verifyEmail(verifyToken).ignoreElement()

    override fun getCountryCode(): String = preferencesRepository.getProfile()?.countryCode.orEmpty()

    override fun getPhoneNumber(phoneNumber: String, countryPhoneCode: String): Completable =
        securityRepository.getPhoneNumber(phoneNumber).ignoreElement()

    override fun sendPhoneNumber(phoneNumber: String): Completable =
        securityRepository.sendPhoneVerification(phoneNumber).ignoreElement()

    override fun verifyPhoneNumber(phoneNumber: String, code: String): Completable =
        securityRepository.verifyPhoneNumber(phoneNumber, code).ignoreElement()
}
