/*
 * Declares the streams behind the chat and group lists and the bulk actions on chats picked in
 * them. Lists come back as Observables that go on emitting, a one-off read as a Single, and
 * actions as Completables.
 */
package app.core.domain.interactor

import com.pelretra.data.model.ComposedChatWithMessage
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Type
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The chat and group lists: what they show and what is done to the chats they hold. */
interface ChatInteractor {
    fun getChatsList(needShowArchived: Boolean): Observable<List<ComposedChatWithMessage>>

    fun getGroupsList(needShowArchived: Boolean): Observable<List<ComposedChatWithMessage>>

    fun getChatList(): Single<List<Chat>>

    /**
     * Deletion and unarchiving take chat ids, while archiving and mute changes take the Chat
     * objects themselves.
     */
    fun deleteChats(selectedChatsList: List<String>): Completable

    fun unarchiveChats(selectedChatsList: List<String>): Completable

    fun archiveChats(chats: List<Chat>): Completable

    /** Keeps the chats' mute, as their options now give it. */
    fun changeMuteSettings(chats: List<Chat>): Completable

    fun hasTypingUsers(): Boolean

    fun getCurrentProfileId(): String

    fun deleteChatsAndMessages(selectedIds: List<String>, both: Boolean): Completable

    fun getUnreadCountByType(type: Type): Observable<Int>

    fun leaveGroups(chatIdsList: List<String>): Completable
}
