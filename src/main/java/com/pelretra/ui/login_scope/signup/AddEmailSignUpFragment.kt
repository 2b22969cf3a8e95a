package com.pelretra.ui.login_scope.signup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentAddEmailSignUpBinding
import app.main.extensions.view.ToolbarHelper
import app.injection.worker.ConfirmationState
import app.injection.worker.PhoneConfirmationViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding3.widget.textChanges
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * Screen for entering an email; the same Next and Skip buttons behave differently depending on
 * whether it was opened from sign-up.
 */
class AddEmailSignUpFragment : BaseMvvmFragment<PhoneConfirmationViewModel, FragmentAddEmailSignUpBinding, ConfirmationState>() {

  companion object {
    private const val fromSignUpKey = "from_sign_up"

    fun newInstance(fromSignUp: Boolean): AddEmailSignUpFragment =
      AddEmailSignUpFragment().apply {
        arguments = bundleOf(fromSignUpKey to fromSignUp)
      }
  }

  private var fromSignUp = false

  override val viewModel: PhoneConfirmationViewModel by viewModels { viewModelFactory }

  /**
   * fromSignUp is set here rather than read later, so any bundle assigned after construction,
   * including one restored by the framework, refreshes it; a null bundle leaves the previous
   * value.
   */
  override fun setArguments(args: Bundle?) {
    super.setArguments(args)
    args?.also {
      fromSignUp = it.getBoolean(fromSignUpKey, false)
    }
  }

  override fun createBinding(): FragmentAddEmailSignUpBinding {
    return FragmentAddEmailSignUpBinding.inflate(layoutInflater)
  }

  override fun renderState(state: ConfirmationState) {
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      val title = getString(R.string.txt_add_email)
      ToolbarHelper.setupToolbar(this@AddEmailSignUpFragment, title, tbSignUp)
      ToolbarHelper.setNavigationIcon(tbSignUp, R.drawable.ic_baseline_arrow_back) {
        viewModel.navigateBack()
      }
      btnNextSignUp.setOnClickListener {
        val email = etEmail.text?.trim().toString()
        // The email is only submitted once the user confirms the popup
        MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.label_success).setMessage(getString(R.string.txt_add_email_popup)).setPositiveButton(R.string.ok) { dialog, _ ->
          viewModel.addEmail(email, fromSignUp)
        }.show()
      }
      // Outside sign-up there is no skip step, so Skip just returns to the previous screen.
      btnSkip.setOnClickListener {
        if (fromSignUp) {
          viewModel.skipAddEmail()
        } else {
          viewModel.navigateBack()
        }
      }

      etEmail.textChanges()
        .subscribe { updateButtonEnabled(it) }
    }
  }

  /**
   * Enables Next for any non-empty text, including whitespace-only input, which the click handler
   * then trims to empty.
   */
  private fun FragmentAddEmailSignUpBinding.updateButtonEnabled(sequence: CharSequence) {
    btnNextSignUp.isEnabled = sequence.isNotEmpty()
  }
}
