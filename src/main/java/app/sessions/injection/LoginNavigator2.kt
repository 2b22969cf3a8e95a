/*
 * Every method here becomes one router call with a NavigationEvents value, using the navigation
 * that BaseNavigator provides. attach and detach switch both the on-screen navigator and isActive.
 */
package app.sessions.injection

import android.net.Uri
import app.ui.navigation.base.router.BaseNavigator
import app.ui.navigation.base.router.LocalCiceroneHolder
import app.ui.navigation.base.router.NavigationEvents
import com.pelretra.data.model.ResetPasswordTypes
import ru.terrakok.cicerone.Navigator

/** Moves between the screens of the sign-in flow. */
class LoginNavigator2(holder: LocalCiceroneHolder) : BaseNavigator(holder) {
    override val componentName = "Login"

    /**
     * Whether the sign-in flow is on show: its host attaches a navigator while it is resumed. A
     * screen of the flow opened from elsewhere goes through the main navigator instead.
     */
    var isActive = false
        /**
         * Only attach and detach change it.
         */
        private set

    /**
     * isSessionFlow and canGoBack do nothing more than report isActive.
     */
    fun isSessionFlow() = isActive

    fun canGoBack() = isActive

    /**
     * The navigator is set before the flag is raised, and removed before the flag is cleared, so
     * isActive is true only while a navigator is attached.
     */
    fun attach(navigator: Navigator) {
        navigation.navigatorHolder.setNavigator(navigator)
        isActive = true
    }

    /**
     * Called when the host stops showing the flow; after this, commands have no navigator to carry
     * them out.
     */
    fun detach() {
        navigation.navigatorHolder.removeNavigator()
        isActive = false
    }

    /**
     * back and returnToSession below are only other names for this exit.
     */
    fun navigateBack() = navigation.router.exit()

    fun back() = navigateBack()

    fun returnToSession() = navigateBack()

    /**
     * Welcome, login-as, phone verify, add email, add avatar, success and onboarding use
     * navigateAndClear; the others use navigate, and the reset steps use replaceScreen.
     */
    fun openWelcome() = navigation.router.navigateAndClear(NavigationEvents.OpenWelcomeEvent.INSTANCE)

    fun openLoginAs() = navigation.router.navigateAndClear(NavigationEvents.OpenLoginAsEvent.INSTANCE)

    fun openFaq() = navigation.router.navigate(NavigationEvents.OpenFaqEvent.INSTANCE)

    fun openLogin() = navigation.router.navigate(NavigationEvents.OpenLoginEvent.INSTANCE)

    fun openSignUp() = navigation.router.navigate(NavigationEvents.OpenSignUpEvent.INSTANCE)

    fun openResetPassword() = navigation.router.navigate(NavigationEvents.OpenResetPasswordEvent.INSTANCE)

    /** The reset code was sent: it is asked for next, in place of the request, so back leads to log-in. */
    fun openPasswordResetConfirmation(snatchId: String, phoneOrEmail: String, method: ResetPasswordTypes) =
        navigation.router.replaceScreen(NavigationEvents.ResetPasswordEvent(snatchId, phoneOrEmail, method))

    /** The reset code was accepted: the new password is asked for next, in place of the code. */
    fun verifyResetCode(snatchId: String, phoneOrEmail: String, method: ResetPasswordTypes, code: String) =
        navigation.router.replaceScreen(NavigationEvents.ResetCodeEvent(snatchId, phoneOrEmail, method, code))

    fun openCountryPicker(countryCode: String, fromSignUp: Boolean) =
        navigation.router.navigate(NavigationEvents.OpenCountryEvent(countryCode, fromSignUp))

    /** The account is made: the sign-up goes on with its phone number, with no way back to the form. */
    fun openPhoneVerify() = navigation.router.navigateAndClear(NavigationEvents.OpenPhoneVerifyEvent.INSTANCE)

    /** The SMS code was sent to [phoneNumber]; a new one may be asked for after [errorTime] seconds. */
    fun showPhoneError(phoneNumber: String, errorTime: String) =
        navigation.router.navigate(NavigationEvents.PhoneErrorEvent(phoneNumber, errorTime, true))

    fun openAddEmail() = navigation.router.navigateAndClear(NavigationEvents.OpenAddEmailEvent.INSTANCE)

    fun openAddAvatar() = navigation.router.navigateAndClear(NavigationEvents.OpenAddAvatarEvent.INSTANCE)

    /** The picked [picture] opens to be cropped (`CropImageFragment`), on top of the screen that picked it. */
    fun openCropImage(picture: Uri) = navigation.router.navigate(NavigationEvents.OpenUriEvent(picture))

    fun openSuccessRegistration() = navigation.router.navigateAndClear(NavigationEvents.OpenSuccessRegistrationEvent.INSTANCE)

    fun openOnboarding() = navigation.router.navigateAndClear(NavigationEvents.OnboardingEvent(true))
}
