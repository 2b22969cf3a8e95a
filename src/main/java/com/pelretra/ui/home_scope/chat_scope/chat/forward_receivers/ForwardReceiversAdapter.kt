/*
 * Shows forward participants in a list and tracks which are selected, keyed by chat id or, with no
 * chat, by user id. A row tap only reports that id and its position to selectItem. The selection
 * changes when the caller then calls setSelected, which updates the map and redraws that one row.
 * Binding reads the same map, so ids passed to setSelected must follow the same chat-then-user
 * rule.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ForwardReceiversItemBinding
import app.ui.screens.home.chat.conversation.forward.ParticipantDiffCallback
import app.chat.forward.ParticipantViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.ComposedForwardParticipant

class ForwardReceiversAdapter(
    private val context: Context,
    private val selectItem: (String, Int) -> Unit
) : ListAdapter<ComposedForwardParticipant, ParticipantViewHolder>(ParticipantDiffCallback()) {
    /**
     * Only selected ids are kept, always mapped to true; deselecting removes the key, so the map
     * size is the selected count.
     */
    private val selectedParticipants = hashMapOf<String, Boolean>()
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * One option set is shared by every view holder: avatars are circle-cropped to 90 by 90, with
     * the default user icon on load error.
     */
    private val avatarOptions = RequestOptions().centerCrop()
        .error(R.drawable.ic_default_user)
        .circleCrop()
        .override(90, 90)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    /**
     * The size of the list shown now.
     */
    val currentItemsCount get() = currentList.size

    // Items are matched by the hash of their chat id, or of their user id when there is no chat.
    private fun findParticipantById(itemId: String): ComposedForwardParticipant? {
        return currentList.find { getParticipantKey(it) == itemId.hashCode().toLong() }
    }

    /**
     * Falls back to 0 when a participant has neither a chat id nor a user id.
     */
    private fun getParticipantKey(participant: ComposedForwardParticipant): Long {
        return participant.chat?.id?.hashCode()?.toLong()
            ?: participant.user?.id?.hashCode()?.toLong()
            ?: 0L
    }


    /**
     * Compares counts only, not which ids are selected.
     */
    fun isAllSelected() = currentList.size == selectedParticipants.size

    fun clearSelection() {
        selectedParticipants.clear()
        notifyDataSetChanged()
    }

    fun getSelectedIds() = selectedParticipants.keys.toList()
    /**
     * Ids whose participant is no longer in the current list are dropped by mapNotNull.
     */
    fun getSelectedParticipants(): List<ComposedForwardParticipant> =
        selectedParticipants.keys.mapNotNull { findParticipantById(it) }.toList()

    fun getSelectedCount() = selectedParticipants.size

    /**
     * A null id gives false, since setSelected only stores non-null ids.
     */
    fun isSelected(_id: String?) = selectedParticipants[_id] != null

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val participant: ComposedForwardParticipant = getItem(position)
        val id = participant.chat?.id ?: participant.user?.id
        val isSelected = selectedParticipants[id] ?: false
        holder.bind(participant, isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding = ForwardReceiversItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )

        return ParticipantViewHolder(context, binding, avatarOptions) {
            selectItem(getItem(it).chat?.id ?: getItem(it).user!!.id, it)
        }
    }

    fun setSelected(_id: String, position: Int, value: Boolean) {
        if (value) {
            selectedParticipants[_id] = true
        } else selectedParticipants.remove(_id)
        notifyItemChanged(position)
    }

}
