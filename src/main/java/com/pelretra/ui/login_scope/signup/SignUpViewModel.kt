/*
 * Keeps the chosen country code as its only field, filled from the device by initialize or from a
 * pick by setCountry, and publishes each change as a country state. signUp chains two account
 * calls on the io scheduler and moves on to phone verification once both complete. An
 * AuthException becomes an error state for the form, and any other error is shown as a message.
 */
package com.pelretra.ui.login_scope.signup

import app.chat.repository.AccountService
import app.chat.repository.CountriesUseCase
import app.core.viewmodel.BaseViewModel
import app.sessions.injection.LoginNavigator2
import com.pelretra.application.exceptions.AuthException
import com.pelretra.data.model.PasswordStrengthState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Makes an account of a free user id, a password typed twice and a country. */
class SignUpViewModel @Inject constructor(
    private val accountService: AccountService,
    private val countriesUseCase: CountriesUseCase,
    private val loginNavigator: LoginNavigator2
) : BaseViewModel<SignUpState>() {

    /**
     * Empty until initialize or setCountry runs; signUp sends whatever is set at that moment.
     */
    private var countryCode = ""

    /** Starts with this device's country. */
    fun initialize() {
        // Only the second value of the returned pair is used, as the country code.
        disposables.add(countriesUseCase.getCountryPhoneCode("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setCountry(it.second) }, { showError(it.localizedMessage) }))
    }

    fun setCountry(countryCode: String) {
        this.countryCode = countryCode
        state.value = SignUpCountryState(countryCode)
    }

    /**
     * Passes the current code to the picker.
     */
    fun selectCountry() = loginNavigator.openCountryPicker(countryCode, true)

    fun checkPasswordStrength(password: String): PasswordStrengthState = accountService.checkPasswordStrength(password)

    fun goBack() = loginNavigator.navigateBack()

    fun signUp(snatchId: String, password: String, confirmPassword: String) {
        // register is subscribed only after signUp completes; if signUp fails, register never runs
        // and the error goes straight to the error callback.
        disposables.add(withDefaults(accountService.signUp(snatchId)
            .andThen(accountService.register(countryCode, snatchId, password, confirmPassword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe({ loginNavigator.openPhoneVerify() }, {
                // Only an AuthException becomes a field error; anything else is shown through
                // showError.
                if (it is AuthException) state.value = SignUpErrorState(it) else showError(it.localizedMessage)
            }))
    }
}

sealed class SignUpState

class SignUpCountryState(val countryCode: String) : SignUpState()

/** A rule of the user id or the password that the input broke. */
class SignUpErrorState(val error: AuthException) : SignUpState()
