/*
 * Lets the call list's adapter match rows by the call's _id, and redraw a row when the composed
 * call differs by equals or its display date has changed.
 */
package app.calls.list

import androidx.recyclerview.widget.DiffUtil
import com.pelretra.data.model.call.ComposedCall

/** Rows of the same call; the same content when the call, its chat and its user are as they were. */
class CallDiffCallback : DiffUtil.ItemCallback<ComposedCall>() {
    override fun areItemsTheSame(oldItem: ComposedCall, newItem: ComposedCall) = oldItem.call._id == newItem.call._id

    override fun areContentsTheSame(oldItem: ComposedCall, newItem: ComposedCall) =
        oldItem == newItem && oldItem.call.displayDate == newItem.call.displayDate
}
