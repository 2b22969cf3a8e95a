/*
 * Routes the profile's navigation through a local Cicerone holder under the name "Profile". The
 * code dialog is sent to the router as a PhoneErrorEvent carrying the number and the wait.
 */
package app.chat.ui.homescope.account

import app.ui.navigation.base.router.BaseNavigator
import app.ui.navigation.base.router.LocalCiceroneHolder
import app.ui.navigation.base.router.NavigationEvents
import ru.terrakok.cicerone.Navigator

/** Moves between the profile screen and its dialogs; the profile attaches its navigator while it is resumed. */
class ProfileNavigator(holder: LocalCiceroneHolder) : BaseNavigator(holder) {
    override val componentName = "Profile"

    fun attach(navigator: Navigator) = navigation.navigatorHolder.setNavigator(navigator)

    fun detach() = navigation.navigatorHolder.removeNavigator()

    /** The code was sent to [phoneNumber]: it is asked for, and a new one may be asked for after [errorTime] seconds. */
    fun showVerifyPhoneDialog(phoneNumber: String, errorTime: String) =
        navigation.router.navigate(NavigationEvents.PhoneErrorEvent(phoneNumber, errorTime, false))

    companion object {
        /** The seconds before a new code may be asked for, when no other wait is named. */
        const val RESEND_DELAY = "60"

        /** Kotlin's default-argument form, as the Java callers write it: bit 2 of the mask stands for errorTime left out. */
        @JvmStatic
        @JvmName("showVerifyPhoneDialog\$default")
        fun showVerifyPhoneDialogDefault(navigator: ProfileNavigator, phoneNumber: String, errorTime: String?, mask: Int, marker: Any?) =
            navigator.showVerifyPhoneDialog(phoneNumber, if (mask and 2 != 0) RESEND_DELAY else errorTime!!)
    }
}
