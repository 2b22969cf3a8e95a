package app.chat.repository

import app.data.repository2.SecurityRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in account's registration on the back end for the push messages sent to its device. */
@Singleton
class AccountRepository @Inject constructor(
    private val securityRepository: SecurityRepository
) {
    /** Tells the back end the device's push token ([SecurityRepository.updateNotificationToken]). */
    fun updateNotificationToken(token: String): Completable = securityRepository.updateNotificationToken(token)
}
