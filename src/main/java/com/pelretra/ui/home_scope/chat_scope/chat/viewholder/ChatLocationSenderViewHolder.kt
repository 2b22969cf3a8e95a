/*
 * Binds ChatLocationSenderBinding's views to the properties that BaseChatLocationViewHolder
 * declares, passing the root and both callbacks on unchanged. The bubble supplies the map, address
 * and city, and the included chatTime row supplies the time, status, icons and countdown. Each
 * holder inflates its own SnatchMapView, whose init has already run MapView.onCreate by the time
 * the holder exists.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.binding.ChatLocationSenderBinding
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import com.pelretra.ui.home_scope.chat_scope.chat.view.SnatchMapView
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common.BaseChatLocationViewHolder

/** A location that the user sent. */
class ChatLocationSenderViewHolder(
    binding: ChatLocationSenderBinding,
    onSelectClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatLocationViewHolder(binding.root, onSelectClick, onLongClick) {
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
    override val vsReplyLayout: ViewStub = binding.replyStub
    /**
     * The forward stub's id is forwardLayout here and rlForwardLayout in the received layout.
     */
    override val vsForwardLayout: ViewStub = binding.forwardLayout
    /**
     * A sent location has no author name, so the base gets null.
     */
    override val tvUserName: TextView? = null
    override val cbSelected: AppCompatCheckBox = binding.cbSelected
    /**
     * smvMap is a SnatchMapView, whose setLocation and setMarkerImage position the map and marker.
     */
    override val smvMap: SnatchMapView = binding.mapView
    override val tvLocationAddress: TextView = binding.locationAddress
    override val tvLocationCity: TextView = binding.locationCity
}
