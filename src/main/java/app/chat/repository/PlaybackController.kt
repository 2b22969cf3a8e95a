/*
 * Fetches the users for a list of ids as one Single.
 */
package app.chat.repository

import com.pelretra.data.model.User
import io.reactivex.Single

/** The users use case (named so by the first commit): users by id, the stored ones and the server's. */
interface PlaybackController {
    fun getUsers(ids: List<String>): Single<List<User>>
}
