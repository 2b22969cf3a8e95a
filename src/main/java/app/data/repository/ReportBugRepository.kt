/*
 * Builds one multipart form with a text field, a sysInfo field and one part per screenshot, then
 * posts it through ApiService.reportBug.
 */
package app.data.repository

import android.net.Uri
import app.data.repository2.ReportSubmitter
import app.network.ApiService
import com.pelretra.application.utils.ReportBugHelper
import io.reactivex.Completable
import javax.inject.Inject
import okhttp3.MultipartBody

/** Sends a bug report: its text, the device's details and the screenshots, in one form. */
class ReportBugRepository @Inject constructor(
    private val api: ApiService,
    private val reportBugHelper: ReportBugHelper
) : ReportSubmitter {

    override fun submitReport(reportText: String, sysInfo: String, screenshots: List<Uri>): Completable =
        Completable.defer {
            // Inside defer, so the parts are built again on each subscription, and an exception
            // while making one becomes the Completable's error.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("text", reportText)
                .addFormDataPart("sysInfo", sysInfo)
            screenshots.forEach { builder.addPart(reportBugHelper.createScreenshotPart(it)) }
            api.reportBug(builder.build())
        }
}
