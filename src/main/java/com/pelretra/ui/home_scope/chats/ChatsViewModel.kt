/*
 * Drives the chat list screen: chats streamed from the interactor are cached, filtered by the
 * search text and by ids pending deletion, and published as ChatsLoaded through stateLiveData.
 * Deletion is deferred: selectChatsForDelete hides the chosen chats and starts a countdown whose
 * ticks and finish are reported through chatsDeleteLiveData. The chats are deleted only when the
 * countdown finishes, and resetDeleteSelection cancels it and shows them again. Mute and archive
 * changes are sent to the interactor on the io scheduler. onStart must seed chatsDeleteLiveData
 * before any timer callback reads it.
 */
package com.pelretra.ui.home_scope.chats

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.domain.interactor.ChatInteractor
import app.core.extensions.livedata.hasValue
import app.core.ui.state.chats.ArchivesVisibleState
import app.core.ui.state.chats.ChatsDeleteViewState
import app.chat.list.ChatsLoaded
import app.chat.list.ChatsState
import app.core.viewmodel.BaseViewModel
import com.pelretra.data.model.ComposedChatWithMessage
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Type
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatsViewModel @Inject constructor(
    private val useCase: ChatInteractor
) : BaseViewModel<ChatsState>() {

    val chatsDeleteLiveData = MutableLiveData<ChatsDeleteViewState>()

    /**
     * Throws if read before onStart has set a value, so the timer callbacks depend on that order.
     */
    private val chatsDeleteViewState get() = chatsDeleteLiveData.value!!

    /**
     * Last unfiltered list from loadChats, which lets applyFilter re-filter without reloading.
     */
    private var chats: List<ComposedChatWithMessage> = listOf()
    private var filter = ""
    private var isSomeOneTyping = false
    private var deleteChatsIsBoth = false

    /**
     * Ids hidden from the list and awaiting deletion; each new selection replaces them rather than
     * adding to them.
     */
    private val deleteChatsIds: MutableList<String> = arrayListOf()
    private val deleteChatsTimer by lazy { DeleteChatsTimer() }

    fun loadChats(needShowArchived: Boolean = false) {
        disposables.addAll(
            useCase.getChatsList(needShowArchived)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { chats = it }
                .map { applyFilterToChats(it) }
                .subscribe({
                    // needForceUpdateList runs before isSomeOneTyping is refreshed, so it compares
                    // the current typing state with the one from the previous emission.
                    stateLiveData.value =
                        ChatsLoaded(it, needForceUpdateList())
                    isSomeOneTyping = useCase.hasTypingUsers()
                }, { it.printStackTrace() }),
            useCase.getUnreadCountByType(Type.Dialog)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The archives entry shows only on the normal list when unread dialogs
                        // exist; in the archived view a count of zero navigates back.
                        stateLiveData.value =
                            ArchivesVisibleState(!needShowArchived && it > 0)

                        if (needShowArchived && it == 0)
                            navigator.goBack()
                    }, {
                        it.printStackTrace()
                    })
        )
    }

    // Forces a list refresh while someone is typing or when the typing state has changed
    private fun needForceUpdateList(): Boolean =
        useCase.hasTypingUsers() || (useCase.hasTypingUsers() != isSomeOneTyping)

    private fun deleteChats(both: Boolean) {
        useCase.deleteChatsAndMessages(deleteChatsIds, both)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::resetDeleteSelection) { it.printStackTrace() }
            .addTo(disposables)
    }

    private fun applyMuteSettings(which: Int, selected: List<Chat>) {
        for (chat in selected) {
            // Maps the menu index to a duration in ms, for example 1 gives 3600000 (one hour). -1
            // marks forever, and any unknown index unmutes.
            val length = when (which) {
                0 -> -1L //Forever
                1 -> 3600000L //1hOUR
                2 -> 28800000L //8h
                3 -> 172800000L //2d
                else -> 0L
            }

            if (length == -1L) {
                chat.options.muteStart = 0
                chat.options.muteEnd = -1L
            } else if (length == 0L) {
                chat.options.muteStart = 0
                chat.options.muteEnd = 0L
            } else {
                // Chat objects are mutated in place, and changeMuteSettings then persists these
                // same instances. For example, choice 2 at time T gives muteEnd T+28800000.
                chat.options.muteStart = System.currentTimeMillis()
                chat.options.muteEnd = chat.options.muteStart + length
            }
        }
    }

    private fun startDeleteTimer() {
        deleteChatsTimer.start()
    }

    private fun applyFilterToChats(chats: List<ComposedChatWithMessage>): List<ComposedChatWithMessage> {
        val list = ArrayList<ComposedChatWithMessage>()

        chats.forEach {
            val user = it.user!!
            // The match is case-insensitive over snatchId, display name or message text. user and
            // message must be non-null, or the filtering throws.
            val contains = user.snatchId.contains(filter, true)
                    || user.displayName.contains(filter, true)
                    || it.message!!.text.contains(filter, true)

            // Chats waiting for deletion are hidden from the list
            if (contains && !deleteChatsIds.contains(it.chat.id))
                list.add(it)
        }

        return list
    }

    fun changeMuteSettings(choice: Int, chats: List<Chat>) {
        applyMuteSettings(choice, chats)
        useCase.changeMuteSettings(chats)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                it.printStackTrace()
            }).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the delete state when the ViewModel is cleared.
        chatsDeleteLiveData.value = ChatsDeleteViewState()
    }

    override fun onStart() {
        super.onStart()

        // Creates a fresh state only when none exists, so an existing countdown state survives a
        // restart.
        if (!chatsDeleteLiveData.hasValue)
            chatsDeleteLiveData.value = ChatsDeleteViewState()
    }

    fun applyFilter(filter: String) {
        this.filter = filter

        // Filters the cached list off the main thread and publishes the result on the main thread.
        Observable.fromCallable { applyFilterToChats(this.chats) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                stateLiveData.value =
                    ChatsLoaded(it, needForceUpdateList())
            }, {
                Log.e("loadChatsByFilter", it.message, it)
            }).addTo(disposables)
    }

    fun openChat(id: String) {
        navigator.openChat(id, false)
    }

    fun toggleArchivedChats(needToArchivate: Boolean) {
        navigator.setArchivesVisible(needToArchivate)
    }

    fun selectChatsForDelete(list: List<Chat>, isBoth: Boolean) {
        // Calling start again restarts the countdown from the full 5 seconds.
        startDeleteTimer()
        deleteChatsIsBoth = isBoth

        deleteChatsIds
            .run {
                clear()
                addAll(
                    list.map { it.id }
                )
            }

        // Re-filters so the selected chats disappear at once, before they are actually deleted.
        applyFilter(filter)
    }

    fun setChatsArchived(selectedChatsList: List<Chat>, needToArchivate: Boolean) {
        val action = if (needToArchivate)
            useCase.archiveChats(selectedChatsList)
        else
            useCase.unarchiveChats(selectedChatsList.map { it.id })

        action.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("ChatsViewModel", "archivateChat")
            }, {
                it.printStackTrace()
            }).addTo(disposables)
    }

    /**
     * Also the success callback of deleteChats, so after deletion the ids are cleared and the list
     * is re-filtered.
     */
    fun resetDeleteSelection() {
        deleteChatsTimer.cancel()
        deleteChatsIds.clear()
        applyFilter(filter)
    }

    /**
     * Runs 5000 ms with a tick every 1000 ms. Each tick pushes the remaining ms into the delete
     * state, and finish marks viewState true before deleting with the chosen both flag.
     */
    inner class DeleteChatsTimer : CountDownTimer(5000, 1000) {
        override fun onFinish() {
            chatsDeleteLiveData.value = chatsDeleteViewState.copy(viewState = true)
            deleteChats(deleteChatsIsBoth)
        }

        override fun onTick(millisUntilFinished: Long) {
            chatsDeleteLiveData.value =
                chatsDeleteViewState.update(in5SecondsForDelete = false, canDelete = true, ms = millisUntilFinished)
        }
    }
}
