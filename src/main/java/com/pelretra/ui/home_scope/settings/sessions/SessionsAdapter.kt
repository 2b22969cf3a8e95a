/*
 * Shows a list of sessions that submitSessions replaces as a whole, with one row per session
 * holding its info line, IP, last time, flag and a divider. The end button finds its session by
 * the holder's current position at the moment of the tap, not at bind time, and hands it to
 * onDeleteCallback. The list itself changes only on the next submit.
 */
package com.pelretra.ui.home_scope.settings.sessions

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SessionRowBinding
import app.ui.extensions.common.getResourceId
import com.pelretra.data.model.settings.Session

/** The account's other sessions: the device, where it came from and when, and a button that ends it. */
class SessionsAdapter(private val context: Context, private val onDeleteCallback: (Session) -> Unit) :
    RecyclerView.Adapter<SessionsAdapter.SessionViewHolder>() {

    /**
     * Readable from outside but set only through submitSessions, so every change is followed by a
     * redraw.
     */
    var sessions: List<Session> = emptyList()
        private set

    fun submitSessions(list: List<Session>) {
        sessions = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sessions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder =
        SessionViewHolder(SessionRowBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * isLast hides the divider under the final row.
     */
    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) = holder.bind(sessions[position], position == sessions.lastIndex)

    inner class SessionViewHolder(private val binding: SessionRowBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // getOrNull drops taps made while the position is NO_POSITION or outside the list.
            binding.closeText.setOnClickListener { sessions.getOrNull(bindingAdapterPosition)?.let(onDeleteCallback) }
        }

        fun bind(session: Session, isLast: Boolean) {
            val info = session.sessionInfo
            // Empty parts are dropped before joining, so an empty source with the other three set
            // gives "platform, os, browser" with no stray comma.
            binding.infoText.text = listOf(info.source, info.platform, info.os, info.browser).filter { it.isNotEmpty() }.joinToString(", ")
            binding.ipText.text = info.displayIp
            // lastTime is treated as epoch milliseconds and shown with both date and time.
            binding.dataText.text = DateUtils.formatDateTime(context, info.lastTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
            // The flag is looked up by resource name.
            binding.flagIcon.setImageResource(context.getResourceId(info.displayFlagName))
            binding.divider.isVisible = !isLast
        }
    }
}
