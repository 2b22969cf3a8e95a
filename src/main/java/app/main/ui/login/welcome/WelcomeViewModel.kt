/*
 * Forwards each welcome button straight to the login navigator; it keeps no state of its own and
 * posts none.
 */
package app.main.ui.login.welcome

import app.core.viewmodel.BaseViewModel
import app.sessions.injection.LoginNavigator2
import javax.inject.Inject

/** The welcome screen's three ways on: the FAQ, log in and sign up. */
class WelcomeViewModel @Inject constructor(private val loginNavigator: LoginNavigator2) :
    BaseViewModel<WelcomeState>() {

    fun openFaq() = loginNavigator.openFaq()

    fun openLogin() = loginNavigator.openLogin()

    fun openSignUp() = loginNavigator.openSignUp()
}
