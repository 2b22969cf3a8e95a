/*
 * Implements the account service on top of the auth, security and keys repositories. Input is
 * validated locally and fails fast with the AuthException objects before any request. After a
 * successful sign-in or registration, it fetches the profile's keys, stores the private key and
 * restarts the background services. Phone, e-mail, name and avatar calls forward to the security
 * repository and drop its result. Preferences hold the signed-in profile id and the per-profile
 * data these flows share.
 */
package com.pelretra.application.interactors

import android.net.Uri
import app.chat.repository.AccountService
import app.chat.sync.LocalDatabase
import app.chat.sync.ServiceManager
import app.core.data.model.profile.UserProfile
import app.data.repository2.AuthRepository
import app.data.repository2.KeysRepository
import app.data.repository2.PreferencesRepository2
import app.data.repository2.SecurityRepository
import com.pelretra.application.exceptions.ContainLoginException
import com.pelretra.application.exceptions.EmptyPasswordException
import com.pelretra.application.exceptions.EqualsRepeatPasswordsException
import com.pelretra.application.exceptions.InvalidPasswordException
import com.pelretra.application.exceptions.InvalidSizePasswordException
import com.pelretra.application.exceptions.InvalidSnatchIdException
import com.pelretra.application.exceptions.LoginInCurrentAccount
import com.pelretra.application.utils.CompressFileHelper
import com.pelretra.application.utils.EncryptionHelper
import com.pelretra.application.utils.ValidationUtil
import com.pelretra.data.model.PasswordStrengthState
import com.pelretra.data.model.PasswordValidationState
import com.pelretra.data.model.ProfileModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The account's use cases: sign-in, sign-up with phone, e-mail, name and avatar. */
class AuthInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val keysRepository: KeysRepository,
    private val securityRepository: SecurityRepository,
    private val preferences: PreferencesRepository2,
    private val validationUtil: ValidationUtil,
    private val encryptionHelper: EncryptionHelper,
    private val serviceManager: ServiceManager,
    private val compressFileHelper: CompressFileHelper,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val localDatabase: LocalDatabase
) : AccountService {

    /**
     * Deferred so the checks and the profile lookup run at subscription, not when the Completable
     * is built. The order of cases decides which error wins: a blank id with an empty password
     * reports InvalidSnatchIdException.
     */
    override fun authenticate(snatchId: String, password: String): Completable = Completable.defer {
        when {
            snatchId.isBlank() -> Completable.error(InvalidSnatchIdException)
            password.isEmpty() -> Completable.error(EmptyPasswordException)
            // Sign-in checks only the minimum length, not the fuller rules of checkPassword.
            password.length < ValidationUtil.MIN_LENGTH -> Completable.error(InvalidSizePasswordException)
            // Signing in again to the account already signed in is refused while a token is
            // stored; without one it goes ahead.
            snatchId == preferences.profileId && preferences.getProfile(null)?.accessToken != null ->
                Completable.error(LoginInCurrentAccount)
            else -> withKeys(snatchId, authRepository.signIn(snatchId, password))
        }
    }

    override fun getSnatchId(): String = preferences.profileId

    /**
     * Reads the stored profile id inside defer, so a change made before subscription is seen.
     */
    override fun signIn(password: String): Completable =
        Completable.defer { withKeys(preferences.profileId, authRepository.signIn(preferences.profileId, password)) }

    /**
     * Unlike the others, the format check runs when signUp is called, not at subscription. Only an
     * id the back end reports as free completes.
     */
    override fun signUp(snatchId: String): Completable =
        if (!validationUtil.isValidSnatchId(snatchId)) Completable.error(InvalidSnatchIdException)
        else authRepository.checkSnatchId(snatchId)
            .flatMapCompletable { free -> if (free) Completable.complete() else Completable.error(InvalidSnatchIdException) }

    /**
     * Checks the password against the rules and sends nothing.
     */
    override fun setPassword(snatchId: String, password: String): Completable = checkPassword(snatchId, password)

    /**
     * The rules are checked before the match with the confirmation, so a weak password is reported
     * even when the two differ.
     */
    override fun register(countryCode: String, snatchId: String, password: String, confirmPassword: String): Completable =
        checkPassword(snatchId, password)
            .andThen(Completable.defer {
                if (password != confirmPassword) Completable.error(EqualsRepeatPasswordsException)
                else withKeys(snatchId, authRepository.register(countryCode, snatchId, password))
            })

    override fun isValidSnatchId(snatchId: String): Boolean = validationUtil.isValidSnatchId(snatchId)

    override fun checkPasswordStrength(password: String): PasswordStrengthState =
        validationUtil.validatePasswordStrength(password)

    override fun verifyPhoneNumber(phoneNumber: String): Completable =
        securityRepository.getPhoneNumber(phoneNumber).ignoreElement()

    override fun sendSmsCode(phoneNumber: String, countryPhoneCode: String): Completable = Completable.defer {
        // A number written with its country's code ("+49…") needs no region; 0 stands for none.
        val region = phoneNumberUtil.getRegionCodeForCountryCode(countryPhoneCode.toIntOrNull() ?: 0)
        // parse throws for a number it can't read, and inside defer that becomes the Completable's
        // error. E.164 is a plus sign followed by digits only, for example "+4930123456".
        val number = phoneNumberUtil.format(phoneNumberUtil.parse(phoneNumber, region), PhoneNumberUtil.PhoneNumberFormat.E164)
        securityRepository.sendPhoneVerification(number).ignoreElement()
    }

    override fun confirmPhoneNumber(phoneNumber: String, token: String): Completable =
        securityRepository.verifyPhoneNumber(phoneNumber, token).ignoreElement()

    /** Counts down, once a second, the seconds left of [errorTime] until a new code may be sent. */
    override fun getTimeToRetry(errorTime: String): Observable<Long> {
        // toLong throws on non-numeric text here, outside any stream, so bad input fails the call
        // itself.
        val seconds = errorTime.toLong()
        // intervalRange emits seconds + 1 values from 0, starting at once; subtracting gives a
        // countdown. For example, "3" emits 3, 2, 1, 0 over three seconds, and "0" emits a single
        // 0.
        return Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS).map { seconds - it }
    }

    override fun verifyEmail(email: String): Completable = securityRepository.checkEmail(email).ignoreElement()

    override fun updateEmail(email: String): Completable = securityRepository.sendEmailVerification(email).ignoreElement()

    override fun resetPassword(email: String, verifyToken: String): Completable =
        securityRepository.verifyEmail(verifyToken).ignoreElement()

    override fun updateDisplayName(newDisplayName: String): Completable =
        securityRepository.updateDisplayName(newDisplayName).ignoreElement()

    /**
     * Compression runs at subscription, with AVATAR_SIZE passed as both bounds, and the compressed
     * path is what gets uploaded.
     */
    override fun updateAvatar(fileUri: Uri): Completable =
        Single.fromCallable { compressFileHelper.getCompressedImagePath(fileUri, AVATAR_SIZE, AVATAR_SIZE) }
            .flatMap { securityRepository.updateAvatar(it) }
            .ignoreElement()

    /**
     * With no stored profile the !! throws, and fromCallable delivers that as the stream's error.
     */
    override fun getProfile(): Observable<UserProfile> = Observable.fromCallable { preferences.getProfile(null)!! }

    /**
     * Maps each validation result to its local error; too short and too long share one error.
     */
    private fun checkPassword(snatchId: String, password: String): Completable =
        when (validationUtil.validatePassword(snatchId, password)) {
            PasswordValidationState.Valid -> Completable.complete()
            PasswordValidationState.Empty -> Completable.error(EmptyPasswordException)
            PasswordValidationState.Short, PasswordValidationState.Long -> Completable.error(InvalidSizePasswordException)
            PasswordValidationState.ContainLogin -> Completable.error(ContainLoginException)
            PasswordValidationState.Invalid -> Completable.error(InvalidPasswordException)
        }

    // The profile's key pair comes from the key server once it is signed in; then its services start,
    // in place of those of an account signed in before it on this device (one more account).
    private fun withKeys(snatchId: String, signIn: Single<ProfileModel>): Completable = signIn
        .flatMap { profile ->
            keysRepository.getKeys(profile.id, snatchId, preferences.getProfile(snatchId)?.accessToken.orEmpty())
        }
        .doOnSuccess { keys -> preferences.updateProfile(snatchId) { privateKey = keys.privateKey } }
        .ignoreElement()
        .doOnComplete {
            // Runs only after the key is stored, so a failed sign-in or key fetch leaves the
            // running services untouched.
            serviceManager.stopServices()
            serviceManager.startServices()
        }

    private companion object {
        /**
         * Passed as both width and height to the compressor.
         */
        const val AVATAR_SIZE = 1280
    }
}
