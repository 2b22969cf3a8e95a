package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.core.util.theme.ThemeColors
import app.ui.binding.ChatListItemEnvelopBinding
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder

import com.pelretra.R
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.application.utils.DateUtil
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout

/**
 * A view holder is used to display each message item of a chat
 *
 * @property binding contains all views of the envelop message item
 * @property onSelectClick this is called, when the user select a chat item
 * @property onLongClick this is called, when the user longClick a chat item
 */
class ChatEnvelopViewHolder(
    binding: ChatListItemEnvelopBinding,
    private val openEnvelop: (Int) -> Unit,
    private val onSelectClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit
) : BaseChatViewHolder(binding.root) {
    /**
     * The envelop layout has no status icon, reply stub or forward stub, so these three overrides
     * are null rather than bound views.
     */
    override val ivMsgStatus: ImageView? = null
    override val llMsgSent: RoundedLinearLayout = binding.llMsgSent
    override val ivUserImg: AppCompatImageView = binding.ivUserImg
    override val tvTime: AppCompatTextView = binding.chatTime.timeText
    override val ivMsgStarred: AppCompatImageView = binding.chatTime.starredIcon
    override val ivMessageSecure: AppCompatImageView = binding.chatTime.secureLockIcon
    override val ivMessageEnvelop: AppCompatImageView = binding.chatTime.envelopIcon
    override val ivMessageBroadcast: AppCompatImageView = binding.chatTime.broadcastIcon
    override val rlCountDownTimerWrapper: RelativeLayout = binding.chatTime.countDownTimerLayout
    override val tvCountDownTimer: AppCompatTextView = binding.chatTime.countDownTimerText
    override val vsReplyLayout: ViewStub? = null
    override val vsForwardLayout: ViewStub? = null
    override val tvUserName: AppCompatTextView = binding.tvUserName
    override val cbSelected: AppCompatCheckBox = binding.cbSelected
    /**
     * Not part of the base holder. bindMessage swaps its drawable between the secure and plain
     * envelop images.
     */
    private val ivMessageEnvelopLogo: AppCompatImageView = binding.ivMsgEnvelopLogo

    /**
     * Bind the message item to the holder.
     *
     * @param model ComposedChat message.
     */

    fun bindMessage(model: ComposedChatMessage) {
        // The small envelop icon in the time row is always hidden, because the large logo already
        // marks the item as an envelop.
        ivMessageEnvelop.visibility = View.GONE
        // A secure envelop gets the theme-resolved secure image, shows the lock icon and always
        // shows the countdown wrapper.
        if (model.isEnvelop() && model.isSecure()) {
            ivMessageEnvelopLogo.setImageResource(
                ThemeColors.resolve(
                    itemView.context,
                    R.attr.show_button_secure_image
                )
            )
            ivMessageSecure.visibility = View.VISIBLE
            // Both a null and a zero disappearing value mean no countdown. Any other value is
            // formatted by DateUtil.getDisplayTime and shown as the timer text.
            if (model.options?.disappearing != null && model.options?.disappearing != 0L) {
                tvCountDownTimer.visibility = View.VISIBLE
                // The non-null assertion is backed by the null check on the line above.
                tvCountDownTimer.text = DateUtil.getDisplayTime(model.options?.disappearing!!)
            } else {
                tvCountDownTimer.visibility = View.GONE
            }
            // An INVISIBLE star still takes up space in the time row. Switching it to GONE
            // collapses that gap, while a VISIBLE star is left untouched.
            if (ivMsgStarred.visibility == View.INVISIBLE) {
                ivMsgStarred.visibility = View.GONE
            }
            // The wrapper is shown even when the timer text inside it was set to GONE.
            rlCountDownTimerWrapper.visibility = View.VISIBLE
        } else if (model.isEnvelop() && !model.isSecure()) {
            ivMessageEnvelopLogo.setImageResource(
                ThemeColors.resolve(
                    itemView.context,
                    R.attr.show_button_envelop_image
                )
            )
            // Hides the lock, the timer and its wrapper, so a holder last bound to a secure
            // envelop does not show them for a plain one.
            ivMessageSecure.visibility = View.GONE
            tvCountDownTimer.visibility = View.GONE
            rlCountDownTimerWrapper.visibility = View.GONE
        }
    }

    /**
     * The handlers take the holder as an explicit parameter and ignore the clicked view.
     */
    companion object {
        private fun handleOpenEnvelopClick(
            viewHolder: ChatEnvelopViewHolder,
            view: View
        ) {
            // The callback runs only inside the onPositionValid block and receives
            // adapterPosition() as the item index.
            viewHolder.onPositionValid {
                viewHolder.openEnvelop.invoke(viewHolder.adapterPosition())
            }
        }

        private fun handleSelectClick(
            viewHolder: ChatEnvelopViewHolder,
            view: View
        ) {
            viewHolder.onPositionValid {
                viewHolder.onSelectClick.invoke(viewHolder.adapterPosition())
            }
        }

        private fun handleLongClick(
            viewHolder: ChatEnvelopViewHolder,
            view: View
        ): Boolean {
            // Whatever onPositionValid returns is used as the long-click listener's result, which
            // Android reads as whether the long click was consumed.
            return viewHolder.onPositionValid {
                viewHolder.onLongClick.invoke(viewHolder.adapterPosition())
            }
        }
    }

    /**
     * This runs after the view properties above are initialized. A tap on the lock opens the
     * envelop, a tap anywhere on the item selects it, and a long press goes to onLongClick.
     */
    init {
        binding.ivLock.setOnClickListener { view -> handleOpenEnvelopClick(this, view) }
        itemView.setOnClickListener { view -> handleSelectClick(this, view) }
        itemView.setOnLongClickListener { view -> handleLongClick(this, view) }
    }
}
