/*
 * Backs the sign-in flow's host screen. While the screen is attached it hands the screen's
 * navigator to LoginNavigator2, and on the first launch it picks the first screen from the profile
 * id stored in preferences.
 */
package app.core.viewmodel.session

import app.core.viewmodel.BaseViewModel
import app.data.repository2.PreferencesRepository2
import app.sessions.injection.LoginNavigator2
import ru.terrakok.cicerone.Navigator
import javax.inject.Inject

/** The sign-in flow's host: it attaches the flow's navigator and picks its first screen. */
class SessionViewModel @Inject constructor(
    private val loginNavigator: LoginNavigator2,
    private val preferences: PreferencesRepository2
) : BaseViewModel<SessionState>() {

    /**
     * This class keeps no navigator itself; both calls go straight to loginNavigator.
     */
    fun attachNavigator(navigator: Navigator) = loginNavigator.attach(navigator)

    fun detachNavigator() = loginNavigator.detach()

    /** An account of this device whose session was lost is offered first; else the welcome. */
    fun onFirstLaunch() = if (preferences.profileId.isNotEmpty()) loginNavigator.openLoginAs() else loginNavigator.openWelcome()
}
