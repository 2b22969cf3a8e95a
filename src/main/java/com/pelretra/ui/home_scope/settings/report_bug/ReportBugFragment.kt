/*
 * Drives the bug report screen as three view groups (input, pre-send and success), and showStep
 * makes exactly one of them visible. The state decides the group: a screenshots update returns to
 * input and refreshes the local screenshot copy, send confirmation shows pre-send, and a sent
 * report shows success. The discard state opens a dialog. The image picker is an activity-result
 * launcher registered with the fragment and handed to the view model, which the add button
 * launches. Sending reads the text straight from the field and the screenshots from the last
 * rendered state.
 */
package com.pelretra.ui.home_scope.settings.report_bug

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.viewmodel.AutoLockAware
import app.main.extensions.view.ToolbarHelper
import app.report.viewmodel.ConfirmSendReportViewState
import app.report.viewmodel.DiscardDialogViewState
import app.report.viewmodel.ReportBugViewModel
import app.report.viewmodel.ReportBugViewState
import app.report.viewmodel.ScreenshotsViewState
import app.report.viewmodel.SendConfirmationViewState
import app.ui.binding.FragmentReportBugBinding
import app.ui.navigation.base.router.NavigationEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * Report a bug: the problem described, screenshots picked from the gallery, then the question
 * before sending (or the FAQ), and the thanks once the report has gone. Leaving with a report
 * begun asks whether to drop it.
 */
class ReportBugFragment : BaseMvvmFragment<ReportBugViewModel, FragmentReportBugBinding, ReportBugViewState>(), AutoLockAware {

    override val viewModel: ReportBugViewModel by viewModels { viewModelFactory }

    /**
     * A remove tap passes the position to the view model, and the strip changes only when a new
     * ScreenshotsViewState is rendered.
     */
    private val screenshotsAdapter = ScreenshotsAdapter { viewModel.removeScreenshot(it) }

    /**
     * A copy of the last rendered screenshots, used for sending and for deciding whether back must
     * ask first.
     */
    private var screenshots: List<Uri> = emptyList()

    /**
     * Registered as a field initializer, that is, before the fragment is created, as
     * registerForActivityResult requires. A cancelled pick gives null and adds nothing.
     */
    private val pickImage = registerForActivityResult(PickImage()) { uri ->
        if (uri != null) viewModel.addScreenshot(uri)
    }

    override fun createBinding() = FragmentReportBugBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned on every creation, so after recreation the view model holds this fragment's
        // launcher.
        viewModel.pickImageContract = pickImage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.setupToolbar(this, getString(R.string.setting_items_report_bug), binding.toolbar)
        ToolbarHelper.setNavigationIcon(this, R.drawable.ic_arrow_back_white)
        // The screenshots scroll in a horizontal strip.
        binding.rvScreenshots.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvScreenshots.adapter = screenshotsAdapter
        binding.tvAddScreenshot.setOnClickListener { viewModel.pickImageContract.launch(Unit) }
        // Blank text does nothing, so the confirmation step is never reached without a
        // description.
        binding.btnSend.setOnClickListener { if (reportText().isNotBlank()) viewModel.showSendConfirmation() }
        // Sends the current text together with the screenshots from the last rendered state.
        binding.btnConfirmSend.setOnClickListener { viewModel.sendReport(reportText(), screenshots) }
        binding.btnFaq.setOnClickListener { viewModel.navigator.navigation.router.navigate(NavigationEvents.OpenFaqEvent.INSTANCE) }
        binding.btnBack.setOnClickListener { viewModel.goBack() }
        // The input step is shown here only when no state has ever been set; otherwise the visible
        // step is left to renderState.
        if (viewModel.state().value == null) showStep(input = true)
    }

    override fun renderState(state: ReportBugViewState) {
        when (state) {
            is ScreenshotsViewState -> {
                // Copied so the local list does not share the state's collection.
                screenshots = state.screenshots.toList()
                screenshotsAdapter.setItems(screenshots)
                showStep(input = true)
            }
            SendConfirmationViewState -> showStep(presend = true)
            ConfirmSendReportViewState -> showStep(success = true)
            // The discard button leaves through goBack, and cancel only closes the dialog.
            DiscardDialogViewState -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.report_bug_discard)
                .setPositiveButton(R.string.discard) { _, _ -> viewModel.goBack() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /** Back from the question goes back to the report; a report begun is dropped only after asking. */
    override fun onBackPressed(): Boolean = when {
        // Back from the pre-send question returns to the input step instead of leaving.
        binding.groupReportPresend.isVisible -> {
            showStep(input = true)
            true
        }
        // For example, empty text with one screenshot asks first. With both empty, the method
        // returns false and leaves the back press to the caller.
        binding.groupReportInput.isVisible && (reportText().isNotBlank() || screenshots.isNotEmpty()) -> {
            viewModel.showDiscardDialog()
            true
        }
        else -> false
    }

    /**
     * Null text becomes empty, so callers can test isNotBlank without a null check.
     */
    private fun reportText() = binding.etReport.text?.toString().orEmpty()

    /**
     * All three flags default to false, so each call names the single group to show.
     */
    private fun showStep(input: Boolean = false, presend: Boolean = false, success: Boolean = false) {
        binding.groupReportInput.isVisible = input
        binding.groupReportPresend.isVisible = presend
        binding.groupReportSuccess.isVisible = success
    }

    /** The gallery, for one picture. */
    private class PickImage : ActivityResultContract<Unit, Uri?>() {
        /**
         * Asks for content of any image type.
         */
        override fun createIntent(context: Context, input: Unit): Intent =
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

        /**
         * Any result other than RESULT_OK, or a missing intent, gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            intent?.takeIf { resultCode == android.app.Activity.RESULT_OK }?.data
    }
}
