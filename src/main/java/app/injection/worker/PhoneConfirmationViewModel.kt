/*
 * Drives the phone and e-mail confirmation screens. Each request runs off the main thread. When it
 * is done, the sign-up moves on through LoginNavigator2 (phone, then e-mail, then picture), or,
 * outside the sign-up, the screen goes back through the base navigator. Failures reach showError
 * with their localized message.
 */
package app.injection.worker

import app.chat.repository.AccountService
import app.chat.repository.CountriesUseCase
import app.core.viewmodel.BaseViewModel
import app.sessions.injection.LoginNavigator2
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The sign-up's phone number, with the SMS code that confirms it, and its e-mail. Outside the
 * sign-up the same screens add a number or an address to the profile and go back.
 */
class PhoneConfirmationViewModel @Inject constructor(
    private val accountService: AccountService,
    private val countriesUseCase: CountriesUseCase,
    private val loginNavigator: LoginNavigator2
) : BaseViewModel<ConfirmationState>() {

    /**
     * Empty until the lookup in initialize or a setCountry call fills them; sendSmsCode gets
     * whatever countryPhoneCode holds when it is called.
     */
    private var countryPhoneCode = ""
    private var countryCode = ""

    /** Starts with this device's country. */
    fun initialize() {
        disposables.add(countriesUseCase.getCountryPhoneCode("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setCountry(it.first, it.second) }, { showError(it.localizedMessage) }))
    }

    fun setCountry(countryPhoneCode: String, countryCode: String) {
        this.countryPhoneCode = countryPhoneCode
        this.countryCode = countryCode
        state.value = CountryPhoneState(countryPhoneCode, countryCode)
    }

    /**
     * While loginNavigator is active it opens the picker, otherwise the base navigator does;
     * either way the picker starts on the current countryCode.
     */
    fun selectCountry(fromSignUp: Boolean) =
        if (loginNavigator.isActive) loginNavigator.openCountryPicker(countryCode, fromSignUp)
        else navigator.openCountryPicker(countryCode, fromSignUp)

    fun navigateBack() = if (loginNavigator.isActive) loginNavigator.navigateBack() else navigator.goBack()

    fun goBack() = navigateBack()

    /** Sends the SMS code to [phoneNumber] (with its country's code in front) and asks for it. */
    fun submitPhoneNumber(phoneNumber: String, fromSignUp: Boolean) = request(
        accountService.verifyPhoneNumber(phoneNumber).andThen(accountService.sendSmsCode(phoneNumber, countryPhoneCode))
    ) {
        // andThen sends the SMS only after the number's check completes, so a failed check sends
        // nothing. On success the navigator that fromSignUp picks gets the number and
        // RESEND_DELAY.
        if (fromSignUp) loginNavigator.showPhoneError(phoneNumber, RESEND_DELAY)
        else navigator.showPhoneError(phoneNumber, RESEND_DELAY, false)
    }

    /**
     * Sends the code again with the stored country code; only a failure has any effect, through
     * showError.
     */
    fun requestResend(phoneNumber: String) = request(accountService.sendSmsCode(phoneNumber, countryPhoneCode)) {}

    /** Counts down the seconds of [errorTime] until the code may be sent again. */
    fun setErrorTime(errorTime: String) {
        // Resend is turned off before the first retry value arrives, so it can't be tapped in
        // between.
        state.value = ResendEnabledState(false)
        // Each value is the seconds left: above zero posts a countdown, and zero or less enables
        // resend. For example, 2, 1, 0 posts countdown 2, countdown 1, then enabled.
        disposables.add(accountService.getTimeToRetry(errorTime)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state.value = if (it > 0) ResendCountdownState(it) else ResendEnabledState(true) })
    }

    fun submitCode(phoneNumber: String, code: String, fromSignUp: Boolean) =
        request(accountService.confirmPhoneNumber(phoneNumber, code)) { next(fromSignUp) { loginNavigator.openAddEmail() } }

    fun skipPhoneNumber() = loginNavigator.openAddEmail()

    fun addEmail(email: String, fromSignUp: Boolean) =
        request(accountService.verifyEmail(email).andThen(accountService.updateEmail(email))) {
            next(fromSignUp) { loginNavigator.openAddAvatar() }
        }

    fun skipAddEmail() = loginNavigator.openAddAvatar()

    private fun next(fromSignUp: Boolean, signUpStep: () -> Unit) = if (fromSignUp) signUpStep() else navigator.goBack()

    /**
     * Subscribes on io and delivers on the main thread, so onDone can navigate; each subscription
     * is kept in disposables.
     */
    private fun request(request: Completable, onDone: () -> Unit) {
        disposables.add(withDefaults(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
            .subscribe({ onDone() }, { showError(it.localizedMessage) }))
    }

    private companion object {
        const val RESEND_DELAY = "60"
    }
}
