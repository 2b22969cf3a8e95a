package app.chat.repository

import com.pelretra.data.model.call.ComposedCall
import io.reactivex.Completable
import io.reactivex.Observable

/** A screen's list of calls: the call log's, or the history with one chat in its details. */
interface CallsListUseCase {
    /**
     * Starts the list that [getCallsListObservable] gives: the stored calls of the chat [chatId]
     * (all when null), newest first, a page of them; and stores the back end's latest page (the
     * chat's, as its details ask for them, when [forCallDetail]).
     */
    fun initCallsList(chatId: String?, forCallDetail: Boolean)

    /** The list holds the missed calls only, or all; from its first page again. */
    fun setMissedOnly(isMissed: Boolean)

    /** The list, each call with its date and length as the rows show them. */
    fun getCallsListObservable(): Observable<List<ComposedCall>>

    /**
     * One page more of the list: the stored calls after those shown, else the back end's page
     * before the call [lastMessageId]. Fails with LocalLoadAlreadyStartException while a page of
     * the list loads.
     */
    fun loadNextCallsPage(chatId: String?, lastMessageId: String?, forCallDetail: Boolean): Completable

    /** Takes the calls of these messages out of the history kept here. */
    fun deleteCalls(messageIds: List<String>): Completable
}
