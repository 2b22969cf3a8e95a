/*
 * Runs the resend countdown as an Rx interval on the main thread and writes its progress into
 * state. Resend and verify call the reset repository on the io scheduler and come back on the main
 * thread. Navigation depends on loginNavigator.isActive: the login navigator is used when it is
 * active and the base navigator otherwise, both for going back and after a valid code.
 */
package com.pelretra.ui.login_scope.login.validate_code

import app.chat.repository.PasswordResetRepository
import app.core.viewmodel.BaseViewModel
import app.injection.worker.ConfirmationState
import app.injection.worker.ResendCountdownState
import app.injection.worker.ResendEnabledState
import app.sessions.injection.LoginNavigator2
import com.pelretra.data.model.ResetPasswordTypes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Checks the password-reset code that was sent, and sends it again once the wait is over. */
class ValidateCodeViewModel @Inject constructor(
    private val useCase: PasswordResetRepository,
    private val loginNavigator: LoginNavigator2
) : BaseViewModel<ConfirmationState>() {

    fun goBack() = if (loginNavigator.isActive) loginNavigator.navigateBack() else navigator.goBack()

    /** Counts down to the moment the code may be sent again. */
    fun startCountdown() {
        // Disables resend straight away, before the first tick.
        state.value = ResendEnabledState(false)
        // intervalRange(1, 60, 0, 1s) emits 1 to 60 one second apart, starting at once. Tick 1
        // shows 59 seconds left, tick 59 shows 1, and tick 60 enables resend. Each call adds a new
        // subscription to disposables.
        disposables.add(Observable.intervalRange(1, RESEND_DELAY, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { state.value = if (it < RESEND_DELAY) ResendCountdownState(RESEND_DELAY - it) else ResendEnabledState(true) })
    }

    fun resend(snatchId: String, phoneOrEmail: String, method: ResetPasswordTypes) {
        // A successful resend restarts the countdown, while a failure shows the error and leaves
        // the state as it was.
        disposables.add(wrapRequest(useCase.requestPasswordReset(snatchId, phoneOrEmail, method)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe({ startCountdown() }, { showError(it.localizedMessage) }))
    }

    fun verify(snatchId: String, phoneOrEmail: String, method: ResetPasswordTypes, code: String) {
        disposables.add(wrapRequest(useCase.verifyResetCode(snatchId, phoneOrEmail, method, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe({ valid ->
                if (!valid) {
                    // An invalid code shows the error and does not navigate.
                    showError("The code is not valid.")
                    return@subscribe
                }
                // Hands the verified values on to the next step.
                if (loginNavigator.isActive) loginNavigator.verifyResetCode(snatchId, phoneOrEmail, method, code)
                else navigator.verifyResetCode(snatchId, phoneOrEmail, method, code)
            }, { showError(it.localizedMessage) }))
    }

    private companion object {
        /**
         * The wait before a resend, in seconds.
         */
        const val RESEND_DELAY = 60L
    }
}
