/*
 * Hands BaseChatStickerViewHolder the views of the received sticker layout, and all binding and
 * click handling happens in the base class. Compared with the sender holder, it drops the status
 * icon and adds the author's name view. Its time row's count-down views also carry other ids.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.ChatStickerReceiverBinding
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatStickerViewHolder

/** A sticker received, with its author in a group. */
class ChatStickerViewHolder(
    binding: ChatStickerReceiverBinding,
    onSelectClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatStickerViewHolder(binding.root, onSelectClick, onLongClick) {
    /**
     * bindSticker loads the sticker into this view by its code and category, or clears the view
     * when either of them is missing or empty.
     */
    override val ivSticker: ImageView = binding.ivSticker

    /** A message received shows no status. */
    override val ivMsgStatus: ImageView? = null
    override val llMsgSent: RoundedLinearLayout = binding.llMsgSent
    override val ivUserImg: ImageView = binding.ivUserImg
    override val tvTime: TextView = binding.llChatTime.timeText
    override val ivMsgStarred: ImageView = binding.llChatTime.starredIcon
    override val ivMessageSecure: ImageView = binding.llChatTime.secureIcon
    override val ivMessageEnvelop: ImageView = binding.llChatTime.envelopIcon
    override val ivMessageBroadcast: ImageView = binding.llChatTime.broadcastIcon
    override val rlCountDownTimerWrapper: RelativeLayout = binding.llChatTime.countDownTimerWrapper
    override val tvCountDownTimer: TextView = binding.llChatTime.countDownTimer
    override val vsReplyLayout: ViewStub = binding.rlReply
    override val vsForwardLayout: ViewStub = binding.rlForwardLayout
    /**
     * Present only on received rows; the sender sticker holder leaves it null.
     */
    override val tvUserName: TextView = binding.tvUserName
    override val cbSelected: CheckBox = binding.cbSelected
}
