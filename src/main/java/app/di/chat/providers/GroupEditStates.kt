package app.di.chat.providers

import android.net.Uri
import com.pelretra.data.model.User
import com.pelretra.data.model.chat.Chat

/** The group as it is now, and whether the user is one of its admins. */
class ChatViewState(val chat: Chat, val isAdmin: Boolean) : ChatEvent(null)

/** The group's members, the user among them. */
class UsersLoadedState(val users: List<User>) : ChatEvent(null)

/** The picture picked for the group, shown while it goes up. */
class AvatarPreviewState(val avatarUri: Uri) : ChatEvent(null)
