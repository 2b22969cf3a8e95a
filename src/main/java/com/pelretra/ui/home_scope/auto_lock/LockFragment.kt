/*
 * A full-screen lock that asks the auto-lock store to unlock with the typed password. Its RxJava
 * subscriptions live in one composite that is cleared with the view, so a reply that arrives after
 * the view is gone never reaches the widgets.
 */
package com.pelretra.ui.home_scope.auto_lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.chat.repository.NotificationStore
import app.core.viewmodel.AutoLockAware
import app.ui.binding.FragmentLockBinding
import com.pelretra.R
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** The locked app: it opens again with the account's password; "can't log in" leads to a new sign-in. */
class LockFragment : DaggerFragment(), AutoLockAware {

    @Inject
    lateinit var autoLockUseCase: NotificationStore

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLockBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is taken from the created view each time instead of being kept in a field.
        with(FragmentLockBinding.bind(view)) {
            loginButton.setOnClickListener {
                // A false answer shows the wrong-password text, and an error shows its own message
                // in the same input field.
                disposables.add(autoLockUseCase.unlock(passwordInput.text.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ opened ->
                        if (!opened) passwordInput.error = getString(R.string.incorrect_password)
                    }, { passwordInput.error = it.message }))
            }
            // Logging out happens at once, with no confirmation step.
            cantLoginText.setOnClickListener { autoLockUseCase.logout() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose, keeps the composite usable when the view is created again.
        disposables.clear()
    }

    /** Back does not leave the lock. */
    override fun onBackPressed(): Boolean = true

    /**
     * Touches on the lock screen do not count as activity.
     */
    override fun handleTouch(event: MotionEvent?) {}
}
