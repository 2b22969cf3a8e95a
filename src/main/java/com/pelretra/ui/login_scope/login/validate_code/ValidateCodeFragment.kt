/*
 * Code-entry screen whose id, address and reset method come only from the arguments that
 * newInstance sets, read afresh from requireArguments each time they are used. Verify and resend
 * pass these values to the view model, and verify adds the typed code. The resend countdown starts
 * once, on first creation, and its states update the wait text and the resend button.
 */
package com.pelretra.ui.login_scope.login.validate_code

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.core.viewmodel.AutoLockAware
import app.injection.worker.ConfirmationState
import app.injection.worker.ResendCountdownState
import app.injection.worker.ResendEnabledState
import app.main.extensions.view.ToolbarHelper
import app.ui.binding.FragmentValidateCodeBinding
import com.pelretra.R
import com.pelretra.data.model.ResetPasswordTypes
import com.pelretra.ui.common.BaseMvvmFragment

/** Asks for the password-reset code sent to the account's phone or e-mail. */
class ValidateCodeFragment : BaseMvvmFragment<ValidateCodeViewModel, FragmentValidateCodeBinding, ConfirmationState>(),
    AutoLockAware {

    companion object {
        private const val SNATCH_ID = "snatch_id"
        private const val EMAIL_OR_PHONE = "phone_or_email"
        private const val METHOD = "method"

        fun newInstance(snatchId: String, phoneOrEmail: String, method: ResetPasswordTypes) = ValidateCodeFragment().apply {
            arguments = bundleOf(SNATCH_ID to snatchId, EMAIL_OR_PHONE to phoneOrEmail, METHOD to method)
        }
    }

    override val viewModel: ValidateCodeViewModel by viewModels { viewModelFactory }

    /**
     * Missing keys fall back to an empty string, while requireArguments throws if there are no
     * arguments at all.
     */
    private val snatchId get() = requireArguments().getString(SNATCH_ID, "")
    private val phoneOrEmail get() = requireArguments().getString(EMAIL_OR_PHONE, "")
    /**
     * Read back untyped and cast, so a missing value makes the cast fail.
     */
    private val method get() = requireArguments().get(METHOD) as ResetPasswordTypes

    override fun createBinding() = FragmentValidateCodeBinding.inflate(layoutInflater)

    override fun isAutoLockHandle(): Boolean = false

    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ToolbarHelper.setNavigation(toolbar, R.drawable.ic_arrow_back_white) { viewModel.goBack() }
            tvInviteContact.text = getString(R.string.txt_code_sent_to, phoneOrEmail)
            btnVerify.setOnClickListener {
                // The code is trimmed before it is checked.
                viewModel.verify(snatchId, phoneOrEmail, method, edtOtp.text.toString().trim())
            }
            btnResendCode.setOnClickListener { viewModel.resend(snatchId, phoneOrEmail, method) }
        }
        // Runs only when there is no saved state, so recreation does not start the countdown again
        // here.
        if (savedInstanceState == null) {
            viewModel.startCountdown()
        }
    }

    override fun renderState(state: ConfirmationState) {
        when (state) {
            is ResendCountdownState -> binding.tvWait.text = getString(R.string.txt_resending_after, state.seconds)
            is ResendEnabledState -> {
                // The button and the wait text are opposites: enabling the button hides the wait
                // text, and disabling it shows the text.
                binding.btnResendCode.isEnabled = state.isEnabled
                binding.tvWait.isVisible = !state.isEnabled
            }
        }
    }
}
