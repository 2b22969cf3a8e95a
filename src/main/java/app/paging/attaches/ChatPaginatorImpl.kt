/*
 * Pages a chat's stored messages with a growing limit kept per chat. Each chat has a
 * BehaviorSubject holding how many items to show. getMessagesByChatId re-reads the DAO whenever
 * that limit changes, and loadNextPage raises it.
 */
package app.paging.attaches

import app.data.repository2.ChatPaginator
import app.data.repository2.MessageDao
import com.pelretra.data.model.ComposedChatMessage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The latest page of a chat's stored messages at first, and a page more for each page asked for;
 * new and changed messages show as they are stored.
 */
@Singleton
class ChatPaginatorImpl @Inject constructor(private val messageDao: MessageDao) : ChatPaginator {
    /**
     * Limits start at PAGE_SIZE, only ever grow, and last as long as this singleton.
     */
    private val limits = ConcurrentHashMap<String, BehaviorSubject<Int>>()

    private fun limit(chatId: String) = limits.getOrPut(chatId) { BehaviorSubject.createDefault(PAGE_SIZE) }

    override fun getMessagesByChatId(chatId: String): Observable<List<ComposedChatMessage>> =
        limit(chatId).switchMap { limit ->
            messageDao.observeComposedMessages(chatId).map { it.asReversed().take(limit) }
        }

    override fun loadNextPage(chatId: String, lastMessageId: String): Single<Boolean> =
        messageDao.observeComposedMessages(chatId).first(emptyList()).map { stored ->
            val loaded = stored.asReversed().indexOfFirst { it.message.id == lastMessageId } + 1
            val hasOlder = loaded in 1 until stored.size
            if (hasOlder) limit(chatId).onNext(maxOf(limit(chatId).value!!, loaded + PAGE_SIZE))
            hasOlder
        }

    private companion object {
        const val PAGE_SIZE = 30
    }
}
