/*
 * Runs the phone confirmation step, where the user enters the code sent to a phone number and
 * submits it or asks for a new one. The phone number, error time and sign-up flag come from the
 * arguments bundle and are read in setArguments. onViewCreated connects the toolbar and buttons to
 * the view model, and renderState shows the view model's countdown and resend-enabled states on
 * the resend button. The resend button starts disabled and is disabled again on each click until
 * an enabled state arrives.
 */
package com.pelretra.ui.login_scope.signup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentPhoneConfirmationSignUpBinding
import app.ui.extensions.common.setNavigationIcon
import app.ui.extensions.common.setupToolbar
import app.injection.worker.ConfirmationState
import app.injection.worker.PhoneConfirmationViewModel
import app.injection.worker.ResendCountdownState
import app.injection.worker.ResendEnabledState
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

class PhoneConfirmationSignUpFragment : BaseMvvmFragment<PhoneConfirmationViewModel, FragmentPhoneConfirmationSignUpBinding, ConfirmationState>() {
    companion object Factory {
        private const val PHONE_NUMBER = "phone_number"
        private const val ERROR_TIME = "error_time"

        private const val FROM_SIGN_UP = "from_sign_up"

        /**
         * Packs the three values into the arguments bundle; assigning arguments runs the
         * setArguments override, which fills the fields below.
         */
        fun newInstance(phoneNumber: String, errorTime: String,fromSignUp:Boolean): PhoneConfirmationSignUpFragment =
            PhoneConfirmationSignUpFragment().also { it.arguments = bundleOf(
                    PHONE_NUMBER to phoneNumber,
                    ERROR_TIME to errorTime,
                FROM_SIGN_UP to fromSignUp
                    )
            }
    }
    override val viewModel by viewModels<PhoneConfirmationViewModel>{ viewModelFactory }
    /**
     * Set only in setArguments, so onViewCreated throws UninitializedPropertyAccessException if
     * the fragment is shown without arguments.
     */
    private lateinit var phoneNumber: String
    private lateinit var errorTime: String

    private var fromSignUp: Boolean =false

    override fun createBinding(): FragmentPhoneConfirmationSignUpBinding =
        FragmentPhoneConfirmationSignUpBinding.inflate(layoutInflater)



    /**
     * A countdown state writes the formatted seconds into the button text, for example 42 fills
     * the placeholder of txt_resending_after; disabling leaves that text in place.
     */
    override fun renderState(state: ConfirmationState) {
        when (state) {
            is ResendCountdownState -> binding.btnResendingCodeSignUp.text = String.format(getString(R.string.txt_resending_after),state.seconds)
            is ResendEnabledState -> {
                if (state.isEnabled)
                    enableResendButton()
                else
                    disableResendButton()
            }
        }
    }

    private fun disableResendButton() {
        binding.btnResendingCodeSignUp.isEnabled = false
        binding.btnResendingCodeSignUp.setBackgroundResource(R.drawable.resending_background_button_disable)
    }

    /**
     * Replaces any leftover countdown text with the resend label.
     */
    private fun enableResendButton() {
        binding.btnResendingCodeSignUp.text = getString(R.string.txt_resend)
        binding.btnResendingCodeSignUp.isEnabled = true
        binding.btnResendingCodeSignUp.setBackgroundResource(R.drawable.login_button_selector)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setErrorTime(errorTime)
        disableResendButton()

        val title = getString(R.string.txt_phone_confirmation)
        setupToolbar(title, binding.tbSignUp)
        binding.tbSignUp.setNavigationIcon(R.drawable.arrow) { viewModel.goBack() }
        binding.tvPhoneNumberConfirmationDescription.text =
            String.format(getString(R.string.txt_phone_number_confirmation_sign_up), phoneNumber)
        binding.btnVerifyPhoneNumber.setOnClickListener {
            // Surrounding whitespace is trimmed before the code goes to submitCode.
            val enteredCode = binding.etAddActivateCode.text?.trim().toString()
            viewModel.submitCode(phoneNumber, enteredCode, fromSignUp = fromSignUp)
        }
        binding.btnResendingCodeSignUp.setOnClickListener {
            disableResendButton()
            viewModel.requestResend(phoneNumber)
            // The same error time from the arguments is passed again after each resend request.
            viewModel.setErrorTime(errorTime)
        }
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.let {
            phoneNumber = it.getString(PHONE_NUMBER, "")
            // A missing phone number becomes an empty string, and a missing error time becomes
            // "60".
            errorTime = it.getString(ERROR_TIME, "60")

            fromSignUp = it.getBoolean(FROM_SIGN_UP,false)
        }
    }
}
