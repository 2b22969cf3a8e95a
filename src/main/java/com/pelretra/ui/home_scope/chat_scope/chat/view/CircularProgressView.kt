/*
 * Draws the whole circle in the track paint, then over it an arc in the arc paint sweeping
 * progress percent of 360 degrees from the top; setting progress clamps it to 0..100 and redraws.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pelretra.R

/** A ring that fills clockwise from the top as [progress] goes from 0 to 100. */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /**
     * The stroke in pixels: 3 dp is 6 px at density 2.
     */
    private val stroke = STROKE_DP * resources.displayMetrics.density

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = ContextCompat.getColor(context, R.color.separater)
    }

    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = ContextCompat.getColor(context, R.color.primary)
    }

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        // Inset by half the stroke, since a stroke is centred on its path, so the ring stays
        // inside the view.
        bounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        canvas.drawArc(bounds, 0f, 360f, false, track)
        // -90 degrees is the top; progress 25 sweeps 90 degrees.
        canvas.drawArc(bounds, -90f, 360f * progress / 100, false, arc)
    }

    private companion object {
        const val STROKE_DP = 3f
    }
}
