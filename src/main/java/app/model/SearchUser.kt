/*
 * Built from a User, the username is its snatchId, or its id when the snatchId is empty.
 */
package app.model

import com.pelretra.data.model.User

/** A user found by his id: the name shown, his id, his picture and whether he is a friend. */
data class SearchUser(
    val username: String,
    val displayName: String,
    val dp: String?,
    val isFriend: Boolean
) {
    constructor(user: User) : this(user.snatchId.ifEmpty { user.id }, user.name, user.dp, user.isFriend)
}
