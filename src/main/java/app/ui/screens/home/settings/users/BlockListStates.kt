package app.ui.screens.home.settings.users

import app.ui.users.SealedUserRowType
import com.pelretra.data.model.User

/** The users that the account blocks. */
class UsersLoaded(val users: List<User>) : SealedUserRowType(null)

/** The users found by the search, each marked blocked or not. */
class SearchResults(val users: List<User>) : SealedUserRowType(null)

/** The search is over: its field empties. */
object SearchCleared : SealedUserRowType(null)
