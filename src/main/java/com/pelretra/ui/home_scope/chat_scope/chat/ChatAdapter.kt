/*
 * Holds one chat's messages and this adapter's own state for selection and voice playback, and
 * routes each row's events to the callbacks it was built with. submitList diffs by message id and
 * drops selected ids that are no longer present. getItemViewType picks a row kind from the
 * message's packet and message types, whether it has an attach, and who sent it;
 * onCreateViewHolder then wires each holder's clicks to the handlers here. Those handlers check
 * the selection first: while any message is selected, a tap toggles it instead of acting.
 * setPlayback sets the playback from outside, and it is read at bind time.
 */
package com.pelretra.ui.home_scope.chat_scope.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.contact.ChatTextSenderViewHolder
import app.chat.contact.ChatTextViewHolder
import app.chat.contact.ComposedMessageViewHolder
import app.chat.contact.ReceivedContactViewHolder
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import app.chat.factory.decoration.StickyHeaderDecoration
import app.ui.binding.ChatAudioReceiverBinding
import app.ui.binding.ChatCallBinding
import app.ui.binding.ChatContactSenderBinding
import app.ui.binding.ChatLocationReceiverBinding
import app.ui.binding.ChatLocationSenderBinding
import app.ui.binding.ChatFileSenderBinding
import app.ui.binding.ChatStickerReceiverBinding
import app.ui.binding.ChatListItemEnvelopBinding
import app.ui.binding.ChatSettingsChangedBinding
import app.ui.binding.ChatListItemTextReceiverBinding
import app.ui.binding.ChatListItemTextSenderBinding
import app.ui.binding.ChatMediaWithTextReceiverBinding
import app.ui.binding.ChatTextUrlReceiverBinding
import app.ui.binding.ContactReceiverBinding
import app.ui.binding.LayoutChatAudioSenderBinding
import app.ui.binding.LayoutChatDateBinding
import app.ui.binding.LayoutChatFileWithTextReceiverBinding
import app.ui.binding.LayoutChatMediaWithTextSenderBinding
import app.ui.binding.LayoutChatStickerSenderBinding
import app.ui.binding.LayoutChatTextUrlSenderBinding
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.UrlInfo
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Message
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.CallViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatAudioSenderViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatAudioViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatContactSenderViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatEnvelopViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatLocationSenderViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatLocationViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatTextUrlSenderViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatTextUrlViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatContactViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatLocationViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatFileSenderViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatFileViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatMediaSenderViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatMediaViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatAttachViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatAudioViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatStickerSenderViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatStickerViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatStickerViewHolder
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatTextViewHolder

/**
 * The messages of a conversation, newest first (the list grows upwards), with a date header over
 * the first message of each day; a closed envelope shows until it is opened, a call as its record
 * and a sticker as its picture. A long press starts the selection, and a tap then adds or removes a
 * message. A text with a link's preview shows it over the text, and a tap on it opens the link. A
 * contact card dials its phone or opens the dialog with the app's user it names, and offers itself
 * to the address book; a location shows its place on a map. A file, picture or video shows with its
 * transfer, and a tap on it hands it to [openAttach]. A voice message shows its player: play hands
 * it to [playVoice] with the part played so far, a move of its seek bar to [seekVoice]. A tap on a
 * call's record hands it to [openCall].
 */
