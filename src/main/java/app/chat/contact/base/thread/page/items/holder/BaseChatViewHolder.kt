/*
 * Binds the parts that every chat message row shares and leaves the content to subclasses.
 * bindInfo is called on every bind. It fills the time row, the marks and the author, and it passes
 * the countdown and the reply header to private helpers. Those helpers keep per-row state across
 * rebinds, because RecyclerView reuses holders. bindText and updateSelection are separate calls
 * for the text and the selection mode. statusIcon maps the message's status fields to one of four
 * icons.
 */
package app.chat.contact.base.thread.page.items.holder

import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutChatReplyReceiverBinding
import app.ui.binding.LayoutChatReplySenderBinding
import com.bumptech.glide.Glide
import com.pelretra.R
import com.pelretra.application.utils.DateUtil
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.MessageSelectionType
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import java.util.Date

/**
 * A message row of a chat: its bubble, the time row under it (time, status, marks), the author in a
 * group, the selection box, and the stubs of a reply and a forward. Each row's layout gives the views;
 * a view that a layout lacks is null.
 */
abstract class BaseChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract val ivMsgStatus: ImageView?
    abstract val llMsgSent: RoundedLinearLayout
    abstract val ivUserImg: ImageView
    abstract val tvTime: TextView
    abstract val ivMsgStarred: ImageView
    abstract val ivMessageSecure: ImageView
    abstract val ivMessageEnvelop: ImageView
    abstract val ivMessageBroadcast: ImageView
    abstract val rlCountDownTimerWrapper: RelativeLayout
    abstract val tvCountDownTimer: TextView
    abstract val vsReplyLayout: ViewStub?
    abstract val vsForwardLayout: ViewStub?
    abstract val tvUserName: TextView?
    abstract val cbSelected: CheckBox

    /** The position of this row's item in its adapter; NO_POSITION while it has none. */
    fun adapterPosition(): Int = bindingAdapterPosition

    /** The countdown of a disappearing message's time left, while its row shows it. */
    private var countDown: Runnable? = null

    /** The reply's header, once its stub is inflated. */
    private var replyView: View? = null

    /**
     * What every row shows around its content: the time, the status of a message the user sent, the
     * starred, disappearing and envelope marks, the countdown of a disappearing message, the message
     * that a reply answers ([replied], when it is loaded), the forward mark, and the author of a
     * message received in a group. The broadcast mark is hidden.
     */
    open fun bindInfo(model: ComposedChatMessage, replied: ComposedChatMessage? = null) {
        val message = model.message
        // The time of day in the device's 12- or 24-hour format, from the message's timestamp in
        // epoch milliseconds.
        tvTime.text = DateFormat.getTimeFormat(itemView.context).format(Date(message.timestamp))
        ivMsgStatus?.apply {
            // Both branches run on every bind, so a reused row that showed a sent message loses
            // its icon when it shows a received one.
            visibility = if (model.isSender) View.VISIBLE else View.GONE
            if (model.isSender) setImageResource(statusIcon(model))
        }
        ivMsgStarred.visibility = if (model.options?.isFavorite == true) View.VISIBLE else View.INVISIBLE
        ivMessageSecure.visibility = if (model.isSecure()) View.VISIBLE else View.GONE
        ivMessageEnvelop.visibility = if (model.isEnvelop()) View.VISIBLE else View.GONE
        ivMessageBroadcast.visibility = View.GONE
        bindCountDown(model)
        bindReply(model, replied)
        vsForwardLayout?.apply {
            // The layout is set only while none is, at the first bind, so a holder keeps the sent
            // or received forward layout it first got. Making the stub visible inflates it.
            if (layoutResource == 0) layoutResource = if (model.isSender) R.layout.layout_chat_forward_sender else R.layout.layout_chat_forward_receiver
            visibility = if (model.forward != null) View.VISIBLE else View.GONE
        }

        // The author's name and avatar show only for a received group message, that is isGroup
        // true and isSender false; in a private chat and for the user's own messages, both are
        // hidden.
        val showAuthor = model.isGroup && !model.isSender
        tvUserName?.apply {
            visibility = if (showAuthor) View.VISIBLE else View.GONE
            text = model.userName
        }
        ivUserImg.visibility = if (showAuthor) View.VISIBLE else View.GONE
        if (showAuthor) {
            val (_, url, fallback) = model.user?.avatarData ?: Triple(false, "", R.drawable.ic_default_user)
            // An empty URL becomes null, so Glide falls back to the drawable instead of trying a
            // load.
            Glide.with(ivUserImg).load(url.ifEmpty { null }).error(fallback).into(ivUserImg)
        }
    }

    /** A disappearing message's time left, counted down each second once its clock has started (its whole time before). */
    private fun bindCountDown(model: ComposedChatMessage) {
        // The previous countdown is removed first; otherwise a reused row would keep ticking with
        // another message's time.
        countDown?.let(tvCountDownTimer::removeCallbacks)
        val ttl = model.options?.disappearing ?: 0L
        rlCountDownTimerWrapper.visibility = if (ttl > 0L) View.VISIBLE else View.GONE
        tvCountDownTimer.visibility = rlCountDownTimerWrapper.visibility
        if (ttl <= 0L) return
        // The end is the expiry start plus the lifetime. With no expireTime, the full lifetime is
        // shown once and never rescheduled. For example, expireTime 10000 and ttl 30000 give an
        // end of 40000; at a current time of 25000, the row shows 15000 ms left and posts again a
        // second later.
        val end = model.options?.expireTime?.plus(ttl)
        // Run once at once, so the text is filled when the row binds rather than a second later;
        // posting stops once zero is reached.
        countDown = object : Runnable {
            override fun run() {
                val left = if (end == null) ttl else maxOf(0L, end - System.currentTimeMillis())
                tvCountDownTimer.text = DateUtil.getDisplayTime(left)
                if (end != null && left > 0L) tvCountDownTimer.postDelayed(this, 1000L)
            }
        }.also { it.run() }
    }

    /** A reply shows over its bubble the sender and the text of the message it answers. */
    private fun bindReply(model: ComposedChatMessage, replied: ComposedChatMessage?) {
        val stub = vsReplyLayout ?: return
        val reply = model.reply
        // The layout and the inflate listener are set only at the first bind; inflation then
        // stores the header view in replyView for later binds.
        if (stub.layoutResource == 0) {
            stub.layoutResource = if (model.isSender) R.layout.layout_chat_reply_sender else R.layout.layout_chat_reply_receiver
            stub.setOnInflateListener { _, view -> replyView = view }
        }
        // Making the stub visible inflates it the first time, which fires the listener above
        // before replyView is read on the next line.
        stub.visibility = if (reply != null) View.VISIBLE else View.GONE
        val view = replyView ?: return
        if (reply == null) return
        // The name is the replied message's non-empty user name, else the reply's sender id. For
        // example, while the replied message is not loaded, the row shows the id and empty text; a
        // later bind with it loaded shows the name and text.
        val sender = replied?.userName?.ifEmpty { null } ?: reply.senderId
        val text = replied?.message?.text.orEmpty()
        if (model.isSender) {
            LayoutChatReplySenderBinding.bind(view).apply { senderIdText.text = sender; msgText.text = text }
        } else {
            LayoutChatReplyReceiverBinding.bind(view).apply { tvSenderId.text = sender; tvMsgText.text = text }
        }
    }

    /** Sets [text] on [textView], with each match of [searchQuery] (any case) marked. */
    fun bindText(textView: TextView, text: String, searchQuery: String) {
        val query = searchQuery.trim()
        if (query.isEmpty()) {
            textView.text = text
            return
        }
        val marked = SpannableString(text)
        val color = ContextCompat.getColor(textView.context, R.color.search_highlight)
        // Matches are found regardless of case but marked on the original text, so the text keeps
        // its own case. The search resumes after each match, so matches never overlap; for
        // example, the query "aa" in "aaaa" marks 0 to 2 and 2 to 4.
        var start = text.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            marked.setSpan(BackgroundColorSpan(color), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(query, start + query.length, ignoreCase = true)
        }
        textView.text = marked
    }

    /** Shows the selection box while messages are selected, ticked and the row marked for a picked one. */
    fun updateSelection(selectionType: MessageSelectionType) {
        cbSelected.visibility = if (selectionType == MessageSelectionType.NONE) View.GONE else View.VISIBLE
        cbSelected.isChecked = selectionType == MessageSelectionType.SELECTED
        itemView.isActivated = selectionType == MessageSelectionType.SELECTED
    }

    /** Sending, sent, delivered or read: a message's status as MessageSender, the packets and the sync keep it. */
    private fun statusIcon(model: ComposedChatMessage): Int {
        val message = model.message
        // The checks run in order, so the highest status wins: sending, then read, then delivered,
        // else sent. For example, a message with readTime set and msgStatus DELIVERED shows as
        // read.
        return when {
            message.msgStatusLocal == LOCAL_SENDING -> R.drawable.ic_msg_sending
            message.readTime != null || message.msgStatusLocal == LOCAL_READ || model.options?.isRead == true ->
                R.drawable.ic_msg_read
            message.msgStatus == DELIVERED || message.msgStatusLocal == LOCAL_DELIVERED || model.options?.isDelivered == true ->
                R.drawable.ic_msg_delivered
            else -> R.drawable.ic_msg_sent
        }
    }

    private companion object {
        // msgStatusLocal: 2 while MessageSender sends (3 once sent); 4 delivered and 5 read as the sync keeps them
        const val LOCAL_SENDING = 2
        const val LOCAL_DELIVERED = 4
        const val LOCAL_READ = 5

        // msgStatus from a status packet (XmppMessageProcessor): 1 delivered, 2 read, which also sets readTime
        const val DELIVERED = 1
    }
}
