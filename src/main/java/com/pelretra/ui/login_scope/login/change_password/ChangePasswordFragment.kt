/*
 * Collects a new password and its confirmation, checks them through the presenter's validation,
 * then asks the presenter to create the password using the reset identifiers carried in the
 * fragment arguments. newInstance packs those identifiers into a bundle, and the overridden
 * setArguments copies them into private fields before any click can read them. renderState turns
 * presenter state flags into toasts or dialogs. Confirming the success dialog hands navigation
 * back to the presenter.
 */
package com.pelretra.ui.login_scope.login.change_password

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentChangeForgottenPasswordBinding
import app.core.extensions.showToast
import app.resetpassword.ResetPasswordPresenter
import app.resetpassword.ResetPasswordState
import com.pelretra.R
import com.pelretra.data.model.PasswordValidationState
import com.pelretra.data.model.ResetPasswordTypes
import com.pelretra.ui.common.BaseMvvmFragment

class ChangePasswordFragment : BaseMvvmFragment<ResetPasswordPresenter, FragmentChangeForgottenPasswordBinding, ResetPasswordState>() {

    private var snatchId = ""
    private var phoneOrEmail = ""
    private var method = ResetPasswordTypes.Phone
    private var code = ""

    companion object {

        private const val SNATCH_ID = "snatch_id"
        private const val EMAIL_OR_PHONE = "phone_or_email"
        private const val METHOD = "method"
        private const val CODE = "code"

        fun newInstance(
            snatchId: String,
            phoneOrEmail: String,
            method: ResetPasswordTypes,
            code: String
        ): ChangePasswordFragment {
            // Assigning arguments here runs the overridden setArguments, so the fields are filled
            // as soon as the instance is built.
            return ChangePasswordFragment().apply {
                arguments = bundleOf(
                    SNATCH_ID to snatchId,
                    EMAIL_OR_PHONE to phoneOrEmail,
                    METHOD to method,
                    CODE to code
                )
            }
        }
    }

    override val viewModel: ResetPasswordPresenter by viewModels { viewModelFactory }

    override fun createBinding() = FragmentChangeForgottenPasswordBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding
        viewBinding.btnDone.setOnClickListener { submitPasswords(viewBinding, this, it) }
    }

    private fun submitPasswords(binding: FragmentChangeForgottenPasswordBinding, fragment: ChangePasswordFragment, view: View) {
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()

        // Order matters: a mismatch is reported first, and validation runs only once both entries
        // are equal.
        when {
            password != confirmPassword -> {
                fragment.showToast(fragment.getString(R.string.toast_password_mismatch))
            }

            // Since both strings are equal here, the second check repeats the first; if the first
            // fails, && stops there, so only one error toast appears.
            fragment.validatePassword(password) && fragment.validatePassword(confirmPassword) -> {
                fragment.viewModel.createPassword(fragment.snatchId, fragment.phoneOrEmail, fragment.method, fragment.code, password)
            }
        }
    }

    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        bundle?.let {
            snatchId = it.getString(SNATCH_ID, "")
            phoneOrEmail = it.getString(EMAIL_OR_PHONE, "")
            // Unlike the string keys, METHOD has no default, so any bundle passed in must carry it
            // for this cast to succeed.
            method = it.get(METHOD) as ResetPasswordTypes
            code = it.getString(CODE, "")
        }
    }

    /**
     * The flags are checked independently, so one state can trigger several messages at once.
     */
    override fun renderState(state: ResetPasswordState) {
        if (state.isPasswordSuccessfullyChanged) {
            showSuccessDialog()
        }
        if (state.isShowNotValidPasswordExceptionToast) {
            showToast(getString(R.string.msg_password_frequent))
        }
        if (state.isShowContainLoginExceptionToast) {
            showToast(getString(R.string.msg_error_password_contain_login))
        }
        if (state.isShowDialog) {
            showErrorDialog(state.dialogMessage)
        }
    }

    /**
     * Maps the presenter's validation result to a message. Valid returns true at once; every other
     * result shows a toast and returns false.
     */
    private fun validatePassword(password: String): Boolean {
        val passwordState = viewModel.validatePassword(snatchId, password)
        val errorMessage = when (passwordState) {
            PasswordValidationState.Empty -> getString(R.string.msg_password_empty)
            PasswordValidationState.Short,
            PasswordValidationState.Long -> getString(R.string.msg_password_length)
            PasswordValidationState.ContainLogin -> getString(R.string.msg_error_password_contain_login)

            // Invalid is split by a second presenter check: a password that passes isValidPassword
            // is treated as too common, and otherwise as missing required symbols.
            PasswordValidationState.Invalid -> if (viewModel.isValidPassword(password)) {
                getString(R.string.msg_password_frequent)
            } else {
                getString(R.string.msg_error_password_spec_symbol)
            }

            PasswordValidationState.Valid -> {
                return true
            }
            else -> {
                null
            }
        }

        showToast(errorMessage)
        return false
    }

    private fun showErrorDialog(message: String) {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(getText(R.string.label_error))
        dialog.setMessage(message)
        // A null listener means OK only dismisses the error dialog and leaves the user on this
        // screen.
        dialog.setNegativeButton(getText(R.string.ok), null)
        dialog.show()
    }

    private fun showSuccessDialog() {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(getText(R.string.label_success))
        dialog.setMessage(getText(R.string.toast_password_changed))
        // Unlike the error dialog, OK here calls onBackClicked so the presenter can leave the
        // screen after a successful change.
        dialog.setNegativeButton(getText(R.string.ok)) { _, _ ->
            viewModel.onBackClicked()
        }
        dialog.show()
    }
}
