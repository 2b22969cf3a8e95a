/*
 * Sign-up form that sends the id, the password and its repeat to the view model and shows what
 * comes back: the chosen country's code and flag, or the error for one rule. Password strength is
 * drawn live on five bars as the text changes. The country is chosen through the view model, and
 * the choice comes back as a fragment result under COUNTRY_CODE_REQUEST on the activity's fragment
 * manager. The starting country is requested only on first creation.
 */
package com.pelretra.ui.login_scope.signup

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.core.viewmodel.AutoLockAware
import app.main.extensions.view.ToolbarHelper
import app.ui.binding.SignupBinding
import app.ui.extensions.common.getResourceId
import com.pelretra.R
import com.pelretra.application.exceptions.ContainLoginException
import com.pelretra.application.exceptions.EmptyPasswordException
import com.pelretra.application.exceptions.EqualsRepeatPasswordsException
import com.pelretra.application.exceptions.InvalidPasswordException
import com.pelretra.application.exceptions.InvalidSizePasswordException
import com.pelretra.application.exceptions.InvalidSnatchIdException
import com.pelretra.ui.common.BaseMvvmFragment
import java.util.Locale

/** Sign-up: a user id, a password typed twice, with its strength shown, and a country. */
class SignUpFragment : BaseMvvmFragment<SignUpViewModel, SignupBinding, SignUpState>(), AutoLockAware {

    override val viewModel: SignUpViewModel by viewModels { viewModelFactory }

    override fun createBinding() = SignupBinding.inflate(layoutInflater)

    override fun isAutoLockHandle(): Boolean = false

    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when there is no saved state, so recreation does not request the device
        // country again.
        if (savedInstanceState == null) {
            viewModel.initialize()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ToolbarHelper.setNavigation(toolbar, R.drawable.ic_arrow_back_white) { viewModel.goBack() }
            countryIcon.setOnClickListener { viewModel.selectCountry() }
            countryCodeLabel.setOnClickListener { viewModel.selectCountry() }
            // Redraws the strength bars on every change of the text.
            passwordEdit.doAfterTextChanged { showStrength(it.toString()) }
            doneButton.setOnClickListener {
                // The id is trimmed but neither password is, so spaces count in both.
                viewModel.signUp(createIdEdit.text.toString().trim(), passwordEdit.text.toString(),
                    confirmPasswordEdit.text.toString())
            }
        }
        // Registered on the activity's fragment manager and tied to the view lifecycle, so results
        // arrive only while this view exists. A result without COUNTRY_CODE is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(COUNTRY_CODE_REQUEST, viewLifecycleOwner) { _, result ->
            result.getString(COUNTRY_CODE)?.let(viewModel::setCountry)
        }
    }

    /** One bar more for each step of strength, none while the field is empty. */
    private fun showStrength(password: String) {
        // Ordinal 0 lights one bar. For example, ordinal 2 lights bars 0 to 2 and greys 3 and 4,
        // and an ordinal of 4 or more lights all five.
        val bars = if (password.isEmpty()) 0 else viewModel.checkPasswordStrength(password).ordinal + 1
        with(binding) {
            // Every bar is recoloured each time, so a weaker password greys bars that a stronger
            // one had lit.
            listOf(spacer1, spacer2, spacer3, spacer4, spacer5).forEachIndexed { i, bar ->
                bar.setBackgroundColor(ContextCompat.getColor(requireContext(), if (i < bars) R.color.accent else R.color.separater))
            }
        }
    }

    override fun renderState(state: SignUpState) {
        when (state) {
            is SignUpCountryState -> {
                binding.countryCodeLabel.text = state.countryCode
                binding.countryIcon.setImageResource(
                    requireContext().getResourceId("${state.countryCode.lowercase(Locale.ROOT)}_flag"))
            }
            is SignUpErrorState -> with(binding) {
                // Each of the three fields gets its own error or null on every error state, so
                // only the field of the broken rule shows a message.
                snatchIdLayout.error = if (state.error == InvalidSnatchIdException) getString(R.string.msg_snatch_id_taken) else null
                // Four password rules share the password field; any other error clears it.
                passwordErrorLayout.error = when (state.error) {
                    EmptyPasswordException -> getString(R.string.msg_password_empty)
                    InvalidSizePasswordException -> getString(R.string.msg_password_length)
                    ContainLoginException -> getString(R.string.msg_error_password_contain_login)
                    InvalidPasswordException -> getString(R.string.msg_error_password_spec_symbol)
                    else -> null
                }
                // A mismatch shows on the repeat field alone.
                confirmPasswordErrorLayout.error =
                    if (state.error == EqualsRepeatPasswordsException) getString(R.string.toast_password_mismatch) else null
            }
        }
    }

    private companion object {
        /**
         * The request key and the bundle key that the result listener reads.
         */
        const val COUNTRY_CODE_REQUEST = "COUNTRY_CODE_REQUEST"
        const val COUNTRY_CODE = "COUNTRY_CODE"
    }
}
