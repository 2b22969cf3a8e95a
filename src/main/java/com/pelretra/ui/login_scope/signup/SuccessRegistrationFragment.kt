/*
 * Shows the screen that follows a finished registration. Its one button calls the injected
 * navigator's openOnboarding, and nothing else on the screen is wired.
 */
package com.pelretra.ui.login_scope.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sessions.injection.LoginNavigator2
import app.ui.binding.FragmentSuccessRegistrationBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** The account is ready; on to the introduction of the app. */
class SuccessRegistrationFragment : DaggerFragment() {

    @Inject
    lateinit var loginNavigator: LoginNavigator2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSuccessRegistrationBinding.inflate(inflater, container, false).also {
            // The listener reads loginNavigator only when tapped, and DaggerFragment has injected
            // it by then, because injection happens as the fragment attaches.
            it.btnStartChatting.setOnClickListener { loginNavigator.openOnboarding() }
        }.root
}
