/*
 * Shows a list of FAQ sections in a RecyclerView and routes both the system back press and the
 * toolbar's back arrow to the view model's login navigation. Each rendered state builds a new
 * adapter from the state's sections.
 */
package com.pelretra.ui.login_scope.welcome.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.FaqBinding
import app.main.extensions.view.ToolbarHelper
import app.core.viewmodel.AutoLockAware
import app.core.ui.login.welcome.faq.FaqViewState
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

class FaqFragment : BaseMvvmFragment<FaqViewModel, FaqBinding, FaqViewState>(), AutoLockAware {
    /**
     * Unlike the welcome screen, this view model is scoped to the fragment alone, so it is not
     * shared with other fragments.
     */
    override val viewModel: FaqViewModel by viewModels { viewModelFactory }

    override fun createBinding() = FaqBinding.inflate(layoutInflater)

    override fun renderState(state: FaqViewState) {
        // A fresh adapter per state replaces the previous one entirely rather than updating it in
        // place.
        val adapter = FaqSectionsAdapter(requireContext(), state.sections)
        binding.rvFaq.adapter = adapter
    }

    override fun onBackPressed(): Boolean {
        viewModel.navigateToLogin()
        // Returns true after requesting navigation, reporting the back press as handled.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ToolbarHelper.setupToolbar(
                this@FaqFragment,
                "Вы ознакомились со списком часто задаваемых вопросов",
                tbFaq
            )
            // Tapping the navigation icon has the same effect as the back press above.
            ToolbarHelper.setNavigation(tbFaq, R.drawable.ic_arrow_back_white) {
                viewModel.navigateToLogin()
            }
        }
    }
}
