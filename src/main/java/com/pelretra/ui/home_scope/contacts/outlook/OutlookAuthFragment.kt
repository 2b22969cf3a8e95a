/*
 * Shows a web sign-in page for an Outlook account and passes the authorization code back to
 * whichever screen is listening for it. onViewCreated sets up the toolbar and the WebView,
 * installs a WebViewClient, and then loads the authorization page. The client checks every
 * navigation. When the URL contains the redirect prefix and carries a non-empty code query
 * parameter, it publishes that code as a fragment result on the activity's fragment manager and
 * calls viewModel.refresh(). renderState ignores every state, so view-model state never changes
 * this screen.
 */
package com.pelretra.ui.home_scope.contacts.outlook

import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.OutlookAuthBinding
import app.ui.extensions.common.setNavigationIcon
import app.ui.extensions.common.setupToolbar
import app.groups.di.GroupsFragment2
import app.groups.di.OutlookAuthState
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

class OutlookAuthFragment : BaseMvvmFragment<GroupsFragment2, OutlookAuthBinding, OutlookAuthState>() {
    override val viewModel: GroupsFragment2 by viewModels { viewModelFactory }

    /**
     * Result key and bundle key that a listener on the activity's supportFragmentManager must use
     * to receive the code.
     */
    companion object {
        const val CODE_REQUEST_CODE = "outlook_code_request_code"
        const val CODE_EXTRA = "outlook_code"
    }

    override fun createBinding(): OutlookAuthBinding = OutlookAuthBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(getString(R.string.title_outlook), binding.toolbar)
        setNavigationIcon(R.drawable.ic_arrow_back_white)

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Together with loadWithOverviewMode, this makes the page lay out at its own viewport
            // width and zoom out to fit the screen.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs after each page finishes loading and hands the page's whole HTML to a
                    // window object named HtmlViewer, which only exists if an interface has been
                    // registered under that name.
                    view?.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                    // Cancelling refuses the page that has the certificate error, so loading stops
                    // there.
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    // The OAuth redirect carries the authorization code as a query parameter
                    if (url != null && url.contains("http://localhost/com.pelretra/", true)) {
                        val code = Uri.parse(url).getQueryParameter("code")
                        // A redirect with no code parameter, or an empty one, publishes nothing
                        // and does not refresh.
                        if (!code.isNullOrEmpty()) {
                            // If no listener is active yet, the fragment manager keeps this result
                            // until one registers, and a newer result under the same key replaces
                            // it.
                            requireActivity().supportFragmentManager.setFragmentResult(
                                CODE_REQUEST_CODE,
                                bundleOf(
                                    CODE_EXTRA to code,
                                ),
                            )
                            viewModel.refresh()
                        }
                    }
                    view.loadUrl(url!!)
                    return false
                }
            }
            // Asks for the authorization-code flow; the redirect_uri here must match the prefix
            // checked in shouldOverrideUrlLoading, otherwise the code is never captured.
            loadUrl("https://login.microsoftonline.com/common/oauth2/v2.0/authorize?client_id=YOUR_CLIENT_ID&redirect_uri=http://localhost/com.pelretra/&response_type=code&scope=Contacts.Read+User.Read")
        }
    }

    override fun renderState(state: OutlookAuthState) = Unit
}
