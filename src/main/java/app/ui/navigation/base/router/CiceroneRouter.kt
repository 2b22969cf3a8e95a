/*
 * Cicerone's Router with named entry points, each mapped onto one of its commands.
 */
package app.ui.navigation.base.router

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward

/**
 * The app's router: each kind of request is a navigation event; the attached navigator decides
 * what it shows for it.
 */
class CiceroneRouter : Router() {
    /**
     * navigate, navigateToChat, navigateToCall, navigateModal, send and showReport all push the
     * event forward in the same way; only the event's type tells them apart.
     */
    fun navigate(event: NavigationEvents) = navigateTo(event)

    fun navigateToChat(event: NavigationEvents) = navigateTo(event)

    fun navigateToCall(event: NavigationEvents) = navigateTo(event)

    /** The call's screen from the root of the container: the screens over it close first. */
    fun updateCall(event: NavigationEvents) = executeCommands(BackTo(null), Forward(event))

    fun navigateModal(event: NavigationEvents) = navigateTo(event)

    fun send(event: NavigationEvents) = navigateTo(event)

    fun showReport(event: NavigationEvents) = navigateTo(event)

    /**
     * Swaps the current screen for the event, while navigateAndClear instead makes the event the
     * only screen.
     */
    fun replaceWithChat(event: NavigationEvents) = replaceScreen(event)

    fun navigateAndClear(event: NavigationEvents) = newRootScreen(event)
}
