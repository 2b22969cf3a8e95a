/*
 * States for the chat list: whether the archive entry is shown, and the countdown before deletion.
 */
package app.core.ui.state.chats

import app.chat.list.ChatsState

/** Whether the chat list shows its way to the archived chats. */
class ArchivesVisibleState(val isVisible: Boolean) : ChatsState(null)

/**
 * The countdown before the chats picked for deletion go: the seconds left while it runs
 * ([canDelete]), and [viewState] once they are deleted.
 */
data class ChatsDeleteViewState(
    val viewState: Boolean = false,
    val in5SecondsForDelete: Boolean = true,
    val canDelete: Boolean = false,
    val secondsLeft: Int = 0
) {
    /**
     * Rounds milliseconds up to whole seconds: 4001 ms gives (4001 + 999) / 1000 = 5, 4000 ms
     * gives 4, and 0 ms gives 0.
     */
    fun update(in5SecondsForDelete: Boolean, canDelete: Boolean, ms: Long) =
        copy(in5SecondsForDelete = in5SecondsForDelete, canDelete = canDelete, secondsLeft = ((ms + 999) / 1000).toInt())
}
