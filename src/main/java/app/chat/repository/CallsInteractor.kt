/*
 * Call-history access: counts and rows read from storage, paging from the back end into storage,
 * and sending or saving one call.
 */
package app.chat.repository

import com.pelretra.data.model.call.Call
import com.pelretra.data.model.call.ComposedCall
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The call history: its count, its rows, the load from the back end, and a call's message. */
interface CallsInteractor {
    fun getCallsCount(isMissed: Boolean): Observable<Int>

    fun getComposedCalls(chatId: String?, limit: Int): Single<List<ComposedCall>>

    /** Loads the calls before [lastMessageId] (of one chat when [chatId] is given) into the database; true when more may follow. */
    fun loadCalls(chatId: String?, lastMessageId: String?, forCallDetail: Boolean): Single<Boolean>

    fun sendComposedCall(composedCall: ComposedCall): Completable

    fun saveCall(call: Call): Completable
}
