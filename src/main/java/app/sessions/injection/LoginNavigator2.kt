package app.sessions.injection

import app.ui.navigation.base.router.BaseNavigator
import app.ui.navigation.base.router.LocalCiceroneHolder
import app.ui.navigation.base.router.NavigationEvents

/** Moves between the screens of the sign-in flow. */
class LoginNavigator2(holder: LocalCiceroneHolder) : BaseNavigator(holder) {
    override val componentName = "Login"

    fun openWelcome() = navigation.router.navigateAndClear(NavigationEvents.OpenWelcomeEvent.INSTANCE)

    fun openFaq() = navigation.router.navigate(NavigationEvents.OpenFaqEvent.INSTANCE)

    fun openLogin() = navigation.router.navigate(NavigationEvents.OpenLoginEvent.INSTANCE)

    fun openSignUp() = navigation.router.navigate(NavigationEvents.OpenSignUpEvent.INSTANCE)
}
