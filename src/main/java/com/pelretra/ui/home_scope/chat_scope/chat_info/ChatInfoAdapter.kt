/*
 * Builds the chat details screen from a flat list of ChatInfoItem rows given to setRows. Each
 * row's class picks a view type and the type picks a layout. onBindViewHolder then casts the row
 * back to that class, so a row and its binding always agree. Participant rows get their own
 * ParticipantViewHolder, while every other layout sits in the private Holder wrapper and is told
 * apart by its binding's class. All taps go to the constructor's callbacks.
 */
package com.pelretra.ui.home_scope.chat_scope.chat_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatInfoEmptyBinding
import app.ui.binding.ChatInfoGroupBinding
import app.ui.binding.ChatInfoItemBinding
import app.ui.binding.ChatInfoParticipantBinding
import app.ui.binding.ChatInfoParticipantsHeaderBinding
import app.ui.binding.ChatInfoUserNameBinding
import app.ui.binding.ShowMoreBinding
import app.ui.chat.ParticipantViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.application.extensions.setMarqueeText
import com.pelretra.application.extensions.toTarget
import com.pelretra.data.model.ChatInfoHeaderItem
import com.pelretra.data.model.ChatInfoItem
import com.pelretra.data.model.ChatInfoParticipantItem

/** What a row of a chat's details does when tapped. */
enum class ChatInfoAction { MEDIA, SAVED, VERIFY_KEY, MUTE, ARCHIVE, EXPORT, DELETE, ADD_PARTICIPANTS }

/** The other user of a dialog, with his presence and the call buttons. */
class ChatInfoUserRow(val header: ChatInfoHeaderItem, val status: String) : ChatInfoItem

/** The group, with its size, marked when the user is one of its admins. */
class ChatInfoGroupRow(val header: ChatInfoHeaderItem, val isAdmin: Boolean) : ChatInfoItem

/** A gap between the sections. */
object ChatInfoSpaceRow : ChatInfoItem

/**
 * One action row: the string and drawable resource ids to show, and the action that a tap passes
 * to onAction.
 */
class ChatInfoMenuRow(val action: ChatInfoAction, val textId: Int, val iconId: Int) : ChatInfoItem

/**
 * The members' heading, with the count put into the participants_number string.
 */
class ChatInfoParticipantsHeaderRow(val count: Int) : ChatInfoItem

/**
 * The row whose button calls onShowMore.
 */
object ChatInfoShowMoreRow : ChatInfoItem

/** The rows of a chat's details: its header, the actions, and a group's members with "show more". */
class ChatInfoAdapter(
    private val avatarOptions: RequestOptions,
    private val onHeaderClick: () -> Unit,
    private val onCall: (isVideo: Boolean) -> Unit,
    private val onAction: (ChatInfoAction) -> Unit,
    private val onShowMore: () -> Unit,
    private val openMemberDialog: (ChatInfoParticipantItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<ChatInfoItem> = emptyList()

    /**
     * The new list replaces the old one as given, and every row is redrawn without item
     * animations.
     */
    fun setRows(rows: List<ChatInfoItem>) {
        this.rows = rows
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * Any other item, ChatInfoSpaceRow included, becomes SPACE, an empty layout. For example, a
     * user row, a space, a menu row and a header map to 0, 6, 2 and 3.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is ChatInfoUserRow -> USER
        is ChatInfoGroupRow -> GROUP
        is ChatInfoMenuRow -> MENU
        is ChatInfoParticipantsHeaderRow -> PARTICIPANTS_HEADER
        is ChatInfoParticipantItem -> PARTICIPANT
        is ChatInfoShowMoreRow -> SHOW_MORE
        else -> SPACE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            USER -> Holder(ChatInfoUserNameBinding.inflate(inflater, parent, false))
            GROUP -> Holder(ChatInfoGroupBinding.inflate(inflater, parent, false))
            MENU -> Holder(ChatInfoItemBinding.inflate(inflater, parent, false))
            PARTICIPANTS_HEADER -> Holder(ChatInfoParticipantsHeaderBinding.inflate(inflater, parent, false))
            // Only participants get a holder of their own, built with the avatar options and the
            // member-dialog callback.
            PARTICIPANT -> ParticipantViewHolder(ChatInfoParticipantBinding.inflate(inflater, parent, false), avatarOptions, openMemberDialog)
            SHOW_MORE -> Holder(ShowMoreBinding.inflate(inflater, parent, false))
            else -> Holder(ChatInfoEmptyBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // Checked first, since a ParticipantViewHolder is not a Holder and the cast below would
        // fail on it; it receives the row cast to ChatInfoParticipantItem.
        if (holder is ParticipantViewHolder) {
            holder.R(row as ChatInfoParticipantItem)
            return
        }
        // The binding's class stands for the view type, so each branch may cast the row. The empty
        // layout of a space row matches no branch and binds nothing.
        when (val binding = (holder as Holder).binding) {
            is ChatInfoUserNameBinding -> with(row as ChatInfoUserRow) {
                binding.titleText.text = header.title
                binding.messageText.setMarqueeText(status)
                // Listeners are set anew on every bind, so a recycled holder always acts for the
                // row it now shows.
                binding.container.setOnClickListener { onHeaderClick() }
                binding.callButton.setOnClickListener { onCall(false) }
                binding.videoCallButton.setOnClickListener { onCall(true) }
            }
            is ChatInfoGroupBinding -> with(row as ChatInfoGroupRow) {
                binding.nameText.text = header.title
                binding.membersText.text = binding.root.context.getString(R.string.participants_number, header.membersCount)
                binding.adminText.isVisible = isAdmin
                // clone() keeps the shared avatarOptions, which participants also use, from taking
                // on the group's error drawable.
                Glide.with(binding.profileImage).asBitmap().load(header.avatar)
                    .apply(avatarOptions.clone().error(R.drawable.ic_default_group)).into(binding.profileImage.toTarget())
                binding.container.setOnClickListener { onHeaderClick() }
            }
            is ChatInfoItemBinding -> with(row as ChatInfoMenuRow) {
                binding.text.setText(textId)
                binding.icon.setImageResource(iconId)
                binding.container.setOnClickListener { onAction(action) }
            }
            is ChatInfoParticipantsHeaderBinding -> binding.headerText.text =
                binding.root.context.getString(R.string.participants_number, (row as ChatInfoParticipantsHeaderRow).count)
            is ShowMoreBinding -> binding.showMoreBtn.setOnClickListener { onShowMore() }
        }
    }

    /**
     * One wrapper for every layout except the participant's; onBindViewHolder tells them apart by
     * the binding's class.
     */
    private class Holder(val binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * View type numbers, private to this adapter; getItemViewType and onCreateViewHolder must
     * agree on them.
     */
    companion object {
        private const val USER = 0
        private const val GROUP = 1
        private const val MENU = 2
        private const val PARTICIPANTS_HEADER = 3
        private const val PARTICIPANT = 4
        private const val SHOW_MORE = 5
        private const val SPACE = 6
    }
}
