/*
 * Renders the welcome screen: a privacy-policy line built from an HTML string resource with
 * tappable links, plus three tappable areas that forward to navigation calls on the view model. No
 * state drives this screen, because renderState is empty. Each click handler only delegates to one
 * view model method, so what happens after a tap is decided entirely there.
 */
package com.pelretra.ui.login_scope.welcome

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import app.ui.binding.WelcomeBinding
import app.main.ui.login.welcome.WelcomeState
import app.main.ui.login.welcome.WelcomeViewModel
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

class WelcomeFragment: BaseMvvmFragment<WelcomeViewModel, WelcomeBinding, WelcomeState>() {
    /**
     * activityViewModels scopes the instance to the host activity, so other fragments in that
     * activity asking the same way share it; viewModelFactory builds it.
     */
    override val viewModel: WelcomeViewModel by activityViewModels { viewModelFactory }

    override fun renderState(state: WelcomeState) { }

    override fun createBinding() = WelcomeBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvPrivacyPolicy.apply {
                // Legacy HTML mode turns anchor tags into link spans, and LinkMovementMethod is
                // what makes those spans react to taps; without it the links show but do nothing.
                text = HtmlCompat.fromHtml(getString(R.string.txt_signup_pivacy_policy), HtmlCompat.FROM_HTML_MODE_LEGACY)
                linksClickable = true
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Handlers take a View so they match OnClickListener as function references; the view
            // argument itself is unused.
            tvFaqLink.setOnClickListener(::onFirstOptionClick)
            llLogin.setOnClickListener(::onSecondOptionClick)
            llSignUp.setOnClickListener(::onThirdOptionClick)
        }
    }

    private fun onFirstOptionClick(view: View) {
        viewModel.openFaq()
    }

    private fun onSecondOptionClick(view: View) {
        viewModel.openLogin()
    }

    private fun onThirdOptionClick(view: View) {
        viewModel.openSignUp()
    }
}
