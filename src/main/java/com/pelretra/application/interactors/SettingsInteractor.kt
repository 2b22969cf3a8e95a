/*
 * Serves the settings screens by handing each call to one injected helper: profiles and accounts
 * to the repositories, QR codes to the bitmap helper, sounds and vibrations to the channel helper,
 * and reports to the report submitter. The stored profileId is the shared state. userId reads it,
 * getAccounts leaves it out, and switchAccount and logOut rewrite it with the services stopped
 * around the change. The fromCallable and fromAction calls do their work only when subscribed.
 */
package com.pelretra.application.interactors

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import app.chat.repository.SettingsUseCase
import app.chat.sync.ServiceManager
import app.core.data.model.profile.UserProfile
import app.data.repository2.PreferencesRepository2
import app.data.repository2.ReportSubmitter
import app.data.repository2.SecurityRepository
import app.data.repository2.UserRepository
import com.pelretra.application.utils.BitmapHelper
import com.pelretra.data.model.ProfileModel
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import com.pelretra.application.notifications.NotificationChannelHelper
import com.pelretra.application.utils.audio.RingtoneUtil
import com.pelretra.application.utils.CompressFileHelper
import java.io.File
import javax.inject.Inject

/** The settings of the signed-in account, kept in the preferences and on the back end. */
class SettingsInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository2,
    private val userRepository: UserRepository,
    private val securityRepository: SecurityRepository,
    private val serviceManager: ServiceManager,
    private val bitmapHelper: BitmapHelper,
    private val notificationChannelHelper: NotificationChannelHelper,
    private val ringtoneUtil: RingtoneUtil,
    private val reportSubmitter: ReportSubmitter,
    private val compressFileHelper: CompressFileHelper
) : SettingsUseCase {

    /**
     * Reads the stored profileId on each access, so it follows switchAccount and is empty right
     * after logOut.
     */
    override val userId: String
        get() = preferencesRepository.profileId

    /**
     * Once the back end returns the profile, the stored copy under its snatchId is refreshed; on
     * an error nothing is stored and the Single fails.
     */
    override fun getSelfProfile(): Single<ProfileModel> = userRepository.getSelfUser()
        .doOnSuccess { profile -> preferencesRepository.updateProfile(profile.snatchId) { update(profile) } }

    /**
     * Profiles whose accessToken was cleared, as logOut does, and the current profile are left
     * out; sorting by profileId keeps a steady order.
     */
    override fun getAccounts(): List<UserProfile> = preferencesRepository.getProfiles()
        .filter { it.accessToken != null && it.profileId != preferencesRepository.profileId }
        .sortedBy { it.profileId }

    override fun switchAccount(snatchId: String): Completable = Completable.fromAction {
        // The services are stopped while the old profile is current and are started again only
        // after the new snatchId is stored.
        serviceManager.stopServices()
        preferencesRepository.profileId = snatchId
        serviceManager.startServices()
    }

    // The back end forgets this device's session first; then the device forgets its tokens, and no
    // profile is signed in.
    override fun logOut(): Completable = securityRepository.removeCurrentDeviceSession()
        .andThen(Completable.fromAction {
            // Runs only after the back end removed the session; if that call fails, the
            // Completable errors and the services and tokens stay as they were.
            serviceManager.stopServices()
            // Must come before profileId is emptied, since it runs while profileId still names the
            // account being signed out.
            preferencesRepository.updateProfile {
                accessToken = null
                refreshToken = null
            }
            preferencesRepository.profileId = ""
        })

    override fun generateQrCode(userId: String): Single<Bitmap> = Single.fromCallable {
        // A null encoding becomes an IllegalArgumentException, which reaches the subscriber as the
        // Single's error.
        bitmapHelper.encodeStringAsQrCode(userId) ?: throw IllegalArgumentException("no QR code of $userId")
    }

    override fun saveQrCode(qrCode: Bitmap): Single<Uri> = Single.fromCallable {
        // Each save reuses the one QR_CODE_FILE name; a null result fails the Single with an
        // IOException.
        bitmapHelper.getLocalBitmapUri(qrCode, QR_CODE_FILE) ?: throw IOException("$QR_CODE_FILE not written")
    }

    override fun getNotificationSounds(): List<Pair<String, String>> = ringtoneUtil.getNotificationSounds()

    override fun getNotificationVibrations(): List<Pair<String, String>> = ringtoneUtil.getNotificationVibrations()

    /**
     * A channel with no sound gives an empty string, not null.
     */
    override fun getCurrentRingtone(isGroup: Boolean): String =
        (if (isGroup) notificationChannelHelper.getGroupChatNotificationSound() else notificationChannelHelper.getChatNotificationSound())
            ?.toString().orEmpty()

    override fun getCurrentVibro(isGroup: Boolean): String =
        (if (isGroup) notificationChannelHelper.getGroupChatNotificationVibration() else notificationChannelHelper.getChatNotificationVibration())
            .toString()

    /**
     * path holds a ringtone's path when isRingtone is true, and otherwise a vibration as a number
     * in text. For example, isRingtone false, isGroup true and "2" call
     * updateGroupChatNotificationVibration(2L); a text that is not a number throws
     * NumberFormatException.
     */
    override fun setCurrentMedia(isGroup: Boolean, isRingtone: Boolean, path: String) {
        when {
            isRingtone && isGroup -> notificationChannelHelper.updateGroupChatNotificationSound(path)
            isRingtone -> notificationChannelHelper.updateChatNotificationSound(path)
            isGroup -> notificationChannelHelper.updateGroupChatNotificationVibration(path.toLong())
            else -> notificationChannelHelper.updateChatNotificationVibration(path.toLong())
        }
    }

    /**
     * Runs on the caller's thread and returns a file URI for the compressed copy of the picture.
     */
    override fun getLocalUriSync(uri: Uri): Uri =
        Uri.fromFile(File(compressFileHelper.getCompressedImagePath(uri, SCREENSHOT_SIZE, SCREENSHOT_SIZE)))

    /**
     * systemInfo() is read at the call, so the report names the account that is current at that
     * moment.
     */
    override fun reportABug(reportText: String, screenshots: List<Uri>): Completable =
        reportSubmitter.submitReport(reportText, systemInfo(), screenshots)

    override fun removeLocalUrisSync(uris: List<Uri>) {
        // URIs without a path are skipped, and the result of a failed delete is ignored.
        uris.forEach { uri -> uri.path?.let { File(it).delete() } }
    }

    /** The device and the account that the report comes from. */
    private fun systemInfo() =
        "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}); ${Build.MANUFACTURER} ${Build.MODEL}; user $userId"

    private companion object {
        /** The shared QR code's file in the app's files, written again at each share. */
        const val QR_CODE_FILE = "qr_code.png"
        /**
         * Passed to the compression as both size arguments.
         */
        const val SCREENSHOT_SIZE = 1280
    }
}
