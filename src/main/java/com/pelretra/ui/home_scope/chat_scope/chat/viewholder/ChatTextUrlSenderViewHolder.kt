/*
 * Binds a sent text message that carries a link. The views of its layout go to
 * BaseChatUrlViewHolder, which draws the link's preview, and bindMessage adds the text. The
 * adapter's three callbacks pass through to the base unchanged. Calling bind alone would leave the
 * text unfilled and the title and image as the last row left them.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.LayoutChatTextUrlSenderBinding
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatUrlViewHolder

/** A text message that the user sent with a link: ChatTextUrlViewHolder's twin, with the message's status and no author. */
class ChatTextUrlSenderViewHolder(
    binding: LayoutChatTextUrlSenderBinding,
    onForwardClick: (Int) -> Unit,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatUrlViewHolder(binding.root, onForwardClick, onClick, onLongClick) {
    override val tvUrlDomain: TextView = binding.tvUrl
    override val tvUrlTitle: TextView = binding.tvUrlTitle
    override val tvUrlDescription: TextView = binding.tvUrlDescription
    override val ivUrlImage: ImageView = binding.ivUrlImage
    override val ivFavicon: ImageView = binding.ivFavUrl
    override val ivForward: ImageView = binding.ivForward
    override val llMsgSentTop: RoundedLinearLayout = binding.llMsgSentTop

    /**
     * The status icon belongs to the included chatTime row; the received-link holder uses the same
     * row.
     */
    override val ivMsgStatus: ImageView = binding.chatTime.statusIcon
    override val llMsgSent: RoundedLinearLayout = binding.llMsgSent
    override val ivUserImg: ImageView = binding.ivUserImg
    override val tvTime: TextView = binding.chatTime.timeText
    override val ivMsgStarred: ImageView = binding.chatTime.starredIcon
    override val ivMessageSecure: ImageView = binding.chatTime.secureIcon
    override val ivMessageEnvelop: ImageView = binding.chatTime.envelopIcon
    override val ivMessageBroadcast: ImageView = binding.chatTime.broadcastIcon
    override val rlCountDownTimerWrapper: RelativeLayout = binding.chatTime.countDownLayout
    override val tvCountDownTimer: TextView = binding.chatTime.countDownText
    override val vsReplyLayout: ViewStub = binding.rlReply
    override val vsForwardLayout: ViewStub = binding.rlForwardLayout

    /** This layout has no author's name. */
    override val tvUserName: TextView? = null
    override val cbSelected: CheckBox = binding.cbSelected
    /**
     * Kept private and outside the base class's properties, so only this holder's bindMessage
     * fills it.
     */
    private val tvTextMsg: ReadMoreTextView = binding.tvTextMsg

    /** The text, with [searchQuery] marked, under its link's preview. */
    fun bindMessage(model: ComposedChatMessage, searchQuery: String) {
        // bindText is given the private ReadMoreTextView directly, since the base class has no
        // reference to it.
        bindText(tvTextMsg, model.message.text, searchQuery)
        // bind hides an empty title or image and leaves them so: a recycled row shows them again first
        tvUrlTitle.visibility = View.VISIBLE
        ivUrlImage.visibility = View.VISIBLE
        // bind runs last so that, for a link with an empty title or image, its hiding takes effect
        // over the reset just above.
        bind(model)
    }
}
