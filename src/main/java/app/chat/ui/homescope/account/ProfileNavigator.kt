package app.chat.ui.homescope.account

import app.ui.navigation.base.router.BaseNavigator
import app.ui.navigation.base.router.LocalCiceroneHolder

/** Moves between the profile screen and its dialogs. */
class ProfileNavigator(holder: LocalCiceroneHolder) : BaseNavigator(holder) {
    override val componentName = "Profile"
}
