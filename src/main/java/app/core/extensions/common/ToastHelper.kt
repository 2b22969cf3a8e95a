/*
 * Shows a short toast through the fragment's context, so the fragment must be attached.
 */
package app.core.extensions.common

import androidx.fragment.app.Fragment
import app.core.extensions.showToast

object ToastHelper {
    fun showToast(fragment: Fragment, text: String) = fragment.requireContext().showToast(text)
}
