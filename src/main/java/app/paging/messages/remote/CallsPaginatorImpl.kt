/*
 * Serves the call lists by re-running a query each time the call table emits. It starts remote
 * loads of older pages and refuses a second identical load until the first one ends.
 */
package app.paging.messages.remote

import app.chat.repository.CallsInteractor
import app.data.db.DatabaseHelper
import app.data.repository2.CallsPaginator
import app.data.repository2.CallsRepository
import com.pelretra.application.exceptions.RemoteLoadAlreadyStartException
import com.pelretra.data.model.call.ComposedCall
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The call history as the Call table keeps it: each list read again when the table changes; older
 * pages from the back end through [CallsInteractor.loadCalls], which stores them.
 */
@Singleton
class CallsPaginatorImpl @Inject constructor(
    private val databaseHelper: DatabaseHelper,
    private val callsRepository: CallsRepository,
    private val callsInteractor: CallsInteractor
) : CallsPaginator {
    private val loading = ConcurrentHashMap.newKeySet<String>()

    /**
     * switchMapSingle drops a query still running when the table changes again, so only the newest
     * result reaches the list.
     */
    override fun getCalls(chatId: String?, limit: Int): Observable<List<ComposedCall>> =
        callsRepository.getAllCalls().switchMapSingle { callsRepository.getComposedCalls(chatId, limit) }

    override fun getMissedCalls(limit: Int): Observable<List<ComposedCall>> =
        callsRepository.getAllCalls().switchMapSingle { _ ->
            databaseHelper.getDatabase(null).callDao().getComposeCallsWithStatusOne(limit)
                .map { rows -> rows.map { it.toModel() } }
        }

    override fun loadNextPage(chatId: String?, lastMessageId: String?, forCallDetail: Boolean): Single<Boolean> =
        Single.defer {
            // The key is the three arguments joined together, with a null written as "null", e.g.
            // "c1/m9/false".
            val page = "$chatId/$lastMessageId/$forCallDetail"
            if (!loading.add(page)) {
                Single.error(RemoteLoadAlreadyStartException())
            } else {
                // doFinally frees the key after success, error or disposal, so the same page can
                // be asked for again.
                callsInteractor.loadCalls(chatId, lastMessageId, forCallDetail).doFinally { loading.remove(page) }
            }
        }
}
