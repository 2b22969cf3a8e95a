/*
 * Log-in screen that collects the id and password and sends them to the view model, together with
 * the multi-account flag from its arguments. Each returned state sets at most one error on each of
 * the two input fields, and a state with no mapping clears both. Back, from the system or from the
 * toolbar, always goes to the view model and is always reported as handled.
 */
package com.pelretra.ui.login_scope.login

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.core.viewmodel.AutoLockAware
import app.login.viewmodel.CurrentAccountState
import app.login.viewmodel.LoginState
import app.login.viewmodel.LoginViewModel
import app.login.viewmodel.PasswordEmptyState
import app.login.viewmodel.PasswordTooShortState
import app.login.viewmodel.SnatchIdEmptyState
import app.login.viewmodel.SnatchIdNotFoundState
import app.login.viewmodel.WrongCurrentPasswordState
import app.login.viewmodel.WrongPasswordState
import app.main.extensions.view.ToolbarHelper
import app.ui.binding.LoginBinding
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/** Log in with a user id and password; the way on to the password reset. */
class LoginFragment : BaseMvvmFragment<LoginViewModel, LoginBinding, LoginState>(), AutoLockAware {

    override val viewModel: LoginViewModel by viewModels { viewModelFactory }

    override fun createBinding() = LoginBinding.inflate(layoutInflater)

    /**
     * Answers false to isAutoLockHandle, as the other log-in screens here do.
     */
    override fun isAutoLockHandle(): Boolean = false

    override fun onBackPressed(): Boolean {
        // Returns true even though the view model decides where back leads.
        viewModel.onBackPressed()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ToolbarHelper.setNavigation(toolbar, R.drawable.ic_arrow_back_white) { viewModel.onBackPressed() }
            loginButton.setOnClickListener {
                // The id is trimmed but the password is not, so spaces in a password count. A
                // missing argument bundle means a single-account log-in.
                viewModel.login(snatchIdInput.text.toString().trim(), passwordInput.text.toString(),
                    arguments?.getBoolean(USE_MULTI_ACCOUNT) ?: false)
            }
            tvForgotPassword.setOnClickListener { viewModel.openResetPassword() }
        }
    }

    override fun renderState(state: LoginState) {
        // Both fields are set on every state, so an earlier error is cleared when a state for the
        // other field, or an unmapped state, arrives.
        binding.snatchIdLayout.error = when (state) {
            SnatchIdEmptyState -> getString(R.string.msg_snatch_id_empty)
            SnatchIdNotFoundState -> getString(R.string.msg_snatch_id_not_found)
            CurrentAccountState -> getString(R.string.msg_login_current_account)
            else -> null
        }
        binding.passwordLayout.error = when (state) {
            PasswordEmptyState -> getString(R.string.msg_password_empty)
            PasswordTooShortState -> getString(R.string.msg_password_length)
            // Both wrong-password states show the same message.
            WrongPasswordState, WrongCurrentPasswordState -> getString(R.string.incorrect_password)
            else -> null
        }
    }

    companion object {
        private const val USE_MULTI_ACCOUNT = "use_multi_account"

        /** The log-in; with [useMultiAccount], one more account signed in on this device. */
        fun newInstance(useMultiAccount: Boolean) = LoginFragment().apply {
            // The flag is stored in the arguments so it is still there when the fragment is
            // recreated.
            arguments = bundleOf(USE_MULTI_ACCOUNT to useMultiAccount)
        }
    }
}
