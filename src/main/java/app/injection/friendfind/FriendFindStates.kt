package app.injection.friendfind

import app.model.SearchUser
import com.pelretra.data.model.LocalContact
import com.pelretra.data.model.User

/** The friends (the online ones in a strip above them) and the phone's contacts. */
class FriendFindContactsState(val friends: List<User>, val localContacts: List<LocalContact>) : FriendFindState(null) {
    val onlineFriends: List<User> get() = friends.filter { it.onlineStatus && it.needShowOnlineStatus && !it.isTerminated }
}

/** The users found by the id [query]; none: nobody has it. */
class FriendFindSearchState(val query: String, val users: List<SearchUser>) : FriendFindState(null)

/** A contact of the phone who is no user yet, to invite by SMS or e-mail. */
class FriendFindInviteState(val contact: LocalContact) : FriendFindState(null)
