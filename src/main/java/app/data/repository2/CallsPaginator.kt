package app.data.repository2

import com.pelretra.data.model.call.ComposedCall
import io.reactivex.Observable
import io.reactivex.Single

/** The stored call history, newest first, a page at a time, and its older pages from the back end. */
interface CallsPaginator {
    /** The [limit] newest stored calls, of the chat [chatId] when given; again at each change of the history. */
    fun getCalls(chatId: String?, limit: Int): Observable<List<ComposedCall>>

    /** The [limit] newest stored missed calls (status 1); again at each change of the history. */
    fun getMissedCalls(limit: Int): Observable<List<ComposedCall>>

    /**
     * Stores the back end's page of calls before [lastMessageId] (the latest when null), of the chat
     * [chatId] when given, as a chat's details ask for them when [forCallDetail]; true when a full
     * page came, so more may follow. Fails with RemoteLoadAlreadyStartException while the same page
     * is being fetched.
     */
    fun loadNextPage(chatId: String?, lastMessageId: String?, forCallDetail: Boolean): Single<Boolean>
}
