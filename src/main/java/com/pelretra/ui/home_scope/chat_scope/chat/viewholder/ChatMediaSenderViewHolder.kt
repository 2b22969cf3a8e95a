/*
 * Maps the views of the sent picture-or-video layout onto the properties that
 * BaseChatMediaViewHolder and its bases read, so all the binding logic lives in those base
 * classes. The click and long-press callbacks go unchanged to the base constructor. The status
 * icon and the time row come from the included chatTime layout, and the author's name view is left
 * null.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.LayoutChatMediaWithTextSenderBinding
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatMediaViewHolder

/** A picture or a video that the user sent: ChatMediaViewHolder's twin, with the message's status and no author. */
class ChatMediaSenderViewHolder(
    binding: LayoutChatMediaWithTextSenderBinding,
    onAttachClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatMediaViewHolder(binding.root, onAttachClick, onLongClick) {
    override val ivAttachment: ImageView = binding.attachmentImage
    override val ivPlayVideo: ImageView = binding.playVideoImage
    override val rlVideoDuration: View = binding.videoDurationLayout
    override val tvVideoDuration: TextView = binding.videoDuration
    override val pbAttachment: AttachProgressView = binding.attachProgress
    /**
     * Overriding the open tvTextMsg is what makes BaseChatAttachViewHolder.bindMessage show the
     * caption on this row, or hide it when the message text is empty.
     */
    override val tvTextMsg: TextView = binding.textMessage

    override val ivMsgStatus: ImageView = binding.chatTime.statusIcon
    override val llMsgSent: RoundedLinearLayout = binding.messageSent
    override val ivUserImg: ImageView = binding.userImage
    override val tvTime: TextView = binding.chatTime.timeText
    override val ivMsgStarred: ImageView = binding.chatTime.starredIcon
    override val ivMessageSecure: ImageView = binding.chatTime.secureIcon
    override val ivMessageEnvelop: ImageView = binding.chatTime.envelopIcon
    override val ivMessageBroadcast: ImageView = binding.chatTime.broadcastIcon
    override val rlCountDownTimerWrapper: RelativeLayout = binding.chatTime.countDownLayout
    override val tvCountDownTimer: TextView = binding.chatTime.countDownText
    /**
     * A ViewStub replaces itself with its layout the first time it is inflated, so after that this
     * reference is no longer in the view tree.
     */
    override val vsReplyLayout: ViewStub = binding.replyStub
    override val vsForwardLayout: ViewStub = binding.forwardStub

    /** This layout has no author's name. */
    override val tvUserName: TextView? = null
    override val cbSelected: CheckBox = binding.selectedCheckBox
}
