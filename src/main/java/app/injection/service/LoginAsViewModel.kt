/*
 * Every button hands straight over to the login navigator: changing account and logging in both
 * open the log-in screen, registration opens sign-up, and no state is posted.
 */
package app.injection.service

import app.core.viewmodel.BaseViewModel
import app.sessions.injection.LoginNavigator2
import javax.inject.Inject

/** The ways on when this device's account has lost its session. */
class LoginAsViewModel @Inject constructor(private val loginNavigator: LoginNavigator2) : BaseViewModel<LoginAsState>() {

    fun onChangeAccountClicked() = loginNavigator.openLogin()

    fun onLoginAsClicked() = loginNavigator.openLogin()

    fun onRegistrationClicked() = loginNavigator.openSignUp()
}

/** The choice shows nothing that changes. */
class LoginAsState
