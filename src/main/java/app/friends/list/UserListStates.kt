package app.friends.list

import com.pelretra.data.model.User

/** The users found, to show. */
class UserListLoadedState(val users: List<User>) : UserListViewState(null)

/** [user] is a friend now, as the back end answered. */
class FriendAddedState(val user: User) : UserListViewState(null)
