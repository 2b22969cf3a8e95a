/*
 * RecyclerView setup helpers: a vertical list with item animations off, and a position guard for
 * holders.
 */
package com.pelretra.application.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Rows change in place, without the default add, move and change animations. */
fun RecyclerView.disableItemAnim() {
    itemAnimator = null
}

/** Runs [action] while the holder stands for an item of its adapter, and tells whether it ran. */
inline fun RecyclerView.ViewHolder.onPositionValid(action: () -> Unit): Boolean {
    // A holder that is being removed or not yet bound has NO_POSITION. The action is then skipped
    // and false returned, for example for a click on a row being removed.
    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return false
    action()
    return true
}

/** A list of rows one under another, which change in place. */
fun RecyclerView.setupRecyclerView() {
    // LinearLayoutManager defaults to vertical, top to bottom.
    layoutManager = LinearLayoutManager(context)
    disableItemAnim()
}
