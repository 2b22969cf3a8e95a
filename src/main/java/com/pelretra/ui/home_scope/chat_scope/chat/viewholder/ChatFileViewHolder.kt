/*
 * Binds LayoutChatFileWithTextReceiverBinding's views to the properties that
 * BaseChatFileViewHolder declares, passing on the root and both callbacks unchanged. Unlike the
 * sender's holder, it also overrides tvTextMsg with the layout's textMessage view and fills
 * tvUserName with the author's name view. The time row's ids differ from the sender's:
 * countDownTimerWrapper and countDownTimer. Being overrides set after the base constructor, none
 * of these can be read from that constructor.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.LayoutChatFileWithTextReceiverBinding
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatFileViewHolder

/** A file received, with the text sent with it and, in a group, its author. */
class ChatFileViewHolder(
    binding: LayoutChatFileWithTextReceiverBinding,
    onAttachClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatFileViewHolder(binding.root, onAttachClick, onLongClick) {
    override val tvFileName: TextView = binding.fileName
    override val tvFileSize: TextView = binding.fileSize
    override val tvPagesSize: TextView = binding.pagesSize
    override val ivPdfPreview: ImageView = binding.pdfPreview
    /**
     * pdfAttachmentProgress and attachmentProgress are two distinct AttachProgressViews; the
     * sender layout's ids for them are shorter.
     */
    override val pbPdfAttachment: AttachProgressView = binding.pdfAttachmentProgress
    override val pbAttachment: AttachProgressView = binding.attachmentProgress
    /**
     * Only this holder overrides it; the sent file's holder leaves the base's value.
     */
    override val tvTextMsg: TextView = binding.textMessage

    /** A received message's time row has no status. */
    override val ivMsgStatus: ImageView? = null
    override val llMsgSent: RoundedLinearLayout = binding.messageSent
    override val ivUserImg: ImageView = binding.userImage
    override val tvTime: TextView = binding.chatTime.timeText
    override val ivMsgStarred: ImageView = binding.chatTime.starredIcon
    override val ivMessageSecure: ImageView = binding.chatTime.secureIcon
    override val ivMessageEnvelop: ImageView = binding.chatTime.envelopIcon
    override val ivMessageBroadcast: ImageView = binding.chatTime.broadcastIcon
    override val rlCountDownTimerWrapper: RelativeLayout = binding.chatTime.countDownTimerWrapper
    override val tvCountDownTimer: TextView = binding.chatTime.countDownTimer
    override val vsReplyLayout: ViewStub = binding.replyStub
    override val vsForwardLayout: ViewStub = binding.forwardStub
    override val tvUserName: TextView = binding.userName
    /**
     * selectedCheckBox here, selectCheckBox in the sender layout.
     */
    override val cbSelected: CheckBox = binding.selectedCheckBox
}
