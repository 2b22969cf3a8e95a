/*
 * onMeasure walks the visible children in order, gives each a Spot with its left offset and row
 * index, and records every row's top and height; onLayout only reads these lists, so it relies on
 * the last measure pass, and sets each child bottom-aligned in its row.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.ceil
import kotlin.math.max

/**
 * Lays its children out in rows, left to right, each row's children on its bottom line, and starts a
 * new row when a child does not fit. A child that fits after the last line of a text of several lines
 * goes onto that line, as a message's time does after its text.
 */
class FlexboxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private class Spot(val child: View, val left: Int, val row: Int)

    private val spots = ArrayList<Spot>()
    private val rowTops = ArrayList<Int>()
    private val rowHeights = ArrayList<Int>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /**
         * Content width inside the padding; with no width limit, rows never wrap.
         */
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        spots.clear()
        rowTops.clear()
        rowHeights.clear()
        var x = 0
        var width = 0
        var rowTop = 0
        var rowHeight = 0
        var textTail = -1 // where a child may follow the last line of the text placed last
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth
            // Following a text's last line comes before wrapping: with a last line ending at 120
            // px, a 60 px time and 300 px of room, the time goes to x = 120.
            if (textTail >= 0 && textTail + childWidth <= maxWidth) {
                x = textTail
            } else if (x > 0 && x + childWidth > maxWidth) {
                rowTops.add(rowTop)
                rowHeights.add(rowHeight)
                rowTop += rowHeight
                rowHeight = 0
                x = 0
            }
            // rowTops holds only closed rows, so its size is the open row's index.
            spots.add(Spot(child, x, rowTops.size))
            textTail = lastLineEnd(child, x)
            x += childWidth
            width = max(width, x)
            rowHeight = max(rowHeight, child.measuredHeight)
        }
        /**
         * With no visible children this leaves one empty row and a size of just the padding.
         */
        rowTops.add(rowTop)
        rowHeights.add(rowHeight)
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(rowTop + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /** The end of the last line of a text of several lines placed at [left]; -1 for any other child. */
    private fun lastLineEnd(child: View, left: Int): Int {
        val layout = (child as? TextView)?.layout ?: return -1
        if (layout.lineCount < 2) return -1
        return left + child.totalPaddingLeft + ceil(layout.getLineWidth(layout.lineCount - 1)).toInt()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (spot in spots) {
            val child = spot.child
            val left = paddingLeft + spot.left
            // Bottom alignment: a 16 px child in a 40 px row starting at 0 gets top 24.
            val top = paddingTop + rowTops[spot.row] + rowHeights[spot.row] - child.measuredHeight
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
