/*
 * Drives the phone-code dialog through stateLiveData. verifyOtp and resendOtp run their requests
 * on io and post the outcome on the main thread. startCountdown posts a wait line each second and
 * then the end of the wait. All subscriptions live in compositeDisposable, so they end with the
 * view model.
 */
package app.profile.phone.input

import app.chat.repository.ProfileUseCase
import app.chat.ui.homescope.account.ProfileNavigator
import app.core.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The code that confirms a phone number added to the profile; a new code after a countdown. */
class PhoneInputViewModel @Inject constructor(
    private val useCase: ProfileUseCase,
    private val profileNavigator: ProfileNavigator
) : BaseViewModel<PhoneRoute>() {

    /**
     * Kept apart so that a new countdown can stop the old one; two timers would post over each
     * other.
     */
    private var countdown: Disposable? = null

    /** Confirms [phoneNumber] with [otp]; the dialog closes once it is confirmed. A wrong code is told apart from the countdown, which goes on in the wait line. */
    fun verifyOtp(phoneNumber: String, otp: String) {
        // Success posts DismissState(true); a failure goes to showError instead of a state.
        compositeDisposable.add(withDefaults(useCase.verifyPhoneNumber(phoneNumber, otp))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stateLiveData.value = DismissState(true) }, { showError(it.localizedMessage) }))
    }

    /** Sends [phoneNumber] a new code. */
    fun resendOtp(phoneNumber: String) {
        compositeDisposable.add(withDefaults(useCase.sendPhoneNumber(phoneNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { stateLiveData.value = ErrorMessageState(it.localizedMessage.orEmpty()) }))
    }

    /** Counts down the seconds of [errorTime] ("0:59", ...), then lets a new code be asked for. */
    fun startCountdown(errorTime: String) {
        // Text that is not a number throws NumberFormatException here.
        val seconds = errorTime.toLong()
        countdown?.dispose()
        // Emits 0 to seconds, one per second starting now, each mapped to the seconds left. "65"
        // gives 1:05, 1:04 down to 0:01, then WaitingState(false) at 0. "0" posts WaitingState at
        // once.
        countdown = Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
            .map { seconds - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { left ->
                stateLiveData.value = if (left > 0) ErrorMessageState("%d:%02d".format(left / 60, left % 60)) else WaitingState(false)
            }
        compositeDisposable.add(countdown!!)
    }
}
