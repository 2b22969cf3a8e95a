/*
 * A dialog where the user enters a one-time code for a phone number and can ask for a new code
 * once a countdown ends. newInstance stores the phone number and countdown time in the arguments,
 * and setArguments copies the phone number into a field. onViewCreated starts the countdown,
 * disables the resend button and wires the buttons to the view model. Each PhoneRoute state given
 * to renderState either dismisses the dialog, shows a message in tvWait or switches the waiting UI
 * on or off.
 */
package com.pelretra.ui.home_scope.profile_settings.phone_dialog.verify_phone_number

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.ui.binding.VerifyPhoneBinding
import app.profile.phone.input.DismissState
import app.profile.phone.input.ErrorMessageState
import app.profile.phone.input.PhoneInputViewModel
import app.profile.phone.input.PhoneRoute
import app.profile.phone.input.WaitingState

import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmDialogFragment

class VerifyPhoneDialogFragment :
    BaseMvvmDialogFragment<PhoneInputViewModel, VerifyPhoneBinding, PhoneRoute>() {

    /**
     * The error message goes into tvWait, the same view that waiting hides with GONE, so it shows
     * only while waiting is on.
     */
    override fun renderState(state: PhoneRoute) {
        when(state){
            is DismissState -> {
                if (state.shouldDismiss)
                    dismiss()
            }
            is ErrorMessageState -> {
                binding.tvWait.text = state.message
            }
            is WaitingState -> {
                if (state.isWaiting){
                    showWaitingState()
                }else {
                    hideWaitingState()
                }
            }
        }
    }

    override val viewModel: PhoneInputViewModel by viewModels(factoryProducer = { viewModelFactory })


    /**
     * Set from the arguments in setArguments, so it is filled before onViewCreated, or left empty
     * if there is no phone number argument.
     */
    var phoneNumber: String = ""

    companion object {
        private const val PHONE_NUMBER = "phone_number"
        private const val ERROR_TIME = "error_time"

        fun newInstance(phoneNumber: String, errorTime: String): VerifyPhoneDialogFragment = VerifyPhoneDialogFragment().apply {
            arguments = Bundle().apply { putString(PHONE_NUMBER, phoneNumber)
            putString(ERROR_TIME, errorTime)}}

    }

    private fun showWaitingState() {
        binding.tvWait.visibility = View.VISIBLE
        binding.btnVoiceChangeCancel.isEnabled = false
        binding.btnVoiceChangeCancel.setBackgroundResource(R.drawable.drawable_disable_resend_button)
    }

    private fun hideWaitingState() {
        binding.tvWait.visibility = View.GONE
        binding.btnVoiceChangeCancel.isEnabled = true
        binding.btnVoiceChangeCancel.setBackgroundResource(R.drawable.blue_button_background)
    }

    /**
     * Falls back to "60" when no ERROR_TIME argument exists, and is passed to startCountdown as a
     * string.
     */
    private fun getErrorTime(): String = requireArguments().getString(ERROR_TIME , "60")

    override fun createBinding(): VerifyPhoneBinding {
        return VerifyPhoneBinding.inflate(layoutInflater)
    }

    /**
     * Runs when newInstance assigns arguments; null args leave phoneNumber unchanged.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.let {
            phoneNumber = it.getString(PHONE_NUMBER, "")
        }
    }
    private fun onConfirmClick(viewBinding: VerifyPhoneBinding, fragment:VerifyPhoneDialogFragment, v: View) {
        val otp = viewBinding.edtOtp.text?.trim().toString()
        fragment.viewModel.verifyOtp(fragment.phoneNumber, otp)
    }

    private fun onCancelClick(fragment: VerifyPhoneDialogFragment, v: View) {
        fragment.dismiss()
    }

    private fun onResendClick(fragment:VerifyPhoneDialogFragment, v: View) {
        // The resend button stays disabled until a WaitingState with isWaiting false turns it back
        // on.
        fragment.showWaitingState()
        fragment.viewModel.resendOtp(fragment.phoneNumber)
        fragment.viewModel.startCountdown(fragment.getErrorTime())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The countdown starts as soon as the view exists, so resend cannot be used at first.
        viewModel.startCountdown(getErrorTime())
        showWaitingState()
        binding.btnVoiceChangeDone.setOnClickListener { v-> onConfirmClick(binding, this, v) }
        binding.ivOtpClose.setOnClickListener { v-> onCancelClick(this, v) }
        binding.btnVoiceChangeCancel.setOnClickListener { v->onResendClick(this,v) }
    }

}
