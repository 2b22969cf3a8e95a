/*
 * Binds the views of ChatContactSenderBinding to the properties that BaseChatContactViewHolder
 * declares, and passes the context, root and five callbacks on unchanged. The time row's views
 * come from the included llChatTime binding, and the contact card's views from the card's own ids.
 * The overrides are read-only vals set after the base constructor returns, so that constructor
 * must not read them.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.content.Context
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.binding.ChatContactSenderBinding
import com.makeramen.roundedimageview.RoundedImageView
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatContactViewHolder

/** A contact card that the user sent: the twin of the received one (ReceivedContactViewHolder). */
class ChatContactSenderViewHolder(
    context: Context,
    binding: ChatContactSenderBinding,
    onSelectClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
    onNavigateToUserChat: (Int) -> Unit,
    onCallContact: (Int) -> Unit,
    onSaveContact: (Int) -> Unit
) : BaseChatContactViewHolder(context, binding.root, onSelectClick, onLongClick, onNavigateToUserChat, onCallContact, onSaveContact) {
    override val ivMsgStatus: ImageView = binding.llChatTime.statusIcon
    override val llMsgSent: RoundedLinearLayout = binding.llMsgSent
    /**
     * ivUserImg and ivContactImage are both RoundedImageViews: the user's picture and the card's
     * contact picture are separate views.
     */
    override val ivUserImg: RoundedImageView = binding.ivUserImg
    override val tvTime: TextView = binding.llChatTime.timeText
    override val ivMsgStarred: ImageView = binding.llChatTime.starredIcon
    override val ivMessageSecure: ImageView = binding.llChatTime.secureIcon
    override val ivMessageEnvelop: ImageView = binding.llChatTime.envelopIcon
    override val ivMessageBroadcast: ImageView = binding.llChatTime.broadcastIcon
    /**
     * The countdown ids follow the sender naming, countDownLayout and countDownText.
     */
    override val rlCountDownTimerWrapper: RelativeLayout = binding.llChatTime.countDownLayout
    override val tvCountDownTimer: TextView = binding.llChatTime.countDownText
    override val vsReplyLayout: ViewStub = binding.rlReply
    override val vsForwardLayout: ViewStub = binding.rlForwardLayout
    /**
     * A sent card has no author name, so the base gets null.
     */
    override val tvUserName: TextView? = null
    override val cbSelected: AppCompatCheckBox = binding.cbSelected
    override val ivContactImage: RoundedImageView = binding.ivContactPicture
    /**
     * The card's views keep received* ids in this sent layout as well.
     */
    override val tvContactName: TextView = binding.receivedContactName
    override val tvContactPhone: TextView = binding.receivedContactPhone
    override val tvContactEmail: TextView = binding.receivedContactEmail
    override val tvContactSnatchId: TextView = binding.receivedSnatchId
    override val btnCall: Button = binding.contactBtnCall
    override val btnSave: Button = binding.contactBtnSave
    override val logoSA: ImageView = binding.logoSA
}
