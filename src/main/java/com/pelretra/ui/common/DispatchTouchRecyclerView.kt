/*
 * A RecyclerView that lets an outside listener intercept every dispatched touch before the list
 * itself sees it.
 */
package com.pelretra.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that first hands each touch it dispatches to [dispatchTouchListener]; a touch the listener
 * takes goes no further.
 */
class DispatchTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface DispatchTouchListener {
        /** True when the listener took [event]. */
        fun handleTouch(event: MotionEvent): Boolean
    }

    var dispatchTouchListener: DispatchTouchListener? = null

    /**
     * With no listener, or a false answer, the touch goes through RecyclerView's normal dispatch.
     * A true answer short-circuits and skips it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        dispatchTouchListener?.handleTouch(ev) == true || super.dispatchTouchEvent(ev)
}
