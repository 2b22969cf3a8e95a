/*
 * Tells the forward-receiver list which rows are the same row and which changed only in content,
 * so the list rebinds just those.
 */
package app.ui.screens.home.chat.conversation.forward

import androidx.recyclerview.widget.DiffUtil
import com.pelretra.data.model.ComposedForwardParticipant

/** A receiver is the same row while its chat, or else its user, keeps its id. */
class ParticipantDiffCallback : DiffUtil.ItemCallback<ComposedForwardParticipant>() {
    /**
     * A receiver with neither a chat nor a user gives null on both sides, so two such rows count
     * as the same row.
     */
    override fun areItemsTheSame(oldItem: ComposedForwardParticipant, newItem: ComposedForwardParticipant) =
        (oldItem.chat?.id ?: oldItem.user?.id) == (newItem.chat?.id ?: newItem.user?.id)

    override fun areContentsTheSame(oldItem: ComposedForwardParticipant, newItem: ComposedForwardParticipant) =
        oldItem == newItem
}
