/*
 * Binds the views of ChatAudioReceiverBinding to the properties that BaseChatAudioViewHolder
 * declares, handing the base the root, the audio player row and the callbacks as given. The time,
 * icons and countdown come from the included llChatTime row.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.ChatAudioReceiverBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatAudioViewHolder

/** A voice message received, with, in a group, its author. */
class ChatAudioViewHolder(
    binding: ChatAudioReceiverBinding,
    onPlay: (Int) -> Unit,
    onSeek: (Int, Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatAudioViewHolder(binding.root, binding.rlAudioPlayer, onPlay, onSeek, onLongClick) {
    /**
     * Like all these overrides, this is set only after the base constructor returns.
     */
    override val cpiProgress: CircularProgressIndicator = binding.cpiProgress
    override val tvTextMsg: TextView = binding.tvTextMsg

    /** A received message's time row has no status. */
    override val ivMsgStatus: ImageView? = null
    override val llMsgSent: RoundedLinearLayout = binding.llMsgSent
    override val ivUserImg: ImageView = binding.ivUserImg
    override val tvTime: TextView = binding.llChatTime.timeText
    override val ivMsgStarred: ImageView = binding.llChatTime.starredIcon
    override val ivMessageSecure: ImageView = binding.llChatTime.secureIcon
    override val ivMessageEnvelop: ImageView = binding.llChatTime.envelopIcon
    override val ivMessageBroadcast: ImageView = binding.llChatTime.broadcastIcon
    /**
     * This received time row's countdown ids are countDownTimerLayout and countDownTimerText.
     */
    override val rlCountDownTimerWrapper: RelativeLayout = binding.llChatTime.countDownTimerLayout
    override val tvCountDownTimer: TextView = binding.llChatTime.countDownTimerText
    override val vsReplyLayout: ViewStub = binding.rlReply
    override val vsForwardLayout: ViewStub = binding.rlForwardLayout
    /**
     * The sender's holder sets this to null.
     */
    override val tvUserName: TextView = binding.tvUserName
    override val cbSelected: CheckBox = binding.cbSelected
}
