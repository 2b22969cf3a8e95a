/*
 * Short toasts. The fragment form skips a null message and needs the fragment attached, because
 * requireContext throws otherwise.
 */
package app.core.extensions

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/** A toast with [message] when there is one. */
fun Fragment.showToast(message: String?) {
    if (message != null) requireContext().showToast(message)
}
