/*
 * A Fragment helper that hides the soft keyboard.
 */
package app.core.util.ext

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** The keyboard closes, whichever view of the screen's window it was opened for. */
fun Fragment.hideKeyboard() {
    val activity = activity ?: return
    // Falls back to the fragment's view when nothing has focus; with neither, or with the fragment
    // detached, it does nothing.
    val token = (activity.currentFocus ?: view)?.windowToken ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}
