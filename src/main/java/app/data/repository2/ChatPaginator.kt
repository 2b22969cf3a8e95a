/*
 * getMessagesByChatId streams the messages loaded for a chat, and loadNextPage asks for the page
 * before a given message id.
 */
package app.data.repository2

import com.pelretra.data.model.ComposedChatMessage
import io.reactivex.Observable
import io.reactivex.Single

/** The messages of a chat that its screen has loaded, newest first, a page at a time. */
interface ChatPaginator {
    fun getMessagesByChatId(chatId: String): Observable<List<ComposedChatMessage>>

    /** Loads the page older than [lastMessageId]; false when there is none. */
    fun loadNextPage(chatId: String, lastMessageId: String): Single<Boolean>
}
