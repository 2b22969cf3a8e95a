package com.pelretra.application.interactors

import android.net.Uri
import android.os.Build
import app.chat.repository.SettingsUseCase
import app.data.repository2.PreferencesRepository2
import app.data.repository2.ReportSubmitter
import com.pelretra.application.utils.CompressFileHelper
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject

/** The settings of the signed-in account, kept in the preferences and on the back end. */
class SettingsInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository2,
    private val reportSubmitter: ReportSubmitter,
    private val compressFileHelper: CompressFileHelper
) : SettingsUseCase {

    override val userId: String
        get() = preferencesRepository.profileId

    override fun getLocalUriSync(uri: Uri): Uri =
        Uri.fromFile(File(compressFileHelper.getCompressedImagePath(uri, SCREENSHOT_SIZE, SCREENSHOT_SIZE)))

    override fun reportABug(reportText: String, screenshots: List<Uri>): Completable =
        reportSubmitter.submitReport(reportText, systemInfo(), screenshots)

    override fun removeLocalUrisSync(uris: List<Uri>) {
        uris.forEach { uri -> uri.path?.let { File(it).delete() } }
    }

    /** The device and the account that the report comes from. */
    private fun systemInfo() =
        "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}); ${Build.MANUFACTURER} ${Build.MODEL}; user $userId"

    private companion object {
        const val SCREENSHOT_SIZE = 1280
    }
}
