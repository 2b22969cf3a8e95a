package app.notifications.ui

/**
 * The dialog of the notification sounds of chats, or of groups ([isGroup]): each sound's address
 * (empty for none) and name, and the one chosen now at [position] (-1 when it is none of them).
 */
class RingtoneDialogState(
    val isGroup: Boolean,
    val medias: List<Pair<String, String>>,
    val position: Int
) : DialogViewState(null)

/**
 * The dialog of the notification vibrations of chats, or of groups ([isGroup]): each one's length
 * in milliseconds (0 for none) and name, and the one chosen now at [position] (-1 when none).
 */
class VibroDialogState(
    val isGroup: Boolean,
    val medias: List<Pair<String, String>>,
    val position: Int
) : DialogViewState(null)

/** No dialog open. */
object DialogViewStateNone : DialogViewState(null)

/** Nothing for the screen to do. */
object DialogActionNone : DialogAction(null)
