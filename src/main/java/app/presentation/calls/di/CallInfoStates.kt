package app.presentation.calls.di

import com.pelretra.data.model.call.ComposedCall

/** The details' user may not be called: he is no friend (and is offered as one), or he is blocked. */
class UserCanCallViewState(val isFriend: Boolean, val isBlocked: Boolean) : CallAction(null)

/** Nothing to show beyond the screen as it is. */
object DefaultViewState : CallAction(null)

/** Whether the details' user is blocked and a friend: the block and message buttons follow. */
class UserBlockAndMessageViewState(val isBlocked: Boolean, val isFriend: Boolean) : CallAction(null)

/** The picture of the user or group: whether it is the placeholder's case, its address, the placeholder. */
class SetCallAvatarViewState(val avatarData: Triple<Boolean, String, Int>) : CallAction(null)

/** Ask before unblocking the user. */
object ShowUnblockDialogViewState : CallAction(null)

/** Ask before blocking the user. */
object ShowBlockDialogViewState : CallAction(null)

/** The calls with the user or group, newest first. */
class ListViewState(val calls: List<ComposedCall>) : CallEffect(null)

/** An older page of calls is loading, or no more. */
class UpdateLoading(val isLoading: Boolean) : CallEffect(null)
