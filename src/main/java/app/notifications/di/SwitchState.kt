package app.notifications.di

/**
 * The message settings' switches: new chats hidden in envelopes ([hiding]) and secure
 * ([secureMessaging]), attachments downloaded by themselves on Wi-Fi ([wifi]) and on mobile data
 * ([cellular]), and new conversations ignored ([ignoreNewConversations]).
 */
class SwitchState(
    val hiding: Boolean,
    val secureMessaging: Boolean,
    val wifi: Boolean,
    val cellular: Boolean,
    val ignoreNewConversations: Boolean
) : ViewState(null)
