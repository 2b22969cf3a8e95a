package app.core.viewmodel.session

import app.core.viewmodel.BaseViewModel
import app.sessions.injection.LoginNavigator2
import ru.terrakok.cicerone.Navigator
import javax.inject.Inject

/** The sign-in flow's host: it attaches the flow's navigator and picks its first screen. */
class SessionViewModel @Inject constructor(private val loginNavigator: LoginNavigator2) :
    BaseViewModel<SessionState>() {

    fun attachNavigator(navigator: Navigator) = loginNavigator.attach(navigator)

    fun detachNavigator() = loginNavigator.detach()

    fun onFirstLaunch() = loginNavigator.openWelcome()
}
