package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.MediaSenderBinding
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatMediaViewHolder

/** A picture or a video that the user sent: ChatMediaViewHolder's twin, with the message's status and no author or text. */
class ChatMediaSenderViewHolder(
    binding: MediaSenderBinding,
    onAttachClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatMediaViewHolder(binding.root, onAttachClick, onLongClick) {
    override val ivAttachment: ImageView = binding.ivAttachment
    override val ivPlayVideo: ImageView = binding.ivPlayVideo
    override val rlVideoDuration: View = binding.rlVideoDuration
    override val tvVideoDuration: TextView = binding.tvVideoDuration
    override val pbAttachment: AttachProgressView = binding.pbAttachmentLoad

    override val ivMsgStatus: ImageView = binding.llChatTime.statusIcon
    override val llMsgSent: RoundedLinearLayout = binding.llMsgSent
    override val ivUserImg: ImageView = binding.ivUserImg
    override val tvTime: TextView = binding.llChatTime.timeText
    override val ivMsgStarred: ImageView = binding.llChatTime.starredIcon
    override val ivMessageSecure: ImageView = binding.llChatTime.secureIcon
    override val ivMessageEnvelop: ImageView = binding.llChatTime.envelopIcon
    override val ivMessageBroadcast: ImageView = binding.llChatTime.broadcastIcon
    override val rlCountDownTimerWrapper: RelativeLayout = binding.llChatTime.countDownLayout
    override val tvCountDownTimer: TextView = binding.llChatTime.countDownText
    override val vsReplyLayout: ViewStub = binding.rlReplyLayout
    override val vsForwardLayout: ViewStub = binding.rlForwardLayout

    /** This layout has no author's name. */
    override val tvUserName: TextView? = null
    override val cbSelected: CheckBox = binding.cbSelected
}
