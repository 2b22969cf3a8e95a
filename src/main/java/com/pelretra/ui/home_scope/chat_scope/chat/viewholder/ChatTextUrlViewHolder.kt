/*
 * Binds a received text message that carries a link. It gives BaseChatUrlViewHolder the views of
 * its layout, which hold the link's preview, and adds bindMessage for the message text. The three
 * callbacks go to the base unchanged, and its layout names its views differently from the sender's
 * (urlText, msgSent, replyStub). bindMessage, not bind alone, fills the text and first undoes any
 * hiding that a recycled row may carry.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.ChatTextUrlReceiverBinding
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatUrlViewHolder

/** A text message received with a link: the link's preview over the text. */
class ChatTextUrlViewHolder(
    binding: ChatTextUrlReceiverBinding,
    onForwardClick: (Int) -> Unit,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatUrlViewHolder(binding.root, onForwardClick, onClick, onLongClick) {
    override val tvUrlDomain: TextView = binding.urlText
    override val tvUrlTitle: TextView = binding.urlTitle
    override val tvUrlDescription: TextView = binding.urlDescription
    override val ivUrlImage: ImageView = binding.urlImage
    override val ivFavicon: ImageView = binding.favIcon
    override val ivForward: ImageView = binding.forwardImage
    override val llMsgSentTop: RoundedLinearLayout = binding.msgSentTop

    /** The status icon of the shared time row, which bindInfo hides on a received message. */
    override val ivMsgStatus: ImageView = binding.chatTime.statusIcon
    override val llMsgSent: RoundedLinearLayout = binding.msgSent
    override val ivUserImg: ImageView = binding.userImage
    override val tvTime: TextView = binding.chatTime.timeText
    override val ivMsgStarred: ImageView = binding.chatTime.starredIcon
    override val ivMessageSecure: ImageView = binding.chatTime.secureIcon
    override val ivMessageEnvelop: ImageView = binding.chatTime.envelopIcon
    override val ivMessageBroadcast: ImageView = binding.chatTime.broadcastIcon
    override val rlCountDownTimerWrapper: RelativeLayout = binding.chatTime.countDownLayout
    override val tvCountDownTimer: TextView = binding.chatTime.countDownText
    /**
     * The reply and forward stubs replace themselves with their layouts on first inflation, and
     * after that these references are out of the view tree.
     */
    override val vsReplyLayout: ViewStub = binding.replyStub
    override val vsForwardLayout: ViewStub = binding.forwardStub
    /**
     * Filled on received rows only; the sender's twin leaves its name view null.
     */
    override val tvUserName: TextView = binding.userName
    override val cbSelected: CheckBox = binding.selectedCheckBox
    /**
     * Only bindMessage below reads it; the base class knows nothing of it.
     */
    private val tvTextMsg: ReadMoreTextView = binding.messageText

    /** The text, with [searchQuery] marked, under its link's preview. */
    fun bindMessage(model: ComposedChatMessage, searchQuery: String) {
        // The message text comes first and then the preview, the same order as in the sender's
        // holder.
        bindText(tvTextMsg, model.message.text, searchQuery)
        // bind hides an empty title or image and leaves them so: a recycled row shows them again first
        tvUrlTitle.visibility = View.VISIBLE
        ivUrlImage.visibility = View.VISIBLE
        // Called last, so that bind's hiding of an empty title or image is the state that stays on
        // screen.
        bind(model)
    }
}
