/*
 * Drives the call log screen from CallsListUseCase and CallsInteractor, publishing one
 * CallsViewState through stateLiveData. loadCalls sets up the list and subscribes once to its
 * stream, and page loads do nothing until it has run. The tab switch, the row count and the page
 * loads each change one field of the last state through update. Work runs on the io scheduler and
 * results apply on the main thread, with every subscription added to compositeDisposable.
 */
package app.calls.list

import android.util.Log
import app.chat.repository.CallsInteractor
import app.chat.repository.CallsListUseCase
import app.chat.repository.ChatCallbackUseCase
import app.core.viewmodel.BaseViewModel
import com.pelretra.application.exceptions.LocalLoadAlreadyStartException
import com.pelretra.application.exceptions.RemoteLoadAlreadyStartException
import com.pelretra.data.model.call.Call
import com.pelretra.data.model.call.ComposedCall
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** What the call log shows: its calls, whether the tab has none, and whether an older page loads. */
data class CallsViewState(val calls: List<ComposedCall>, val isEmpty: Boolean, val isLoading: Boolean)

/**
 * The call log: all calls or the missed ones, newest first, a page at a time; a call opens its
 * details or is called again, and selected calls leave the log.
 */
class CallListPresenter @Inject constructor(
    private val callsListUseCase: CallsListUseCase,
    private val callsInteractor: CallsInteractor,
    private val chatCallbackUseCase: ChatCallbackUseCase
) : BaseViewModel<CallsViewState>() {

    /**
     * Each update copies this last state so the other fields carry over; a page load's isLoading
     * change does not clear the calls.
     */
    private var viewState = CallsViewState(emptyList(), isEmpty = false, isLoading = false)

    private var calls: Disposable? = null

    private var count: Disposable? = null

    /** The missed calls' tab shows. */
    var isMissed = false
        private set

    private fun update(state: CallsViewState) {
        viewState = state
        stateLiveData.value = state
    }

    /** The log from its first page, with the back end's latest calls; once for the screen. */
    fun loadCalls() {
        // A second call returns at once, so the list is not reset and subscribed to twice.
        if (calls != null) return
        callsListUseCase.initCallsList(null, false)
        calls = callsListUseCase.getCallsListObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ update(viewState.copy(calls = it)) }, { Log.e(TAG, "loadCalls: ${it.message}") })
        // Keeping the disposable in calls is what makes the guard above hold.
        compositeDisposable.add(calls!!)
        // The first count is of all calls, matching the all-calls tab the list starts on.
        countCalls(false)
    }

    /** The tab of the missed calls, or of all. */
    fun showMissed(isMissed: Boolean) {
        this.isMissed = isMissed
        callsListUseCase.setMissedOnly(isMissed)
        countCalls(isMissed)
    }

    /** The tab shows its empty state while the history holds none of its calls. */
    private fun countCalls(isMissed: Boolean) {
        // The previous count is disposed, so only the chosen tab's count can set isEmpty.
        count?.dispose()
        count = callsInteractor.getCallsCount(isMissed)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ update(viewState.copy(isEmpty = it == 0)) }, { Log.e(TAG, "countCalls: ${it.message}") })
        compositeDisposable.add(count!!)
    }

    /** The page after [lastCall], the last one shown. */
    fun loadNextPage(lastCall: Call?) {
        // isLoading is set at once and cleared when the load ends.
        update(viewState.copy(isLoading = true))
        compositeDisposable.add(callsListUseCase.loadNextCallsPage(null, lastCall?.messageId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ update(viewState.copy(isLoading = false)) }, {
                // a page that is loading already ends the loading itself
                if (it !is LocalLoadAlreadyStartException && it !is RemoteLoadAlreadyStartException) {
                    update(viewState.copy(isLoading = false))
                }
            }))
    }

    /** A new call: the friend to call is picked first. */
    fun newCall() = mainNavigator.startCall(null, null, 0, false)

    /** The call's details: the calls with its user or group. */
    fun openCall(composedCall: ComposedCall) = mainNavigator.placeCall(composedCall)

    /** Calls the call's opponents again, in its chat, as it was made: audio or video. */
    fun recall(composedCall: ComposedCall) {
        val call = composedCall.call
        // A call without a chat id passes an empty one, and the opponents go by their snatch ids;
        // on success the active-call screen opens for the same kind of call.
        compositeDisposable.add(chatCallbackUseCase.callBack(call.chatId.orEmpty(), call.opponents.map { it.snatchId }, call.isVideo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mainNavigator.navigateToActiveCall(call.isVideo) }, {
                Log.e(TAG, "recall: ${it.message}")
                showError(it.message)
            }))
    }

    /** Takes the selected calls out of the log. */
    fun deleteCalls(selected: List<ComposedCall>) {
        // Calls without a message id are skipped, and nothing is updated here on success.
        compositeDisposable.add(callsListUseCase.deleteCalls(selected.mapNotNull { it.call.messageId })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { showError(it.message) }))
    }

    private companion object {
        const val TAG = "CallListPresenter"
    }
}
