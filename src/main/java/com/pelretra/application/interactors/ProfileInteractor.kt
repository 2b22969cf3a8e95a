package com.pelretra.application.interactors

import app.chat.repository.ProfileUseCase
import app.core.data.model.profile.UserProfile
import app.data.repository2.PreferencesRepository2
import app.data.repository2.SecurityRepository
import app.data.repository2.UserRepository
import com.pelretra.application.utils.DHEncryptionMain
import com.pelretra.application.utils.EncryptionHelper
import io.reactivex.Completable
import io.reactivex.Observable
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

    override fun observeProfile(): Observable<UserProfile> = preferencesRepository.observeProfile()

    override fun updateHiding(isHiding: Boolean): Completable = updateNewChats { isMessageEnveloped = isHiding }

    override fun updateDisappearing(isDisappearing: Boolean): Completable = updateNewChats { isMessageSecure = isDisappearing }

    override fun updateDisappearingTime(time: Long): Completable = updateNewChats { defaultMdt = time }

    override fun updateIgnoreConversations(ignore: Boolean): Completable =
        securityRepository.setIgnoreConversation(ignore)
            .doOnSuccess { preferencesRepository.updateProfile { ignoreNewConversations = ignore } }
            .ignoreElement()

    override fun updateUsingWifi(use: Boolean): Completable =
        Completable.fromAction { preferencesRepository.updateProfile { useWifiAutoload = use } }

    override fun updateUsingCellular(use: Boolean): Completable =
        Completable.fromAction { preferencesRepository.updateProfile { useCellularAutoload = use } }

    /**
     * The defaults of new chats (disappearing, its time, hiding), [change] made to the stored ones,
     * sent to the back end together as it takes them, and kept here once it has.
     */
    private fun updateNewChats(change: UserProfile.() -> Unit): Completable = Completable.defer {
        val profile = preferencesRepository.getProfile() ?: UserProfile()
        profile.change()
        securityRepository.updateDisappearingAndHiding(profile.defaultMdt, profile.isMessageSecure, profile.isMessageEnveloped)
            .doOnSuccess { preferencesRepository.updateProfile(null, change) }
            .ignoreElement()
    }
}
