/*
 * Navigation inside an open chat. attach and detach set and remove the Navigator on the local
 * holder's navigatorHolder. openChat replaces the current screen with the conversation of the
 * given chat id.
 */
package app.chat.factory

import app.chat.navigation.ChatNavigator
import app.ui.navigation.base.router.BaseNavigator
import app.ui.navigation.base.router.LocalCiceroneHolder
import app.ui.navigation.base.router.NavigationEvents
import ru.terrakok.cicerone.Navigator

/** Moves between the screens inside an open chat. */
class ChatLocalSource(mainNavigator: ChatNavigator, holder: LocalCiceroneHolder) : BaseNavigator(holder) {
    override val componentName = "Chat"

    fun attach(navigator: Navigator) = navigation.navigatorHolder.setNavigator(navigator)

    fun detach() = navigation.navigatorHolder.removeNavigator()

    /** The conversation, the first screen of an open chat. */
    fun openChat(chatId: String) = navigation.router.replaceWithChat(NavigationEvents.OpenChatEvent(chatId, false))
}
