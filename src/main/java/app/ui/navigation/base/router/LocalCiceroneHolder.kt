/*
 * A name-keyed store of Cicerone instances, read by BaseNavigator through getCicerone.
 */
package app.ui.navigation.base.router

import ru.terrakok.cicerone.Cicerone

/**
 * One Cicerone (router and navigator holder) per navigation component, made on first use and kept
 * for the life of the holder, so every navigator of a component drives the same screens.
 */
class LocalCiceroneHolder {
    private val containers = HashMap<String, Cicerone<CiceroneRouter>>()

    /**
     * The first call for a name makes the Cicerone, and every later call with that name, from any
     * navigator, returns the same one.
     */
    fun getCicerone(componentName: String): Cicerone<CiceroneRouter> =
        containers.getOrPut(componentName) { Cicerone.create(CiceroneRouter()) }
}
