/*
 * Shows chats with their latest message in a RecyclerView, diffing list updates through
 * ChatDiffCallback and keeping a multi-selection keyed by chat id. Each view holder reports clicks
 * by position, and the adapter turns them into (chatId, position) callbacks. The caller decides
 * selection and reports it back through setChatSelected, which updates the map and redraws that
 * row. The selection map is kept apart from the list, so selected ids and chats are matched
 * against currentList when asked for.
 */
package com.pelretra.ui.home_scope.chats

import androidx.recyclerview.widget.ListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.list.ChatListViewHolder
import app.core.viewmodel.ChatDiffCallback
import app.ui.binding.LayoutChatListItemBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.ComposedChatWithMessage
import com.pelretra.data.model.chat.Chat
import java.util.HashMap

class ChatsAdapter(
    private val context: Context,
    private val onClick: (chatId: String, position: Int) -> Unit,
    private val onLongClick: (chatId: String, position: Int) -> Unit,
) :
    ListAdapter<ComposedChatWithMessage, ChatListViewHolder>(ChatDiffCallback()) {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Shared by every view holder created here, with the default user drawable shown when loading
     * fails.
     */
    private val avatarOptions: RequestOptions = (RequestOptions().centerCrop()
            .error(R.drawable.ic_default_user)
            .circleCrop()
            .override(270, 270).diskCacheStrategy(DiskCacheStrategy.RESOURCE))

    /**
     * Only true is ever stored and deselecting removes the key, so key presence means selected and
     * size is the selection count.
     */
    private val selectedChats: HashMap<String, Boolean> = HashMap()

    /**
     * Finds the chat whose id has the same hash code as the given id
     */
    private fun findChatById(itemId: String): ComposedChatWithMessage? {
        // Matching is by hash code, so two distinct ids with equal hash codes both resolve to the
        // first such chat in list order.
        val itemIdLong = itemId.hashCode().toLong()
        return currentList.find { hashChatId(it) == itemIdLong }
    }

    /**
     * Hashes the chat id
     */
    private fun hashChatId(composedChat: ComposedChatWithMessage): Long {
        return composedChat.chat.id.hashCode().toLong()
    }

    fun isAllSelected(): Boolean {
        return currentList.size == selectedChats.size
    }

    fun clearSelection() {
        selectedChats.clear()
        // Rebinds every row, since any of them may have shown as selected.
        notifyDataSetChanged()
    }

    fun getDisplayNameForChat(chatId: String): String {
        val composedChat = currentList.find { it.chat.id == chatId }
        // Returns an empty string when no chat has the id; a found chat with a null user throws
        // here.
        return if (composedChat != null) composedChat.user!!.displayName else ""
    }

    fun getCurrentItemsCount(): Int {
        return currentList.size
    }

    fun getSelectedChatIds(): List<String> {
        // Order follows currentList, and selected ids no longer in the list are left out, unlike
        // getSelectedKeys.
        return currentList.filter { selectedChats.containsKey(it.chat.id) }.map { it.chat.id }
    }

    fun getSelectedChats(): List<Chat> {
        return currentList.filter { selectedChats.containsKey(it.chat.id) }.map { it.chat }
    }

    fun getSelectedKeys(): List<String> {
        return selectedChats.keys.toList()
    }

    fun getSelectedMessages(): List<ComposedChatWithMessage> {
        return selectedChats.keys.mapNotNull { findChatById(it) }
    }

    fun getSelectedCount(): Int {
        return selectedChats.size
    }

    fun isChatSelected(chatId: String?): Boolean {
        // A null id looks up a key that is never stored, so it returns false.
        return selectedChats[chatId] != null
    }

    override fun onViewRecycled(holder: ChatListViewHolder) {
        holder.clearAvatar()
    }

    override fun onBindViewHolder(holder: ChatListViewHolder, position: Int) {
        val currentItem = getItem(position)
        val isSelected = selectedChats[currentItem.chat.id] ?: false
        holder.bind(currentItem, isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatListViewHolder {
        return ChatListViewHolder(
            context,
            LayoutChatListItemBinding.inflate(layoutInflater, parent, false),
            avatarOptions,
            onClick = { onClick(getItem(it).chat.id, it) },
            onLongClick = { onLongClick(getItem(it).chat.id, it) }
        )
    }

    fun setChatSelected(id: String, position: Int, isSelected: Boolean) {
        if (isSelected) {
            selectedChats[id] = true
        } else {
            selectedChats.remove(id)
        }
        // Only the given row is redrawn, so position must be where this id is shown.
        notifyItemChanged(position)
    }
}
