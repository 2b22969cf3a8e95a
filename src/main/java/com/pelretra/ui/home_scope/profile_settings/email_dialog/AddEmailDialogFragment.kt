/*
 * Dialog that collects an email address, sends the trimmed text to the view model and closes
 * itself. The view model's dialog state LiveData is observed for the view's lifetime. When a state
 * reports success, a true flag is posted on the activity's fragment manager before the dialog
 * dismisses.
 */
package com.pelretra.ui.home_scope.profile_settings.email_dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.AddEmailDialogBinding
import app.ui.homescope.profile.settings.email.EmailDialogState
import app.chat.ui.homescope.account.verification.EmailVerificationViewModel
import com.pelretra.ui.common.BaseMvvmDialogFragment

class AddEmailDialogFragment : BaseMvvmDialogFragment<EmailVerificationViewModel, AddEmailDialogBinding, EmailDialogState>() {

    override val viewModel by viewModels<EmailVerificationViewModel> { viewModelFactory }

    private val stateObserver = Observer<EmailDialogState> { onStateChanged(it) }

    override fun createBinding(): AddEmailDialogBinding {
        return AddEmailDialogBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so updates stop when the dialog's view is destroyed rather
        // than the fragment.
        viewModel.dialogEmailValueLiveData.observe(viewLifecycleOwner, stateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            countryCodeText.visibility = View.GONE

            sendButton.setOnClickListener {
                submitEmail(this, it)
            }

            inviteCloseIcon.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    private fun submitEmail(binding: AddEmailDialogBinding, it: View) {
        viewModel.sendEmail(binding.emailEdit.text.trim().toString())
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onStateChanged(chatItem: EmailDialogState?) {
        // Null states are dropped because renderState requires a non-null state.
        chatItem ?: return
        renderState(chatItem)
    }

    override fun renderState(state: EmailDialogState) {
        // Non-success states leave the dialog open and unchanged.
        if (state.isSuccess) {
            // Report the successful result to whoever listens for "qr_request"
            requireActivity().supportFragmentManager.setFragmentResult(
                "qr_request",
                bundleOf("qr_result" to true)
            )
            dismiss()
        }
    }
}
