/*
 * Tells DiffUtil which chat rows in the lists stay the same row and which need redrawing.
 */
package app.core.viewmodel

import androidx.recyclerview.widget.DiffUtil
import com.pelretra.data.model.ComposedChatWithMessage

/** Rows of the chat lists are the same chat by id, and unchanged while their data and typing are. */
class ChatDiffCallback : DiffUtil.ItemCallback<ComposedChatWithMessage>() {
    override fun areItemsTheSame(oldItem: ComposedChatWithMessage, newItem: ComposedChatWithMessage) =
        oldItem.chat.id == newItem.chat.id

    /**
     * Typers are compared as well as the whole item, so a change in who is typing marks the row
     * changed whether or not equality covers it.
     */
    override fun areContentsTheSame(oldItem: ComposedChatWithMessage, newItem: ComposedChatWithMessage) =
        oldItem == newItem && oldItem.chat.typers == newItem.chat.typers
}