class ChatAdapter(
    private val onSelectionChanged: (List<ComposedChatMessage>) -> Unit,
    private val openEnvelop: (ComposedChatMessage) -> Unit,
    private val openLink: (UrlInfo) -> Unit,
    private val openUserChat: (ComposedChatMessage) -> Unit,
    private val callContact: (ComposedChatMessage) -> Unit,
    private val saveContact: (ComposedChatMessage) -> Unit,
    private val openAttach: (Attach) -> Unit,
    private val playVoice: (ComposedChatMessage, Int) -> Unit,
    private val seekVoice: (ComposedChatMessage, Int) -> Unit,
    private val openCall: (ComposedChatMessage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderDecoration.Adapter {

    /**
     * Index 0 is the newest message. isHeader relies on position + 1 being older.
     */
    private var items: List<ComposedChatMessage> = emptyList()

    /**
     * Holds message ids rather than positions, so a selection survives list updates. An empty set
     * means selection mode is off.
     */
    private val selected = linkedSetOf<String>()

    /**
     * Passed to the text, link, contact, location and attach holders at bind. Setting it does not
     * rebind rows by itself.
     */
    var searchQuery: String = ""

    /** The voice message playing or paused: its id, the percent of it played, and whether it plays. */
    private var playback = Triple("", 0, false)

    /** Whether the voice message [messageId] plays; by default, whether one does. */
    fun isPlaying(messageId: String = playback.first) = playback.first == messageId && playback.third

    /** The voice message [messageId] is at [progress] percent, playing or not; its row (and the one before) shows it. */
    fun setPlayback(messageId: String, progress: Int, playing: Boolean) {
        // The previous id is kept so its row can be rebound too and drop back to 0 and stopped.
        val before = playback.first
        playback = Triple(messageId, progress, playing)
        // setOf merges the two ids when they are the same, so the row is rebound once. An id not
        // in the list gives -1 and is skipped.
        setOf(before, messageId).forEach { id ->
            items.indexOfFirst { it.message.id == id }.takeIf { it >= 0 }?.let(::notifyItemChanged)
        }
    }

    fun submitList(messages: List<ComposedChatMessage>) {
        // The old list is captured before items is replaced, since the diff callback reads both
        // lists.
        val old = items
        items = messages
        // Ids of messages that have left the list are dropped, so getSelectedMessages and the
        // selection mode only count rows that exist.
        selected.retainAll(messages.map { it.message.id })
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = messages.size
            // Rows are matched by message id. A match whose ComposedChatMessage is not equal is
            // rebound in place rather than moved.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].message.id == messages[newPosition].message.id
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == messages[newPosition]
        }).dispatchUpdatesTo(this)
    }

    /**
     * Returns null for a position out of range instead of throwing.
     */
    fun getItem(position: Int): Message? = items.getOrNull(position)?.message

    /**
     * Returned in list order, newest first, not in the order of selection.
     */
    fun getSelectedMessages() = items.filter { it.message.id in selected }

    fun clearSelection() {
        selected.clear()
        // Every row is rebound, since each one's selection type changes when the set empties.
        notifyDataSetChanged()
    }

    private fun toggle(position: Int) {
        // A stale position does nothing.
        val id = items.getOrNull(position)?.message?.id ?: return
        if (!selected.remove(id)) selected.add(id)
        // Every row is rebound, not just this one: the first or last selection switches all rows
        // between NONE and NOT_SELECTED.
        notifyDataSetChanged()
        // Called with an empty list when the last message is unselected, which ends selection
        // mode.
        onSelectionChanged(getSelectedMessages())
    }

    private fun onSelectClick(position: Int) {
        // A plain tap on these rows does nothing unless selection mode is on.
        if (selected.isNotEmpty()) toggle(position)
    }

    private fun onLongClick(position: Int) {
        // A long press only starts selection mode. Once messages are selected, it does nothing.
        if (selected.isEmpty()) toggle(position)
    }

    private fun onLinkClick(position: Int) {
        // toggle returns Unit, so this returns early with it and skips opening the link.
        if (selected.isNotEmpty()) return toggle(position)
        items.getOrNull(position)?.message?.urlInfo?.let(openLink)
    }

    /** A card's button acts on its message; while messages are selected, it selects. */
    private fun onItem(position: Int, action: (ComposedChatMessage) -> Unit) {
        if (selected.isNotEmpty()) return toggle(position)
        // A stale position does nothing.
        items.getOrNull(position)?.let(action)
    }

    private fun onAttachClick(position: Int) {
        if (selected.isNotEmpty()) return toggle(position)
        items.getOrNull(position)?.attach?.let(openAttach)
    }

    private fun onPlayClick(position: Int) {
        if (selected.isNotEmpty()) return toggle(position)
        val model = items.getOrNull(position) ?: return
        // A message resumes from the stored percent only when it is the one last playing or
        // paused. With ("m1", 40, false), a tap on m1 plays from 40 and a tap on m2 from 0.
        playVoice(model, if (playback.first == model.message.id) playback.second else 0)
    }

    private fun onSeek(position: Int, progress: Int) {
        // A seek bar move passes on even while messages are selected.
        items.getOrNull(position)?.let { seekVoice(it, progress) }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val model = items[position]
        // The first matching branch wins, so the order of these checks decides the row's kind.
        return when {
            // the settings' notice first: its envelope mark tells that envelopes are on
            model.message.packetType == CHAT_SYNC && model.message.messageType == CHAT_SECURITY -> CHAT_SETTINGS
            // Checked before any type, so a closed envelope hides a message of any kind.
            model.isEnvelopClose -> ENVELOP
            // A call's record is chosen regardless of its attach or its sender.
            model.message.messageType == CALL_MESSAGE -> CALL
            // REVOKE is compared with packetType and STICKER_MESSAGE with messageType, so sharing
            // the value 7 does not clash. A revoked sticker falls through and ends as a text row.
            model.message.messageType == STICKER_MESSAGE && model.attach != null && model.message.packetType != REVOKE ->
                if (model.isSender) STICKER_SENDER else STICKER_RECEIVER
            model.message.messageType == CONTACT_MESSAGE && model.attach != null && model.message.packetType != REVOKE ->
                if (model.isSender) CONTACT_SENDER else CONTACT_RECEIVER
            model.message.messageType == LOCATION_MESSAGE && model.attach != null && model.message.packetType != REVOKE ->
                if (model.isSender) LOCATION_SENDER else LOCATION_RECEIVER
            // A voice message with no attach falls through to the text kinds below.
            model.message.messageType == VOICE && model.attach != null && model.message.packetType != REVOKE ->
                if (model.isSender) AUDIO_SENDER else AUDIO_RECEIVER
            // The file and media branches have no REVOKE check.
            model.attach != null && model.message.messageType == FILE -> if (model.isSender) FILE_SENDER else FILE_RECEIVER
            model.attach != null && model.message.messageType in listOf(IMAGE, VIDEO, SCREENSHOT) ->
                if (model.isSender) MEDIA_SENDER else MEDIA_RECEIVER
            // Only a message not taken above shows a link preview. A text whose urlInfo is null
            // falls to the plain text rows.
            model.message.urlInfo != null -> if (model.isSender) TEXT_URL_SENDER else TEXT_URL_RECEIVER
            model.isSender -> TEXT_SENDER
            else -> TEXT_RECEIVER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // A tap on a call selects it while messages are selected, else opens its record.
            CALL -> CallViewHolder(ChatCallBinding.inflate(inflater, parent, false), ::onSelectClick, ::onLongClick,
                { onItem(it, openCall) })
            CHAT_SETTINGS -> ComposedMessageViewHolder(ChatSettingsChangedBinding.inflate(inflater, parent, false))
            ENVELOP -> ChatEnvelopViewHolder(ChatListItemEnvelopBinding.inflate(inflater, parent, false),
                { position -> items.getOrNull(position)?.let(openEnvelop) }, ::onSelectClick, ::onLongClick)
            // the rows' forward icon stays hidden: forwarding goes through the selection's menu
            TEXT_URL_SENDER -> ChatTextUrlSenderViewHolder(LayoutChatTextUrlSenderBinding.inflate(inflater, parent, false),
                { }, ::onLinkClick, ::onLongClick)
            TEXT_URL_RECEIVER -> ChatTextUrlViewHolder(ChatTextUrlReceiverBinding.inflate(inflater, parent, false),
                { }, ::onLinkClick, ::onLongClick)
            CONTACT_SENDER -> ChatContactSenderViewHolder(parent.context, ChatContactSenderBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick, { onItem(it, openUserChat) }, { onItem(it, callContact) }, { onItem(it, saveContact) })
            CONTACT_RECEIVER -> ReceivedContactViewHolder(parent.context, ContactReceiverBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick, { onItem(it, openUserChat) }, { onItem(it, callContact) }, { onItem(it, saveContact) })
            LOCATION_SENDER -> ChatLocationSenderViewHolder(ChatLocationSenderBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
            LOCATION_RECEIVER -> ChatLocationViewHolder(ChatLocationReceiverBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
            // A tap on a file or media row goes through onAttachClick, which toggles it while
            // selecting.
            FILE_SENDER -> ChatFileSenderViewHolder(ChatFileSenderBinding.inflate(inflater, parent, false), ::onAttachClick, ::onLongClick)
            FILE_RECEIVER -> ChatFileViewHolder(LayoutChatFileWithTextReceiverBinding.inflate(inflater, parent, false),
                ::onAttachClick, ::onLongClick)
            MEDIA_SENDER -> ChatMediaSenderViewHolder(LayoutChatMediaWithTextSenderBinding.inflate(inflater, parent, false),
                ::onAttachClick, ::onLongClick)
            MEDIA_RECEIVER -> ChatMediaViewHolder(ChatMediaWithTextReceiverBinding.inflate(inflater, parent, false),
                ::onAttachClick, ::onLongClick)
            STICKER_SENDER -> ChatStickerSenderViewHolder(LayoutChatStickerSenderBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
            STICKER_RECEIVER -> ChatStickerViewHolder(ChatStickerReceiverBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
            AUDIO_SENDER -> ChatAudioSenderViewHolder(LayoutChatAudioSenderBinding.inflate(inflater, parent, false),
                ::onPlayClick, ::onSeek, ::onLongClick)
            AUDIO_RECEIVER -> ChatAudioViewHolder(ChatAudioReceiverBinding.inflate(inflater, parent, false),
                ::onPlayClick, ::onSeek, ::onLongClick)
            TEXT_SENDER -> ChatTextSenderViewHolder(ChatListItemTextSenderBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
            else -> ChatTextViewHolder(ChatListItemTextReceiverBinding.inflate(inflater, parent, false),
                ::onSelectClick, ::onLongClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // Three states: NONE when nothing is selected, so the rows show no selection UI; otherwise
        // SELECTED or NOT_SELECTED per row.
        val selection = when {
            selected.isEmpty() -> MessageSelectionType.NONE
            model.message.id in selected -> MessageSelectionType.SELECTED
            else -> MessageSelectionType.NOT_SELECTED
        }
        // The settings notice binds only its model, with no reply or selection.
        if (holder is ComposedMessageViewHolder) return holder.bind(model)
        if (holder is CallViewHolder) {
            holder.bind(model)
            // The call row takes the selection as two flags: whether selection mode is on, and
            // whether this row is selected.
            return holder.setSelectedState(selected.isNotEmpty(), selection == MessageSelectionType.SELECTED)
        }
        (holder as BaseChatViewHolder).bindInfo(model, model.reply?.let { reply -> items.firstOrNull { it.message.id == reply.messageId } })
        when (holder) {
            is ChatEnvelopViewHolder -> holder.bindMessage(model)
            is BaseChatTextViewHolder -> holder.bindMessage(model, searchQuery, selection)
            is ChatTextUrlSenderViewHolder -> holder.bindMessage(model, searchQuery)
            is ChatTextUrlViewHolder -> holder.bindMessage(model, searchQuery)
            is BaseChatContactViewHolder -> holder.bind(model, searchQuery, selection)
            is BaseChatLocationViewHolder -> holder.bindMessage(model, searchQuery)
            is BaseChatAttachViewHolder -> holder.bindMessage(model, searchQuery)
            is BaseChatStickerViewHolder -> holder.bindSticker(model)
            is BaseChatAudioViewHolder -> if (playback.first == model.message.id) {
                holder.bindAudio(model, playback.second, playback.third)
            } else {
                holder.bindAudio(model, 0, false)
            }
        }
        // The selection is applied after the message content is bound.
        holder.updateSelection(selection)
    }

    /** The oldest message of a day starts its section. */
    override fun isHeader(position: Int): Boolean = position == items.lastIndex ||
        items[position].message.displayDateSticky != items.getOrNull(position + 1)?.message?.displayDateSticky

    override fun onCreateHeaderViewHolder(parent: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val binding = LayoutChatDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.date.text = items[position].message.displayDateSticky
        // The header view is never added to the RecyclerView. It is measured to the parent's width
        // with its own height and laid out by hand so the decoration can draw it.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    private companion object {
        /**
         * These are the view types returned by getItemViewType. They reuse numbers of the message
         * types below, but the two sets are never compared.
         */
        const val TEXT_SENDER = 1
        const val TEXT_RECEIVER = 2
        const val ENVELOP = 3
        const val CALL = 4
        const val TEXT_URL_SENDER = 5
        const val TEXT_URL_RECEIVER = 6

        const val CHAT_SETTINGS = 7
        const val FILE_SENDER = 8
        const val FILE_RECEIVER = 9
        const val MEDIA_SENDER = 10
        const val MEDIA_RECEIVER = 11

        const val STICKER_SENDER = 12
        const val STICKER_RECEIVER = 13

        const val AUDIO_SENDER = 14
        const val AUDIO_RECEIVER = 15

        /** The messages with a picture, a video or another file; a screenshot's notice carries its picture. */
        const val IMAGE = 2
        const val VIDEO = 5
        const val FILE = 6
        const val SCREENSHOT = 11

        /** A voice message. */
        const val VOICE = 3

        const val CONTACT_SENDER = 20
        const val CONTACT_RECEIVER = 21
        const val LOCATION_SENDER = 22
        const val LOCATION_RECEIVER = 23

        /** A location's and a contact card's messages; a revoked message (packet 7) shows as its text. */
        const val LOCATION_MESSAGE = 9
        const val CONTACT_MESSAGE = 10
        const val REVOKE = 7

        /** A call's record in its chat. */
        const val CALL_MESSAGE = 8

        /** A sticker, named by its pack and file. */
        const val STICKER_MESSAGE = 7

        /** The notice of a change of the chat's disappearing and envelope settings. */
        const val CHAT_SYNC = 5
        /**
         * CHAT_SECURITY is compared with messageType and CHAT_SYNC with packetType. A row becomes
         * the settings notice only when both match.
         */
        const val CHAT_SECURITY = 12
    }
}
