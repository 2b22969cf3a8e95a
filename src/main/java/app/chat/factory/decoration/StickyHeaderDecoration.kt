/*
 * The adapter decides which positions start a section and makes their header views. getItemOffsets
 * reserves space above such a row as tall as its header, unless headers are drawn inline.
 * onDrawOver paints each visible header at its row, then, when sticky, the topmost row's header at
 * the top of the list. The three open hooks default to the adapter and to a zero offset, so a
 * subclass can change which rows get headers, how headers are made, or where they sit.
 */
package app.chat.factory.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a header over the rows that start a section, in room kept above them unless
 * [renderInline]; with [sticky], the section of the topmost row keeps its header at the top of the
 * list. The adapter tells which rows start a section and makes their headers; a subclass may
 * decide otherwise.
 */
open class StickyHeaderDecoration(
    private val adapter: Adapter,
    private val renderInline: Boolean,
    private val sticky: Boolean
) : RecyclerView.ItemDecoration() {

    interface Adapter {
        fun isHeader(position: Int): Boolean

        /** The header of the section that [position] belongs to, made and filled. */
        fun onCreateHeaderViewHolder(parent: RecyclerView, position: Int): RecyclerView.ViewHolder
    }

    open fun isHeaderPosition(parent: RecyclerView, adapter: Adapter, position: Int): Boolean = adapter.isHeader(position)

    open fun onCreateHeaderViewHolder(parent: RecyclerView, adapter: Adapter, position: Int): RecyclerView.ViewHolder =
        adapter.onCreateHeaderViewHolder(parent, position)

    open fun getHeaderOffset(parent: RecyclerView, child: View, header: View, adapterPos: Int, layoutPos: Int): Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (!renderInline && position != RecyclerView.NO_POSITION && isHeaderPosition(parent, adapter, position)) {
            // The space reserved equals the current height of the header view that the adapter
            // returns for this position.
            outRect.top = onCreateHeaderViewHolder(parent, adapter, position).itemView.height
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var topmost: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // The topmost row is found among all attached rows that have a position, including
            // rows with no header of their own.
            if (topmost == null || child.top < topmost.top) topmost = child
            if (!isHeaderPosition(parent, adapter, position)) continue
            val header = onCreateHeaderViewHolder(parent, adapter, position).itemView
            // An inline header starts at its row's top; otherwise it sits in the space above the
            // row. For example, a row at top 200 with a 48-pixel header draws the header at 152,
            // plus any offset a subclass adds.
            val top = (if (renderInline) child.top else child.top - header.height) +
                getHeaderOffset(parent, child, header, position, i)
            draw(canvas, header, top)
        }
        if (sticky && topmost != null) {
            // Drawn last, at y 0, so it covers whatever has scrolled under the top edge.
            draw(canvas, onCreateHeaderViewHolder(parent, adapter, parent.getChildAdapterPosition(topmost)).itemView, 0)
        }
    }

    private fun draw(canvas: Canvas, header: View, top: Int) {
        // save and restore keep the translation from carrying over to later drawing on the same
        // canvas.
        canvas.save()
        canvas.translate(0f, top.toFloat())
        header.draw(canvas)
        canvas.restore()
    }
}
