package app.chat.list.item

import com.pelretra.data.model.ComposedChatWithMessage

/** What the groups list shows. */
abstract class GroupsState

/** The groups to show; [forceUpdate] redraws every row (someone is typing, or stopped). */
class GroupsListState(val groups: List<ComposedChatWithMessage>, val forceUpdate: Boolean) : GroupsState()

/** Whether the way to the archived groups shows. */
class GroupsArchivedState(val archivedIconEnabled: Boolean) : GroupsState()

/** The search text now applied. */
class GroupsFilterState(val filter: String) : GroupsState()

/** Which actions the selected groups allow. */
class GroupsSelectionState(
    val canShowLeaveGroup: Boolean,
    val canShowDeleteGroup: Boolean,
    val hasMuteItems: Boolean,
    val canShowUnarchive: Boolean
) : GroupsState()
