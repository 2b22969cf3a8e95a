/*
 * Keeps the shown list's parameters (chat, missed only, row limit) in a BehaviorSubject. Every
 * change re-queries the stored calls through CallsPaginator, with switchMap dropping the previous
 * query, and fills in each call's display date and duration. loadNextCallsPage grows the limit by
 * one page. It first fetches an older page from the back end, but only when the store holds no
 * more rows than already show. An AtomicBoolean allows one page load at a time, and hasMore stops
 * back-end fetches once the back end reports no more.
 */
package app.call.factory

import android.content.Context
import android.util.Log
import app.chat.repository.CallsListUseCase
import app.data.repository2.CallsPaginator
import app.data.repository2.CallsRepository
import com.pelretra.application.exceptions.LocalLoadAlreadyStartException
import com.pelretra.application.utils.DateUtil
import com.pelretra.data.model.call.ComposedCall
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * The list of calls of one screen (each view model has its own): which calls, and how many pages
 * of them show, over the stored history that [CallsPaginator] reads and fills.
 */
class CallsListInteractor @Inject constructor(
    private val context: Context,
    private val callsPaginator: CallsPaginator,
    private val callsRepository: CallsRepository
) : CallsListUseCase {

    /**
     * limit is how many stored rows the list asks for; it starts at PAGE_SIZE and grows by
     * PAGE_SIZE with each loaded page.
     */
    private data class CallsList(val chatId: String?, val isMissed: Boolean, val limit: Int)

    private val list = BehaviorSubject.create<CallsList>()

    private val loading = AtomicBoolean()

    /** False once the back end has no older page of the list. */
    @Volatile
    private var hasMore = true

    override fun initCallsList(chatId: String?, forCallDetail: Boolean) {
        // Keeps any missed-only choice already made, resets the limit to one page (back to 20
        // after any paging) and fetches the newest back-end page; a failed fetch is only logged.
        list.onNext(CallsList(chatId, list.value?.isMissed ?: false, PAGE_SIZE))
        hasMore = true
        callsPaginator.loadNextPage(chatId, null, forCallDetail)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Log.e(TAG, "could not load the latest calls: ${it.message}") })
    }

    override fun setMissedOnly(isMissed: Boolean) {
        val current = list.value ?: CallsList(null, isMissed, PAGE_SIZE)
        // Switching tabs also shrinks the list back to one page and lets back-end fetches run
        // again.
        list.onNext(current.copy(isMissed = isMissed, limit = PAGE_SIZE))
        hasMore = true
    }

    /**
     * distinctUntilChanged skips a new query when identical parameters are pushed again, such as a
     * second init for the same chat at 20 rows.
     */
    override fun getCallsListObservable(): Observable<List<ComposedCall>> =
        list.distinctUntilChanged().switchMap { stored(it, it.limit) }.map { calls -> calls.onEach(::describe) }

    private fun stored(calls: CallsList, limit: Int) =
        if (calls.isMissed) callsPaginator.getMissedCalls(limit) else callsPaginator.getCalls(calls.chatId, limit)

    private fun describe(composedCall: ComposedCall) = with(composedCall.call) {
        displayDate = DateUtil.getChatDate(context, time)
        displayDuration = DateUtil.getDisplayTime(duration)
    }

    override fun loadNextCallsPage(chatId: String?, lastMessageId: String?, forCallDetail: Boolean): Completable =
        Completable.defer {
            val shown = list.value
            when {
                // Before initCallsList there is no list to page, so this completes without
                // changing anything.
                shown == null -> Completable.complete()
                // A second call while one is running fails at once instead of waiting.
                !loading.compareAndSet(false, true) -> Completable.error(LocalLoadAlreadyStartException())
                else -> stored(shown, shown.limit + 1).firstOrError()
                    .flatMapCompletable { calls ->
                        when {
                            // more are stored than show: the larger page shows them
                            calls.size > shown.limit -> Completable.complete()
                            // else the back end's older ones first, while it has more
                            hasMore -> callsPaginator.loadNextPage(chatId, lastMessageId, forCallDetail).doOnSuccess { hasMore = it }.ignoreElement()
                            else -> Completable.complete()
                        }
                    }
                    .doOnComplete { list.value?.let { list.onNext(it.copy(limit = it.limit + PAGE_SIZE)) } }
                    .doFinally { loading.set(false) }
            }
        }

    /**
     * Deletes the calls one after another in order; the first failure ends the chain, and later
     * ids are not deleted.
     */
    override fun deleteCalls(messageIds: List<String>): Completable =
        Completable.concat(messageIds.map { callsRepository.deleteCall(it) })

    private companion object {
        const val TAG = "CallsListInteractor"

        /** The back end's page of calls. */
        const val PAGE_SIZE = 20
    }
}
