package com.pelretra.ui.home_scope.chat_scope.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.contact.ChatTextSenderViewHolder
import app.chat.contact.ChatTextViewHolder
import app.chat.contact.ComposedMessageViewHolder
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import app.chat.factory.decoration.StickyHeaderDecoration
import app.ui.binding.ChatCallBinding
import app.ui.binding.ChatStickerReceiverBinding
import app.ui.binding.ChatListItemEnvelopBinding
import app.ui.binding.ChatSettingsChangedBinding
import app.ui.binding.ChatListItemTextReceiverBinding
import app.ui.binding.ChatListItemTextSenderBinding
import app.ui.binding.ChatTextUrlReceiverBinding
import app.ui.binding.LayoutChatDateBinding
import app.ui.binding.LayoutChatStickerSenderBinding
import app.ui.binding.LayoutChatTextUrlSenderBinding
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.UrlInfo
import com.pelretra.data.model.chat.Message
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.CallViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatEnvelopViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatStickerSenderViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatStickerViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatTextUrlSenderViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatTextUrlViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatStickerViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatTextViewHolder

/**
 * The messages of a conversation, newest first (the list grows upwards), with a date header over
 * the first message of each day; a closed envelope shows until it is opened, a call as its record
 * and a sticker as its picture. A long press starts the selection, and a tap then adds or removes a
 * message. A text with a link's preview shows it over the text, and a tap on it opens the link.
 */
class ChatAdapter(
    private val onSelectionChanged: (List<ComposedChatMessage>) -> Unit,
    private val openEnvelop: (ComposedChatMessage) -> Unit,
    private val openLink: (UrlInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderDecoration.Adapter {

    private var items: List<ComposedChatMessage> = emptyList()

    private val selected = linkedSetOf<String>()

    var searchQuery: String = ""

    fun submitList(messages: List<ComposedChatMessage>) {
        val old = items
        items = messages
        selected.retainAll(messages.map { it.message.id })
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = messages.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].message.id == messages[newPosition].message.id
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == messages[newPosition]
        }).dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): Message? = items.getOrNull(position)?.message

    fun getSelectedMessages() = items.filter { it.message.id in selected }

    fun clearSelection() {
        selected.clear()
        notifyDataSetChanged()
    }

    private fun toggle(position: Int) {
        val id = items.getOrNull(position)?.message?.id ?: return
        if (!selected.remove(id)) selected.add(id)
        notifyDataSetChanged()
        onSelectionChanged(getSelectedMessages())
    }

    private fun onSelectClick(position: Int) {
        if (selected.isNotEmpty()) toggle(position)
    }

    private fun onLongClick(position: Int) {
        if (selected.isEmpty()) toggle(position)
    }

    private fun onLinkClick(position: Int) {
        if (selected.isNotEmpty()) return toggle(position)
        items.getOrNull(position)?.message?.urlInfo?.let(openLink)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val model = items[position]
        return when {
            model.isEnvelopClose -> ENVELOP
            model.message.messageType == CALL_MESSAGE -> CALL
            model.message.messageType == STICKER_MESSAGE -> if (model.isSender) STICKER_SENDER else STICKER_RECEIVER
            model.message.packetType == CHAT_SYNC && model.message.messageType == CHAT_SECURITY -> CHAT_SETTINGS
            model.message.urlInfo != null -> if (model.isSender) TEXT_URL_SENDER else TEXT_URL_RECEIVER
            model.isSender -> TEXT_SENDER
            else -> TEXT_RECEIVER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // A tap on a call selects it while messages are selected; its details come with the calls.
            CALL -> CallViewHolder(ChatCallBinding.inflate(inflater, parent, false), ::onSelectClick, ::onLongClick, ::onSelectClick)
            CHAT_SETTINGS -> ComposedMessageViewHolder(ChatSettingsChangedBinding.inflate(inflater, parent, false))
            ENVELOP -> ChatEnvelopViewHolder(ChatListItemEnvelopBinding.inflate(inflater, parent, false),
                { position -> items.getOrNull(position)?.let(openEnvelop) }, ::onSelectClick, ::onLongClick)
            // the rows' forward icon stays hidden: forwarding goes through the selection's menu
            TEXT_URL_SENDER -> ChatTextUrlSenderViewHolder(LayoutChatTextUrlSenderBinding.inflate(inflater, parent, false),
                { }, ::onLinkClick, ::onLongClick)
            TEXT_URL_RECEIVER -> ChatTextUrlViewHolder(ChatTextUrlReceiverBinding.inflate(inflater, parent, false),
                { }, ::onLinkClick, ::onLongClick)
            STICKER_SENDER -> ChatStickerSenderViewHolder(LayoutChatStickerSenderBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
            STICKER_RECEIVER -> ChatStickerViewHolder(ChatStickerReceiverBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
            TEXT_SENDER -> ChatTextSenderViewHolder(ChatListItemTextSenderBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
            else -> ChatTextViewHolder(ChatListItemTextReceiverBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        val selection = when {
            selected.isEmpty() -> MessageSelectionType.NONE
            model.message.id in selected -> MessageSelectionType.SELECTED
            else -> MessageSelectionType.NOT_SELECTED
        }
        if (holder is ComposedMessageViewHolder) return holder.bind(model)
        if (holder is CallViewHolder) {
            holder.bind(model)
            return holder.setSelectedState(selected.isNotEmpty(), selection == MessageSelectionType.SELECTED)
        }
        (holder as BaseChatViewHolder).bindInfo(model)
        when (holder) {
            is ChatEnvelopViewHolder -> holder.bindMessage(model)
            is BaseChatTextViewHolder -> holder.bindMessage(model, searchQuery, selection)
            is ChatTextUrlSenderViewHolder -> holder.bindMessage(model, searchQuery)
            is ChatTextUrlViewHolder -> holder.bindMessage(model, searchQuery)
            is BaseChatStickerViewHolder -> holder.bindSticker(model)
        }
        holder.updateSelection(selection)
    }

    /** The oldest message of a day starts its section. */
    override fun isHeader(position: Int): Boolean = position == items.lastIndex ||
        items[position].message.displayDateSticky != items.getOrNull(position + 1)?.message?.displayDateSticky

    override fun onCreateHeaderViewHolder(parent: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val binding = LayoutChatDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.date.text = items[position].message.displayDateSticky
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    private companion object {
        const val TEXT_SENDER = 1
        const val TEXT_RECEIVER = 2
        const val ENVELOP = 3
        const val CALL = 4
        const val TEXT_URL_SENDER = 5
        const val TEXT_URL_RECEIVER = 6

        const val CHAT_SETTINGS = 7
        const val STICKER_SENDER = 8
        const val STICKER_RECEIVER = 9

        /** A call's record in its chat. */
        const val CALL_MESSAGE = 8

        /** A sticker, named by its pack and file. */
        const val STICKER_MESSAGE = 7

        /** The notice of a change of the chat's disappearing and envelope settings. */
        const val CHAT_SYNC = 5
        const val CHAT_SECURITY = 12
    }
}
