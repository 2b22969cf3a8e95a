/*
 * Shows a dialog that confirms account termination by asking for the password. Yes sends the
 * trimmed password to the view model, and No or the close icon dismisses the dialog. The view
 * model's state is observed and rendered as a toast when the password is empty or incorrect.
 */
package com.pelretra.ui.home_scope.profile_settings.terminate_account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.FragmentTerminateAccountDialogBinding
import app.core.extensions.showToast
import app.core.ui.home.settings.terminate.TerminateAccountState
import app.core.ui.home.settings.terminate.TerminateAccountViewModel
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmDialogFragment

class TerminateAccountDialogFragment :
    BaseMvvmDialogFragment<TerminateAccountViewModel, FragmentTerminateAccountDialogBinding, TerminateAccountState>() {

    override val viewModel: TerminateAccountViewModel by viewModels { viewModelFactory }

    override fun createBinding(): FragmentTerminateAccountDialogBinding =
        FragmentTerminateAccountDialogBinding.inflate(layoutInflater)

    /**
     * Only the empty and incorrect cases give feedback. Empty is checked first, so a state
     * reporting both shows only the empty message, and any other state shows nothing.
     */
    override fun renderState(state: TerminateAccountState) {
        if (state.isPasswordEmpty()) {
            showToast(getString(R.string.msg_password_empty))
        } else if (state.isPasswordIncorrect()) {
            showToast(getString(R.string.incorrect_password))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDesc.text =
            getString(R.string.terminate_dialog_text, viewModel.getTerminateDialogTextArg())
        binding.btnYes.setOnClickListener { submitPassword() }
        binding.btnNo.setOnClickListener { onCloseClick() }
        binding.ivClose.setOnClickListener { onDismissClick() }
    }

    private fun submitPassword() {
        // Trimming means input made only of spaces reaches the view model as an empty password.
        val password = binding.edtPass.text.trim().toString()
        viewModel.terminateAccount(password)
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onDismissClick() {
        dismiss()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Using viewLifecycleOwner stops state delivery once the dialog's view is destroyed.
        viewModel.state().observe(viewLifecycleOwner, dialogPhoneValueOfPhoneViewStateObserver)
    }

    /**
     * Null states are skipped rather than passed to renderState.
     */
    private val dialogPhoneValueOfPhoneViewStateObserver =
        Observer<TerminateAccountState> { state ->
            state?.let {
                renderState(it)
            }
        }
}
