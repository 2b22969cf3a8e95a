/*
 * Runs the Yahoo OAuth sign-in page inside a WebView with JavaScript and DOM storage turned on,
 * because the page needs both. Every navigation the page makes passes through the WebViewClient.
 * The client lets the navigation load unless the new address carries a non-empty code parameter.
 * In that case it publishes the code and calls refresh on the view model. The states this screen
 * receives are ignored.
 */
package com.pelretra.ui.home_scope.contacts.yahoo

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.groups.di.GroupsFragment2
import app.groups.di.OutlookAuthState
import app.ui.binding.ActivityYahooAuthBinding
import app.ui.extensions.common.setNavigationIcon
import app.ui.extensions.common.setupToolbar
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * Shows the Yahoo sign-in page in a WebView and returns the OAuth authorization code as a fragment
 * result, as [com.pelretra.ui.home_scope.contacts.outlook.OutlookAuthFragment] does for Outlook;
 * its view model only goes back.
 */
class YahooAuthFragment : BaseMvvmFragment<GroupsFragment2, ActivityYahooAuthBinding, OutlookAuthState>() {
    override val viewModel: GroupsFragment2 by viewModels { viewModelFactory }

    /**
     * The first constant is the key of the fragment result and the second the key of the code
     * inside its bundle; a listener needs both.
     */
    companion object {
        const val CODE_REQUEST_CODE = "yahoo_code_request_code"
        const val CODE_EXTRA = "yahoo_code"
    }

    override fun createBinding(): ActivityYahooAuthBinding = ActivityYahooAuthBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(getString(R.string.title_yahoo), binding.toolbar)
        setNavigationIcon(R.drawable.ic_arrow_back_white)

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from loading the address that carries the code.
                // Returning false lets any other address load as usual. A null address counts as
                // having no code.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    // With redirect_uri=oob the sign-in ends on a page whose address carries the code.
                    val code = url?.let { Uri.parse(it).getQueryParameter("code") }
                    if (!code.isNullOrEmpty()) {
                        // The result is set on the activity's fragment manager, not this
                        // fragment's own, so a listener registered there receives the code.
                        requireActivity().supportFragmentManager.setFragmentResult(CODE_REQUEST_CODE, bundleOf(CODE_EXTRA to code))
                        viewModel.refresh()
                        return true
                    }
                    return false
                }
            }
            // client_id and redirect_uri as YahooContactsRepository exchanges the code.
            loadUrl("https://api.login.yahoo.com/oauth2/request_auth?client_id=YOUR_YAHOO_CLIENT_ID&redirect_uri=oob&response_type=code")
        }
    }

    override fun renderState(state: OutlookAuthState) = Unit
}
