/*
 * Adds a full-size clickable overlay that holds a centred spinner and is tagged so it can be found
 * again. hide finds the overlay by that tag and removes it.
 */
package app.core.extensions.common

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

/** A spinner laid over a screen's view while it works; touches under it are held back. */
object ProgressHelper {
    private const val TAG = "progress_overlay"

    fun show(fragment: Fragment, view: View) {
        val root = view as? ViewGroup ?: return
        // A second show while the overlay is up adds nothing.
        if (root.findViewWithTag<View>(TAG) != null) return
        val overlay = FrameLayout(view.context).apply {
            tag = TAG
            // A clickable layer takes the taps meant for the views beneath it.
            isClickable = true
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
        root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun hide(fragment: Fragment) {
        val root = fragment.view as? ViewGroup ?: return
        root.findViewWithTag<View>(TAG)?.let(root::removeView)
    }
}
