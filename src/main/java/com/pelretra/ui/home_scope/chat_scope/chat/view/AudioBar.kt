/*
 * Draws two rectangles on each redraw: the full view in clipPaint, then the played part from the
 * left edge in playedPaint over it; setting progress triggers the redraw.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.pelretra.R
import common.ui.theme.util.ThemeColors

/** A voice message's bar: the part played so far ([progress], in percent) over the whole clip. */
class AudioBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val clipPaint = Paint().apply { color = ThemeColors.color(context, R.color.separater) }

    private val playedPaint = Paint().apply { color = ThemeColors.color(context, R.color.gradient_stop) }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), clipPaint)
        // The played width is width × progress / 100 in floats: a 200 px bar at progress 25 fills
        // 50 px.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), playedPaint)
    }
}
