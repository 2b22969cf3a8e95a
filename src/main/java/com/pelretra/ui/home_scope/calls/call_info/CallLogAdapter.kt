/*
 * Lists one chat's calls through ListAdapter's diffing, plus an optional loading row counted past
 * the real items. hasFooter adds one to the count, and that extra position maps to a footer view
 * type that binding skips. Each call's status code picks its label and icon, and a status not
 * listed falls back on video or audio. getLastCall and the footer's notifications read
 * super.getItemCount(), which counts only the calls, so the footer is never taken for a call.
 */
package com.pelretra.ui.home_scope.calls.call_info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calls.list.CallDiffCallback
import app.chat.contact.ChatPlaceholderViewHolder
import app.ui.binding.LayoutCallLogItemBinding
import app.ui.binding.LayoutChatListItemLoadingBinding
import com.pelretra.R
import com.pelretra.data.model.call.Call
import com.pelretra.data.model.call.ComposedCall

/**
 * The calls with one user or group in its details, newest first: each one's kind (incoming,
 * outgoing, missed, not answered, declined), its date and, when it was answered, its length; a
 * loading row after the last while an older page loads.
 */
class CallLogAdapter(private val context: Context) : ListAdapter<ComposedCall, RecyclerView.ViewHolder>(CallDiffCallback()) {

    class CallLogViewHolder(val binding: LayoutCallLogItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val layoutInflater = LayoutInflater.from(context)

    private var hasFooter = false

    /**
     * super.getItemCount() counts only the calls, so 10 calls with the footer shown make 11 rows.
     */
    override fun getItemCount() = if (hasFooter) super.getItemCount() + 1 else super.getItemCount()

    /**
     * The footer sits just after the last call. With 10 calls it is position 10, and positions 0
     * to 9 are calls.
     */
    override fun getItemViewType(position: Int) = if (hasFooter && position == super.getItemCount()) TYPE_FOOTER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_FOOTER) ChatPlaceholderViewHolder(LayoutChatListItemLoadingBinding.inflate(layoutInflater, parent, false))
        else CallLogViewHolder(LayoutCallLogItemBinding.inflate(layoutInflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer's loading row has nothing to bind.
        if (holder !is CallLogViewHolder) return
        val call = getItem(position).call
        // Only the two finished statuses count as answered. Missed, unanswered and declined calls
        // never show a length.
        val answered = call.status == FINISHED_IN || call.status == FINISHED_OUT
        with(holder.binding) {
            // The kind's text is put into the call_count format string.
            tvCallType.text = context.getString(R.string.call_count, context.getString(kindOf(call)))
            ivCallType.setImageResource(iconOf(call))
            tvCallTime.text = call.displayDate
            // Set to "" rather than left alone, so a recycled row does not keep another call's
            // length. A zero length is also left blank.
            tvCallDuration.text = if (answered && call.duration > 0) call.displayDuration else ""
        }
    }

    /**
     * FINISHED_OUT and any status not listed below take the last branch. That branch names the
     * call only as video or audio.
     */
    private fun kindOf(call: Call) = when (call.status) {
        FINISHED_IN -> R.string.call_list_incoming_call
        FINISHED_OUT -> R.string.call_list_outgoing_call
        MISSED -> R.string.call_list_missed_call
        NO_ANSWER -> R.string.call_list_unansered_call
        DECLINED_IN, DECLINED_OUT -> R.string.call_list_reject_call
        else -> if (call.isVideo) R.string.txt_video_call else R.string.txt_call
    }

    /**
     * FINISHED_OUT and any status not listed here take the last branch.
     */
    private fun iconOf(call: Call) = when (call.status) {
        FINISHED_IN -> if (call.isVideo) R.drawable.call_log_incoming_video else R.drawable.call_log_incoming_voice
        MISSED -> if (call.isVideo) R.drawable.call_log_missed_video else R.drawable.call_log_missed_voice
        NO_ANSWER -> if (call.isVideo) R.drawable.call_log_unanswered_video else R.drawable.call_log_unanswered_voice
        DECLINED_IN, DECLINED_OUT -> if (call.isVideo) R.drawable.call_log_rejected_video else R.drawable.call_log_rejected_voice
        else -> if (call.isVideo) R.drawable.call_log_incoming_video else R.drawable.call_log_outgoing_voice
    }

    /** The last call shown, whose page the next one follows; null when none is. */
    fun getLastCall(): Call? = if (super.getItemCount() > 0) getItem(super.getItemCount() - 1).call else null

    fun showFooter() {
        // The guard keeps a second show from announcing an insert for a row that already exists.
        if (!hasFooter) {
            hasFooter = true
            // Inserted at super.getItemCount(), the position getItemViewType gives the footer.
            notifyItemInserted(super.getItemCount())
        }
    }

    fun hideFooter() {
        if (hasFooter) {
            hasFooter = false
            // The flag is cleared first, so the removal is announced at the position the footer
            // just had.
            notifyItemRemoved(super.getItemCount())
        }
    }

    private companion object {
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2

        // A call's status, as the history keeps it.
        const val MISSED = 1
        const val NO_ANSWER = 3
        const val DECLINED_IN = 4
        const val DECLINED_OUT = 5
        const val FINISHED_IN = 6
        const val FINISHED_OUT = 7
    }
}
