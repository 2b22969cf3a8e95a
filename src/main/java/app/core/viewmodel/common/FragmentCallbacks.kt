/*
 * The touch hook a fragment's host calls on it.
 */
package app.core.viewmodel.common

import android.view.MotionEvent

/** What a screen hears from its host: the user's touches. */
interface FragmentCallbacks {
    fun handleTouch(event: MotionEvent?)
}
