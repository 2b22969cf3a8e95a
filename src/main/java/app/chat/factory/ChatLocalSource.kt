package app.chat.factory

import app.chat.navigation.ChatNavigator
import app.ui.navigation.base.router.BaseNavigator
import app.ui.navigation.base.router.LocalCiceroneHolder

/** Moves between the screens inside an open chat. */
class ChatLocalSource(mainNavigator: ChatNavigator, holder: LocalCiceroneHolder) : BaseNavigator(holder) {
    override val componentName = "Chat"
}
