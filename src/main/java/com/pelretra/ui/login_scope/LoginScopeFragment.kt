package com.pelretra.ui.login_scope

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding.FragmentLoginScopeBinding
import app.core.viewmodel.AutoLockAware
import app.core.presentation.common.navigation.ChildFragmentNavigator
import app.core.viewmodel.session.SessionState
import app.core.viewmodel.session.SessionViewModel
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment
import ru.terrakok.cicerone.Navigator

class LoginScopeFragment : BaseMvvmFragment<SessionViewModel, FragmentLoginScopeBinding, SessionState>(), AutoLockAware {

    /**
     * Scoped to the activity rather than this fragment, so this fragment and any other fragment of
     * the same activity requesting it get one shared SessionViewModel.
     */
    override val viewModel: SessionViewModel by activityViewModels { viewModelFactory }

    /**
     * Built lazily on first use in onResume, and places screens into R.id.loginContainer through
     * childFragmentManager, so login screens become children of this fragment.
     */
    private val navigator: Navigator by lazy {
        ChildFragmentNavigator(
            requireActivity(), childFragmentManager, R.id.loginContainer
        )
    }

    // Back presses are delegated to the fragment currently shown in the login container
    override fun onBackPressed(): Boolean {
        val currentActiveFragment = childFragmentManager.findFragmentById(R.id.loginContainer)
        // True only when the child is AutoLockAware and consumes the press; a plain fragment or an
        // empty container yields false.
        if (currentActiveFragment is AutoLockAware && currentActiveFragment.onBackPressed()){
            return true
        }else{
            return false
        }
    }

    override fun createBinding(): FragmentLoginScopeBinding {
        return FragmentLoginScopeBinding.inflate(layoutInflater)
    }

    override fun renderState(state: SessionState) {

    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the view model holds this navigator only while the fragment is
        // resumed.
        viewModel.detachNavigator()
    }

    override fun onResume() {
        super.onResume()
        viewModel.attachNavigator(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a fresh creation, so onFirstLaunch is not repeated after recreation,
        // when restored child fragments already fill the container.
        if (savedInstanceState == null){
            viewModel.onFirstLaunch()
        }
    }

    override fun isAutoLockHandle(): Boolean = false
}
