/*
 * Runs the main screen: it applies theme colors, passes pause and resume to MainViewModel, and on
 * each resume reads the current intent to route shared text or media URIs, an "open_chat" request
 * or a "wait_call" request to the view model. onNewIntent stores the newer intent so the following
 * onResume handles it, and the action is reset once handling finishes. The navigator is handed to
 * the view model in onResumeFragments. renderState shows one bug-report dialog at a time, tracked
 * by bugReportDialog, which each dialog callback clears.
 */
package com.pelretra.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.ui.binding.ActivityMainBinding
import app.core.presentation.common.navigation.ChildFragmentNavigator
import app.chat.navigation.MainViewModel
import app.core.presentation.main.ReportBugNavigator
import app.chat.navigation.ScopeBase
import app.core.util.theme.ThemeColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmActivity

class MainActivity : BaseMvvmActivity<MainViewModel, ActivityMainBinding, ScopeBase>() {

    override val viewModel: MainViewModel by viewModels { viewModelFactory }
    /**
     * Non-null while a bug-report dialog is on screen, so renderState won't stack a second one.
     */
    private var bugReportDialog: AlertDialog? = null

    /**
     * Built once on first use, so every onResumeFragments passes the same instance.
     */
    private val navigator: ru.terrakok.cicerone.Navigator by lazy {
        ChildFragmentNavigator(this, supportFragmentManager, R.id.mainContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeColors.applyTo(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Null only on a fresh start, not after recreation such as rotation, so onFirstCreate
        // isn't repeated then.
        if (savedInstanceState == null) {
            viewModel.onFirstCreate()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent because onResume reads `intent`, not the parameter.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onActivityPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onActivityResume()

        intent ?: return

        when (intent.action) {
            Intent.ACTION_SEND -> {
                when {
                    "text/plain" == intent.type -> handleSendText(intent) // Handle text being sent
                    // Send types outside these prefixes, e.g. "text/html", match no branch and are
                    // ignored.
                    intent.type?.startsWith("image/") == true ||
                            intent.type?.startsWith("audio/") == true ||
                            intent.type?.startsWith("application/") == true ||
                            intent.type?.startsWith("video/") == true -> handleSendStream(intent) // Handle a single stream being sent
                }
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                if (intent.type?.startsWith("image/") == true ||
                    intent.type?.startsWith("audio/") == true ||
                    intent.type?.startsWith("application/") == true ||
                    intent.type?.startsWith("video/") == true) handleSendMultipleStreams(intent) // Handle multiple streams being sent
            }
            "open_chat" -> {
                // An intent with no extras at all, or with no chat id, is dropped here.
                if (intent.extras == null) {
                    return
                }

                // These early returns also skip the action reset at the end, so the same intent is
                // examined again on the next resume.
                val chatId = intent.getStringExtra("chatId") ?: return

                viewModel.openChat(chatId)
            }
            "wait_call" -> {
                viewModel.waitForCall()
            }
        }

        // With the action cleared, a later resume with this intent matches no branch and nothing
        // is re-handled.
        intent.action = null
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Called on every fragment resume.
        viewModel.setNavigator(navigator)
    }

    override fun createBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    override fun renderState(state: ScopeBase) {
        when (state) {
            ReportBugNavigator -> {
                // A repeated ReportBugNavigator state while the dialog is open is ignored.
                if (bugReportDialog != null) return
                bugReportDialog = MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.report_bug_feedback_prompt)
                    .setPositiveButton(R.string.send, this::onReportSendClicked)
                    .setNegativeButton(R.string.cancel, this::onReportCancelClicked)
                    .setOnDismissListener(this::onReportDismissed)
                    .show()
            }
        }
    }

    private fun onReportSendClicked(di: android.content.DialogInterface, i: Int) {
        viewModel.sendBugReport()
        // Clearing the field lets a later ReportBugNavigator state show a fresh dialog.
        bugReportDialog = null
    }

    private fun onReportCancelClicked(di: android.content.DialogInterface, i: Int) {
        viewModel.cancelBugReport()
        bugReportDialog = null
    }

    private fun onReportDismissed(di: android.content.DialogInterface) {
        viewModel.cancelBugReport()
        bugReportDialog = null
    }

    private fun handleSendText(intent: Intent) {
        (intent.getStringExtra(Intent.EXTRA_TEXT) ?: "").let {
            // Missing or empty text falls back to sharing EXTRA_STREAM as a single URI.
            if (it.isNotEmpty()) viewModel.shareContent(it) else handleSendStream(intent)
        }
    }

    private fun handleSendStream(intent: Intent) {
        // A missing stream extra, or one that isn't a Uri, ends the share with nothing sent.
        @Suppress("DEPRECATION")
        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri ?: return).let {
            viewModel.shareContent(uris = listOf(it))
        }
    }

    private fun handleSendMultipleStreams(intent: Intent) {
        // A missing list ends the share; otherwise every URI in it is passed on in order.
        @Suppress("DEPRECATION")
        (intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM) ?: return).let {
            viewModel.shareContent(uris = it)
        }
    }
}
