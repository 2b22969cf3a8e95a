/*
 * A navigator whose events reach the Cicerone kept under the name "Settings".
 */
package app.ui.homescope

import app.ui.navigation.base.router.BaseNavigator
import app.ui.navigation.base.router.LocalCiceroneHolder

/** Moves between the settings screens. */
class UserSettings(holder: LocalCiceroneHolder) : BaseNavigator(holder) {
    override val componentName = "Settings"
}
