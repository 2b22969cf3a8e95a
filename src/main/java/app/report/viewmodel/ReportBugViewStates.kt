package app.report.viewmodel

import android.net.Uri

/** The screenshots picked for the report, in order. */
class ScreenshotsViewState(val screenshots: List<Uri>) : ReportBugViewState(null)

/** Asks whether to send the report now. */
object SendConfirmationViewState : ReportBugViewState(null)

/** Asks whether to drop the report being written. */
object DiscardDialogViewState : ReportBugViewState(null)

/** The report has reached the back end. */
object ConfirmSendReportViewState : ReportBugViewState(null)
