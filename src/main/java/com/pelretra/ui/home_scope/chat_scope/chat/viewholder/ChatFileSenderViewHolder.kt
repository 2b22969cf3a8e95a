/*
 * Binds ChatFileSenderBinding's views to the properties that BaseChatFileViewHolder declares,
 * passing it the root and both callbacks as given. The file's name, size, page count, preview and
 * two progress views sit in the bubble, and the time, icons and countdown sit in the included
 * chatTime row. tvTextMsg is not overridden, so the base class's own value for it stands; the
 * received file holder does bind one.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.ChatFileSenderBinding
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatFileViewHolder

/** A file that the user sent: ChatFileViewHolder's twin, with the message's status and no author or text. */
class ChatFileSenderViewHolder(
    binding: ChatFileSenderBinding,
    onAttachClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatFileViewHolder(binding.root, onAttachClick, onLongClick) {
    override val tvFileName: TextView = binding.fileName
    override val tvFileSize: TextView = binding.fileSize
    override val tvPagesSize: TextView = binding.pagesSize
    override val ivPdfPreview: ImageView = binding.pdfPreview
    /**
     * Two separate AttachProgressViews, one from pdfAttachProgress and one from attachProgress;
     * they are distinct views, not the same one twice.
     */
    override val pbPdfAttachment: AttachProgressView = binding.pdfAttachProgress
    override val pbAttachment: AttachProgressView = binding.attachProgress

    /**
     * Sent files show a status icon in the time row.
     */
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
    override val vsReplyLayout: ViewStub = binding.replyStub
    override val vsForwardLayout: ViewStub = binding.forwardStub

    /** This layout has no author's name. */
    override val tvUserName: TextView? = null
    override val cbSelected: CheckBox = binding.selectCheckBox
}
