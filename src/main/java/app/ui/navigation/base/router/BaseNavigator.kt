/*
 * Each subclass names a component, and navigation fetches that component's Cicerone from the
 * shared holder on every read.
 */
package app.ui.navigation.base.router

import ru.terrakok.cicerone.Cicerone

/**
 * A navigator names its component; its events go to the navigator that the screen hosting that
 * component has attached.
 */
abstract class BaseNavigator(val localCiceroneHolder: LocalCiceroneHolder) {
    abstract val componentName: String

    val navigation: Cicerone<CiceroneRouter>
        get() = localCiceroneHolder.getCicerone(componentName)
}
