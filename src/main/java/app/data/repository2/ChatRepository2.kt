/*
 * Declares the operations on a single chat. Reads can come from storage or the server, and a live
 * stream follows one chat. The dialog with a user can be fetched or started. A group can be
 * created, renamed or given a new picture or admin, and its members changed. Every change returns
 * the resulting Chat in a Single, and saveChat stores a given chat as a Completable.
 */
package app.data.repository2

import com.pelretra.data.model.chat.Chat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** One chat: read or watch it, the dialog with a user, and the changes of a group, which come back from the server. */
interface ChatRepository2 {
    /** The stored chat, or else the server's, which is then stored. */
    fun getChat(chatId: String): Single<Chat>

    /** The server's chat, which is then stored. */
    fun refreshChat(chatId: String): Single<Chat>

    /** The dialog with this user, started on the server when there is none. */
    fun getChatBySnatchId(snatchId: String): Single<Chat>

    fun getChatObservable(chatId: String): Observable<Chat>

    fun createGroup(name: String, members: List<String>): Single<Chat>

    /** [path] is the picture's file. */
    fun changeChatAvatar(chatId: String, path: String): Single<Chat>

    fun changeChatName(chatId: String, newName: String): Single<Chat>

    fun changeAdminGroup(chatId: String, newAdmin: String): Single<Chat>

    fun removeMemberFromGroup(chatId: String, userId: String): Single<Chat>

    fun addMembersInGroup(chatId: String, membersId: List<String>): Single<Chat>

    fun saveChat(chat: Chat): Completable
}
