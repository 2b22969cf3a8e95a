/*
 * User lookups for the participant picker: known users and a chat's members as streams, plus
 * adding members to a group and unblocking a user.
 */
package app.chat.repository

import com.pelretra.data.model.User
import com.pelretra.data.model.chat.Chat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The users that the participant picker offers: those known here, a group's members, and the unblocking of one. */
interface UserChatSource {
    /** Adds [membersId] to the group [chatId]; the group as the server has it then. */
    fun getChat(chatId: String, membersId: List<String>): Single<Chat>

    fun getUsers(): Observable<List<User>>

    fun getChatMembers(chatId: String): Observable<List<User>>

    /**
     * Takes only a user id, so it works outside any chat.
     */
    fun unblockUser(userId: String): Completable
}
