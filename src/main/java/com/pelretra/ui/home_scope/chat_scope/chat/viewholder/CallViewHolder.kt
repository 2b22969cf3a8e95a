/*
 * Renders a call event row in a RecyclerView chat list and handles tap routing for its selection
 * mode. bind fills the status rows and the title from a ComposedChatMessage. setSelectedState
 * stores the mode flag that the click listener reads on each tap. The listeners are attached once
 * in init and resolve the item position only when a click happens.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.core.util.theme.ThemeColors
import app.ui.binding.ChatCallBinding

import com.pelretra.R
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.application.utils.DateUtil
import com.pelretra.data.model.ComposedChatMessage

class CallViewHolder(
    private val binding: ChatCallBinding,
    onSelectClick: (Int) -> Unit,
    onSelectLongClick: (Int) -> Unit,
    onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by setSelectedState, so a recycled holder keeps its last value until that method is
     * called again.
     */
    private var isSelectionState: Boolean = false

    init {
        // The flag is read at tap time: a tap goes to onClick normally and to onSelectClick in
        // selection mode.
        itemView.setOnClickListener {
            if (!isSelectionState) {
                onPositionValid {
                    onClick(bindingAdapterPosition)
                }
            } else {
                onPositionValid {
                    onSelectClick(bindingAdapterPosition)
                }
            }
        }

        // A long press always goes to onSelectLongClick, whatever the selection state.
        itemView.setOnLongClickListener {
            onPositionValid {
                onSelectLongClick(bindingAdapterPosition)
            }
        }
    }

    /**
     * When attach is null this returns before touching any view, so the row keeps whatever a
     * previous bind left there.
     */
    private fun bindCallStatus(model: ComposedChatMessage) {
        val attach = model.attach ?: return
        val isOutgoingCall = model.message.isSender

        attach.run {
            binding.apply {
                // The text is written only for positive durations; at zero the duration group is
                // hidden, so stale text never shows.
                if (duration!! > 0L) {
                    tvCallDuration.text = DateUtil.getDisplayTime(duration!!)
                }

                groupCallDuration.isVisible = duration!! > 0L

                // call type 2 is a video call, anything else is shown as audio
                when (typeCall) {
                    2 -> {
                        ivCallSuccess.setImageResource(R.drawable.video_call_success)
                        ivCallRejected.setImageResource(R.drawable.video_call_rejected)
                        ivCallMissed.setImageResource(R.drawable.video_call_missed)
                    }
                    else -> {
                        ivCallSuccess.setImageResource(R.drawable.audio_call_success)
                        ivCallRejected.setImageResource(R.drawable.audio_call_rejected)
                        ivCallMissed.setImageResource(R.drawable.audio_call_missed)
                    }
                }

                // A row shows only when its list is non-empty and its first entry is non-empty, so
                // success = [""] hides the success row. The label depends on call direction.
                bindStatusRow(
                    view = tvSuccess,
                    needShow = !success.isNullOrEmpty() && success!![0].isNotEmpty(),
                    isGroup = model.isGroup,
                    defaultValue = root.context.getString(
                        if (isOutgoingCall) R.string.call_event_outgoing_call else R.string.call_event_success
                    )
                )

                bindStatusRow(
                    view = tvMissed,
                    needShow = !missed.isNullOrEmpty() && missed!![0].isNotEmpty(),
                    isGroup = model.isGroup,
                    defaultValue = root.context.getString(
                        if (isOutgoingCall) R.string.call_event_unanswered else R.string.call_event_missed
                    )
                )

                // The condition is inverted against the rows above: outgoing gives unanswered, the
                // same label as an outgoing missed call.
                bindStatusRow(
                    view = tvRejected,
                    needShow = !rejected.isNullOrEmpty() && rejected!![0].isNotEmpty(),
                    isGroup = model.isGroup,
                    defaultValue = root.context.getString(
                        if (!isOutgoingCall) R.string.call_event_rejected else R.string.call_event_unanswered
                    )
                )
            }
        }
    }

    /**
     * The title uses attach?.isVideoCall rather than typeCall, which picks the icons. A null
     * attach falls to the audio strings.
     */
    private fun bindTitle(model: ComposedChatMessage) {
        val title = binding.root.context.getString(
            when (model.attach?.isVideoCall) {
                true -> if (model.isSender) R.string.call_event_video else R.string.call_event_incoming_video
                else -> if (model.isSender) R.string.call_event_audio else R.string.call_event_incoming_audio
            }
        )
        // The trim drops the space left between the parts when userName is empty.
        binding.tvContactName.text = String.format("%s %s", title, model.userName).trim()
    }

    /**
     * The text is set only when the row is shown. The view id picks which group to toggle.
     */
    private fun bindStatusRow(view: TextView, needShow: Boolean, isGroup: Boolean, defaultValue: String) {
        if (needShow) view.text = defaultValue

        when (view.id) {
            R.id.tv_success -> binding.groupCallSuccess.isVisible = needShow
            R.id.tv_rejected -> binding.groupCallRejected.isVisible = needShow
            R.id.tv_missed -> binding.groupCallMissed.isVisible = needShow
        }
    }

    fun bind(model: ComposedChatMessage) {
        // The two steps write disjoint views, so their order does not matter.
        bindCallStatus(model)
        bindTitle(model)
    }

    fun setSelectedState(isSelection: Boolean, isSelectedByLongPress: Boolean) {
        isSelectionState = isSelection

        // In selection mode the checkbox shows. A long-press selection gets the highlight colour
        // and a checked box; any other case clears both. A colour of 0 is transparent.
        if (isSelection) {
            binding.cbSelected.visibility = View.VISIBLE

            if (isSelectedByLongPress) {
                itemView.setBackgroundColor(
                    ThemeColors.resolveColor(itemView.context, R.attr.select_item_bg)
                )
                binding.cbSelected.isChecked = true
            } else {
                itemView.setBackgroundColor(0)
                binding.cbSelected.isChecked = false
            }

        } else {
            binding.cbSelected.visibility = View.GONE
            itemView.setBackgroundColor(0)
        }
    }
}
