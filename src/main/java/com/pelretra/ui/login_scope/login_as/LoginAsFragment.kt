/*
 * Shows a login screen whose three clickable rows pass each tap to a view model shared with the
 * hosting activity, which decides what happens next; the fragment draws nothing from state and
 * only wires listeners once its view exists.
 */
package com.pelretra.ui.login_scope.login_as

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding.FragmentLoginAsBinding
import app.injection.service.LoginAsState
import app.injection.service.LoginAsViewModel
import com.pelretra.ui.common.BaseMvvmFragment

class LoginAsFragment : BaseMvvmFragment<LoginAsViewModel, FragmentLoginAsBinding, LoginAsState>() {

    // Shared with the hosting activity, built by the base fragment's factory
    override val viewModel by activityViewModels<LoginAsViewModel> { viewModelFactory }

    override fun createBinding() = FragmentLoginAsBinding.inflate(layoutInflater)

    override fun renderState(state: LoginAsState) {

    }

    /**
     * Each row maps to exactly one view model call, so this fragment holds no navigation logic of
     * its own.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llChangeAccount.setOnClickListener {
            viewModel.onChangeAccountClicked()
        }

        binding.llRegistration.setOnClickListener {
            viewModel.onRegistrationClicked()
        }

        binding.llLoginAs.setOnClickListener {
            viewModel.onLoginAsClicked()
        }
    }
}
