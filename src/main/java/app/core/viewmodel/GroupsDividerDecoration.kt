/*
 * Draws a thin colored bar beneath each visible row of a RecyclerView except the last one. The
 * Builder collects sizes in dp and a color resource, then turns them into pixels and a color value
 * once in build. The decoration keeps only those pixel values and one Paint.
 */
package app.core.viewmodel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** A line under each row of a list but the last, [height] tall and inset from both sides. */
class GroupsDividerDecoration private constructor(
    private val startInset: Float,
    private val endInset: Float,
    private val height: Float,
    color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Built once and reused on every draw.
     */
    private val paint = Paint().apply { this.color = color }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Stops one short of the last attached child, so the bottom visible row gets no bar; with
        // one child or none the loop does not run.
        for (i in 0 until parent.childCount - 1) {
            val bottom = parent.getChildAt(i).bottom.toFloat()
            // Spans from the left padding plus startInset to the right padding minus endInset, and
            // runs down from the child's bottom edge for height pixels.
            canvas.drawRect(parent.paddingLeft + startInset, bottom, parent.width - parent.paddingRight - endInset,
                bottom + height, paint)
        }
    }

    /** Sizes are in dp; the color is a resource. */
    class Builder(private val context: Context) {
        private var start = 0f
        private var end = 0f
        private var height = 1f
        /**
         * A resource id, resolved to a color only in build.
         */
        private var color = android.R.color.darker_gray

        fun setInsets(start: Float, end: Float) = apply { this.start = start; this.end = end }

        fun setHeight(height: Float) = apply { this.height = height }

        fun setColor(color: Int) = apply { this.color = color }

        /**
         * Example: with a display density of 2, the default height of 1 dp becomes a 2 px bar.
         */
        fun build() = GroupsDividerDecoration(dp(start), dp(end), dp(height), ContextCompat.getColor(context, color))

        private fun dp(value: Float) =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
    }
}
