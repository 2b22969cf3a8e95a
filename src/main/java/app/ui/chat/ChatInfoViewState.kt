package app.ui.chat

import com.pelretra.data.model.ChatInfoHeaderItem
import com.pelretra.data.model.ChatInfoItem

/**
 * What a chat's details show: its [header], whether it is a group (and the user one of its admins),
 * its mute and archive, and its [participants], with [canShowMore] while some are left out.
 */
data class ChatInfoViewState(
    val header: ChatInfoHeaderItem,
    val isGroup: Boolean,
    val isAdmin: Boolean,
    val isMuted: Boolean,
    val isArchived: Boolean,
    val participants: List<ChatInfoItem>,
    val canShowMore: Boolean
)
