/*
 * Binds one chat and its latest message to a list row: the chat's flags decide which marks show,
 * and Glide loads the avatar thumbnail into the picture. Clicks and long clicks pass the row's
 * current adapter position to the callbacks, and clearAvatar clears Glide's load on that picture.
 */
package app.chat.list

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutChatListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.data.model.ComposedChatWithMessage

/**
 * A row of the chat and group lists: the picture and name, the latest message or who is typing,
 * its time, the unread count and the muted, archived and online marks.
 */
class ChatListViewHolder(
    private val context: Context,
    private val binding: LayoutChatListItemBinding,
    private val avatarOptions: RequestOptions,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The position is read when the click happens, so a row that has moved reports where it is
        // now. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        binding.root.setOnClickListener { onClick(bindingAdapterPosition) }
        // Returning true consumes the long press, so no plain click follows it.
        binding.root.setOnLongClickListener { onLongClick(bindingAdapterPosition); true }
    }

    fun bind(item: ComposedChatWithMessage, isSelected: Boolean) = with(binding) {
        val chat = item.chat
        root.isActivated = isSelected
        // A group always shows the chat's name. A dialog shows the peer's display name, falling
        // back to the chat name when the user or his name is null.
        tvName.text = if (chat.isGroup) chat.name else item.user?.displayName ?: chat.name
        // When there are typers, their text replaces the last message and exactly one animation
        // shows, the audio one if the chat is recording audio; with no typers both hide.
        val typing = chat.typers.isNotEmpty()
        tvLastMsgText.text = if (typing) chat.typers else item.message?.text.orEmpty()
        avTyping.isVisible = typing && !chat.isRecordingAudio
        avAudioRecording.isVisible = typing && chat.isRecordingAudio
        tvTimeLastMsg.text = item.message?.displayDate.orEmpty()
        // A null count is taken as 0 and hides the badge; a count of 3 shows "3".
        val unread = chat.unreadCount ?: 0
        tvUnreadCount.isVisible = unread > 0
        tvUnreadCount.text = unread.toString()
        ivIsMuted.isVisible = chat.isMuted
        tvArchived.isVisible = chat.isArchive
        // Shows only for a dialog whose user is known and online; a null user hides it.
        ivOnlineStatus.isVisible = !chat.isGroup && item.user?.onlineStatus == true
        Glide.with(context)
            .load(chat.avatar.thrumb)
            .apply(avatarOptions)
            .into(ivProfileImg)
    }

    fun clearAvatar() = Glide.with(context).clear(binding.ivProfileImg)
}
