/*
 * Feeds chat rows to a RecyclerView through ListAdapter diffing and keeps a multi-selection set
 * keyed by chat id. Taps and long presses in each ChatListViewHolder are turned into a chat id and
 * a position before they reach openChat or openActionMode. Selection changes refresh the affected
 * rows, and onBindViewHolder reads the selection to draw each row's checked state. The selection
 * is stored apart from the list, so ids whose chats have left currentList stay selected until they
 * are removed or cleared.
 */
package com.pelretra.ui.home_scope.groups

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.ui.binding.LayoutChatListItemBinding
import app.core.viewmodel.ChatDiffCallback
import app.chat.list.ChatListViewHolder

import com.pelretra.R
import com.pelretra.data.model.ComposedChatWithMessage
import com.pelretra.data.model.chat.Chat

class GroupsAdapter(
    private val context: Context,
    private val openChat: (String, Int) -> Unit,
    private val openActionMode: (String, Int) -> Boolean
): ListAdapter<ComposedChatWithMessage, ChatListViewHolder>(
    ChatDiffCallback()
) {

    /**
     * Only true is ever stored; a deselected id is removed instead of set false, so size equals
     * the number of selected ids.
     */
    private val selectedChats = HashMap<String, Boolean>()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(
        context
    )

    private val avatarOptions =
        RequestOptions()
            .centerCrop()
            .circleCrop()
            .error(R.drawable.ic_default_group)
            .override(
                270,
                270
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    private fun findChatById(
        itemId: String
    ): ComposedChatWithMessage? =
        currentList.find {
            // Matches by comparing the Long-widened String hashCode of both ids; the first chat in
            // currentList with an equal hash is returned.
            hashChatId(it) == itemId.hashCode().toLong()
        }

    private fun hashChatId(
        chatContent: ComposedChatWithMessage
    ): Long =
        chatContent.chat.id.hashCode().toLong()

    fun isSelected(
        id: String?
    ): Boolean =
        id?.let {
            // A null id gives false; presence in the map alone means selected.
            selectedChats[it]
        } != null

    fun setSelected(
        _id: String,
        position: Int,
        value: Boolean
    ) {

        if (value)
            selectedChats[_id] = true
        else
            selectedChats.remove(_id)

        // Rebinds just that row, so position must be the row showing _id.
        notifyItemChanged(position)
    }

    /**
     * Compares counts only: with 5 chats listed and 5 ids selected this is true, whichever ids
     * they are.
     */
    fun isAllSelected(): Boolean =
            currentList.size == selectedChats.size

    fun clearSelection() {
        selectedChats.clear()
        // Every row is rebound, because any of them may have been drawn as checked.
        notifyDataSetChanged()
    }

    fun getSelectedChatIds(): List<String> =
        selectedChats.keys.toList()

    fun getSelectedCount(): Int =
        selectedChats.size


    val currentItemsCount get() = currentList.size


    fun getSelectedChats(): List<Chat> {
        val chats = arrayListOf<Chat>()
        // Ids with no matching chat in currentList are skipped, so the result can be shorter than
        // getSelectedCount; order follows HashMap iteration, not list order.
        selectedChats.keys.forEach { id ->
            findChatById(
                id
            )?.chat?.let { checkedChat ->
                chats.add(
                    checkedChat
                )
            }
        }
        return chats.toList()
    }

    /**
     * Both callbacks call getItem with the position the holder passes at click time, so they read
     * the list as it is when the click happens.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatListViewHolder =
        ChatListViewHolder(
            context,
            LayoutChatListItemBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            avatarOptions,
            { position ->
                openChat(
                    getItem(position).chat.id,
                    position
                )
            })
        { position ->
            openActionMode(
                getItem(position)
                    .chat.id,
                position
            )
        }

    override fun onBindViewHolder(
        holder: ChatListViewHolder,
        position: Int
    ) {
        val chatContent = getItem(position)
        holder.run {
            bind(
                chatContent,
                isSelected(
                    chatContent.chat.id
                )
            )
        }
    }

    override fun onViewRecycled(holder: ChatListViewHolder) {
        // Runs when a row is returned to the pool, before the holder is bound to another chat.
        holder.clearAvatar()
    }

}
