package app.ui.navigation.base.router

import ru.terrakok.cicerone.Router

/**
 * The app's router: each kind of request is a navigation event; the attached navigator decides
 * what it shows for it.
 */
class CiceroneRouter : Router() {
    fun navigate(event: NavigationEvents) = navigateTo(event)

    fun navigateToChat(event: NavigationEvents) = navigateTo(event)

    fun navigateToCall(event: NavigationEvents) = navigateTo(event)

    fun updateCall(event: NavigationEvents) = navigateTo(event)

    fun navigateModal(event: NavigationEvents) = navigateTo(event)

    fun send(event: NavigationEvents) = navigateTo(event)

    fun showReport(event: NavigationEvents) = navigateTo(event)

    fun replaceWithChat(event: NavigationEvents) = replaceScreen(event)

    fun navigateAndClear(event: NavigationEvents) = newRootScreen(event)
}
