/*
 * Shows a password-reset form that collects an ID and a login, checks them locally, and passes
 * them to the view model with a detected login type. Each state the view model renders is shown
 * through showError as an error dialog. The back button and the toolbar arrow both call
 * returnToLogin.
 */
package com.pelretra.ui.login_scope.login.reset_password_dialog

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.ResetPasswordBinding
import app.core.extensions.common.ToastHelper
import app.main.extensions.view.ToolbarHelper
import app.core.viewmodel.AutoLockAware
import app.ui.resetpassword.ResetPasswordState
import app.ui.resetpassword.ResetPasswordViewModel
import com.pelretra.R
import com.pelretra.data.model.ResetPasswordTypes
import com.pelretra.ui.common.BaseMvvmFragment

class ResetPasswordFragment : BaseMvvmFragment<
        ResetPasswordViewModel,
        ResetPasswordBinding,
        ResetPasswordState>(), AutoLockAware {

    override val viewModel by viewModels<ResetPasswordViewModel> { viewModelFactory }

    override fun createBinding(): ResetPasswordBinding = ResetPasswordBinding.inflate(layoutInflater)

    override fun renderState(state: ResetPasswordState) {
        showError(state.message)
    }

    /**
     * Returning true reports the back press as consumed, so leaving the screen is left to the view
     * model's returnToLogin.
     */
    override fun onBackPressed(): Boolean {
        viewModel.returnToLogin()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ToolbarHelper.setupToolbar(this@ResetPasswordFragment, getString(R.string.text_forgot_pass), toolbar)
            ToolbarHelper.setNavigationIcon(toolbar, R.drawable.ic_arrow_back_white) { viewModel.returnToLogin() }
            doneButton.setOnClickListener {
                // Both inputs are trimmed, so a field holding only spaces counts as empty and is
                // rejected before any request.
                val uid = snatchIdInput.text.toString().trim()
                val login = emailPhoneInput.text.toString().trim()

                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(login)) {
                    ToastHelper.showToast(this@ResetPasswordFragment, getString(R.string.text_invalid_parametrs))
                    return@setOnClickListener
                }

                // Anything that is not an e-mail address is treated as a phone number
                val type = if (Patterns.EMAIL_ADDRESS.matcher(login).find()) {
                    ResetPasswordTypes.Email
                } else {
                    ResetPasswordTypes.Phone
                }
                viewModel.resetPassword(uid, login, type)
            }
        }
    }

    /**
     * Called for every rendered state, so each state message opens a new dialog.
     */
    private fun showError(message: String) {
        // A numeric message is formatted into the retry text
        val errMessage = if (TextUtils.isDigitsOnly(message)) getString(R.string.error_retry, message.toInt()) else message
        AlertDialog.Builder(context).also {
            it.setTitle(getText(R.string.label_error))
            it.setMessage(errMessage)
            it.setNegativeButton(getText(R.string.ok), null)
        }.show()
    }
}
