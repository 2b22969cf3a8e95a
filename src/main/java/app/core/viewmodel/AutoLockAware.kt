/*
 * Lets a host pass back presses and touch events down to the screen it holds.
 */
package app.core.viewmodel

import android.view.MotionEvent

/** A screen that takes the back press and the user's touches from its host. */
interface AutoLockAware {
    /** True when the back press was handled here. */
    fun onBackPressed(): Boolean

    /**
     * The event may be null.
     */
    fun handleTouch(event: MotionEvent?)
}
