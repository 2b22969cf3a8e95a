/*
 * Gives the view an outline with rounded corners and clips its drawing, children included, to it.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout

/** A message bubble: a LinearLayout whose content is clipped to rounded corners. */
class RoundedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // 12 dp in pixels: 36 px at density 3.
        val radius = CORNER_RADIUS_DP * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            // Built from the view's current size each time the outline is asked for.
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
        clipToOutline = true
    }

    private companion object {
        const val CORNER_RADIUS_DP = 12f
    }
}
