/*
 * Declares the account's server calls as RxJava sources, and callers subscribe to get the outcome.
 * Most calls end in a Single of Boolean. Session removal, removal of the current device's session
 * and the notification token end in a Completable, which carries success or an error but no value.
 * AppModule's Bindings supplies SettingsRepositoryImpl to whoever asks for this interface.
 */
package app.data.repository2

import com.pelretra.data.model.settings.Avatar
import com.pelretra.data.model.settings.Session
import io.reactivex.Completable
import io.reactivex.Single

/** The account's profile, privacy and security settings on the server. */
interface SecurityRepository {
    fun validateToken(token: String): Single<Boolean>

    fun removeSelfProfile(password: String): Single<Boolean>

    fun changePassword(currentPassword: String, newPassword: String): Single<Boolean>

    /**
     * Returns the whole list in one emission; removeSessions below takes plain strings, not
     * Session objects.
     */
    fun getSessions2(): Single<List<Session>>

    fun removeSessions(sessions: List<String>): Completable

    fun removeCurrentDeviceSession(): Completable

    fun updateDisappearingAndHiding(time: Long, isDisappearing: Boolean, isHiding: Boolean): Single<Boolean>

    /**
     * Takes a path and yields the resulting Avatar, where the other profile updates yield only a
     * flag.
     */
    fun updateAvatar(newAvatarPath: String): Single<Avatar>

    fun setIgnoreConversation(value: Boolean): Single<Boolean>

    fun updateDisplayName(newDisplayName: String): Single<Boolean>

    fun updateStatus(newStatus: String): Single<Boolean>

    fun getPhoneNumber(phoneNumber: String): Single<Boolean>

    fun sendPhoneVerification(phoneNumber: String): Single<Boolean>

    fun verifyPhoneNumber(phoneNumber: String, token: String): Single<Boolean>

    fun deletePhoneNumber(phoneNumber: String): Single<Boolean>

    fun checkEmail(email: String): Single<Boolean>

    fun sendEmailVerification(email: String): Single<Boolean>

    fun verifyEmail(verifyToken: String): Single<Boolean>

    fun deleteEmail(email: String): Single<Boolean>

    fun updateOnlineStatusVisibility(status: Int): Single<Boolean>

    fun updateStatusVisibility(status: Int): Single<Boolean>

    fun updateAvatarVisibility(status: Int): Single<Boolean>

    fun updateNotificationToken(token: String): Completable
}
