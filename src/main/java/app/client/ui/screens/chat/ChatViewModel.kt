/*
 * One view model drives a conversation screen. loadChat must run first: it sets chatId and
 * subscribes to the chat, its messages (or the filtered saved ones), search moves, screenshots and
 * the draft. Every state change goes through render, which keeps viewState and the live data
 * equal, so later actions read the latest messages, reply, edit and peer from viewState. Writes go
 * through run, which observes on the main thread and turns failures into showError. The timers for
 * disappearing messages, the typing stop and the link-preview look-up are kept outside
 * compositeDisposable and are disposed in onCleared.
 */
package app.client.ui.screens.chat

import android.net.Uri
import android.util.Log
import app.chat.repository.ChatCallbackUseCase
import app.core.viewmodel.BaseViewModel
import app.ui.home.chat.inject.SearchMoveResult
import com.pelretra.application.utils.screenshot.ScreenshotObserveHelper
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.DraftModel
import com.pelretra.data.model.Sticker
import com.pelretra.data.model.User
import com.pelretra.data.model.UrlInfo
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.MessageReply
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * What the conversation shows: its messages, newest first, once loaded; the message answered or
 * edited; the other member of a dialog; the preview of the link in the text typed.
 */
data class ChatViewState(
    val messages: List<ComposedChatMessage>,
    val reply: ComposedChatMessage?,
    val edited: ComposedChatMessage?,
    val isLoaded: Boolean = false,
    val peer: User? = null,
    val urlInfo: UrlInfo? = null
)

/**
 * An open conversation: its messages page by page, read as they show; sending, answering, editing
 * and deleting; the user's typing told to the chat; the unsent text kept as the chat's draft; the
 * preview of a link typed, which the user can close, and a preview's link opened; the files picked
 * or shot sent, and a file opened; a voice clip recorded (the chat sees the user record) and sent.
 */
class ChatViewModel @Inject constructor(
    private val chatUseCase: ChatCallbackUseCase,
    private val screenshotObserveHelper: ScreenshotObserveHelper
) : BaseViewModel<ChatViewState>() {

    /**
     * Set by loadChat. Any method that uses it before loadChat has run throws, as Kotlin does for
     * an unset lateinit.
     */
    private lateinit var chatId: String

    /** The chat, as it changes. */
    var chat: Chat? = null
        /**
         * Written only by loadChat's chat stream. It is null until the first chat arrives, and
         * while it is null the sending, security and deleting methods return without doing
         * anything.
         */
        private set

    /** The timers of the disappearing messages shown, by message. */
    private val disappearing = mutableMapOf<String, Disposable>()

    /** The messages already marked read from here: each once, though the list is drawn again before their status is kept. */
    private val markedRead = mutableSetOf<String>()

    /**
     * A synchronous copy of the state, so methods can read it and build the next state with copy
     * without going through the live data.
     */
    private var viewState = ChatViewState(emptyList(), null, null)

    /** While the user types, a stop is told after a pause. */
    private var typingStop: Disposable? = null

    /** The hits of the search in the chat, and where the list goes for them. */
    val searchResults get() = chatUseCase.chatSearch.getMessageSearchObservable()

    /** A move to a hit that waits for the next page. */
    private var pendingSearchMove: Boolean? = null

    /** The look-up of the preview of the link in the text typed. */
    private var urlInfoRequest: Disposable? = null

    /** The link whose preview the user closed: it stays closed until a message is sent. */
    private var closedUrl: String? = null

    /** The draft's text, once loaded, for the input to show. */
    var onDraftLoaded: ((String) -> Unit)? = null

    /** Whether the chat's saved messages show, not the chat. */
    private var isSaved = false

    /** The type of the saved messages shown, or all of them (-1). */
    private val savedFilter = BehaviorSubject.createDefault(-1)

    /**
     * Updates both copies together. LiveData's value may only be set on the main thread, and every
     * caller runs there: the streams observe on the main thread first, and the rest are UI calls.
     */
    private fun render(newState: ChatViewState) {
        viewState = newState
        stateLiveData.value = newState
    }

    /**
     * Fire-and-forget for a write: success is ignored, and failure is logged and shown. No
     * subscribeOn is added, so the request runs on whatever scheduler it switches to itself, or on
     * the calling thread.
     */
    private fun run(request: Completable) {
        compositeDisposable.add(request.observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Log.e("ChatViewModel", "request error[${it.message}]"); showError(it.message) }))
    }

    /**
     * chatId and isSaved are set before any subscription, because the streams below and later
     * calls read them.
     */
    fun loadChat(chatId: String, isSaved: Boolean = false) {
        this.chatId = chatId
        this.isSaved = isSaved
        // Only a dialog has a peer. For a group, switchMap gives an empty stream and peer keeps
        // its value. A new chat emission drops the previous peer lookup.
        compositeDisposable.add(chatUseCase.getChat(chatId).subscribeOn(Schedulers.io())
            .doOnNext { chat = it }
            .switchMap { if (it.isGroup) Observable.empty() else chatUseCase.getPeer(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ render(viewState.copy(peer = it)) }, { Log.e("ChatViewModel", "loadChat error[${it.message}]") }))
        // For saved messages the list is recomputed whenever either the saved list or savedFilter
        // changes. For example, filter 2 keeps only messages whose messageType is 2, and the
        // default -1 passes all of them through.
        val messages = if (!isSaved) chatUseCase.getMessages(chatId) else
            Observable.combineLatest(chatUseCase.getSavedMessages(chatId), savedFilter,
                BiFunction<List<ComposedChatMessage>, Int, List<ComposedChatMessage>> { saved, type ->
                    if (type == -1) saved else saved.filter { it.message.messageType == type }
                })
        compositeDisposable.add(messages.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each emission re-renders the full list and marks it loaded, then starts timers
                // for newly timed disappearing messages and hands the new items to the search.
                render(viewState.copy(messages = it, isLoaded = true))
                followDisappearing(it)
                chatUseCase.chatSearch.updateSearchedItems(it, true)
                // A search move that was waiting for an older page is replayed when the next list
                // arrives. It is cleared first, so one arriving list replays the move only once.
                pendingSearchMove?.let { older ->
                    pendingSearchMove = null
                    moveSearch(older)
                }
            }, { Log.e("ChatViewModel", "messages error[${it.message}]") }))
        // A SearchMoveResult means the hit lies in a page not yet loaded. Its direction is stored
        // and the next page is requested; the messages subscriber above finishes the move.
        compositeDisposable.add(searchResults.ofType(SearchMoveResult::class.java).subscribe {
            pendingSearchMove = it.moveToNext
            loadNextPage()
        })
        // A screenshot taken while a secure chat is open goes to its members as the notice of it.
        if (!isSaved) compositeDisposable.add(screenshotObserveHelper.observeScreenshots()
            .filter { chat?.options?.disappearing?.isDisappearing == true }
            .subscribe({ uri -> chat?.let { run(chatUseCase.sendScreenshot(it, uri)) } }, { Log.e("ChatViewModel", "screenshot error[${it.message}]") }))
        // The draft's reply is matched by id against the messages already in viewState. If that
        // message is not loaded yet, reply becomes null. If onDraftLoaded is still null when the
        // draft arrives, the text is dropped.
        compositeDisposable.add(chatUseCase.getDraft(chatId).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ draft ->
                val reply = draft.reply?.let { reply -> viewState.messages.firstOrNull { it.message.id == reply.messageId } }
                render(viewState.copy(reply = reply))
                onDraftLoaded?.invoke(draft.text)
            }, { Log.e("ChatViewModel", "draft error[${it.message}]") }))
    }

    /** The saved messages shown are those of [messageType] (-1: all of them). */
    fun filterSaved(messageType: Int) = savedFilter.onNext(messageType)

    /** The oldest message shown has come into view: the page before it is loaded (the saved ones come all at once). */
    fun loadNextPage() {
        if (isSaved) return
        // Messages are newest first, so the last one is the oldest, and its id marks where the
        // older page begins. With no messages, nothing loads.
        val oldest = viewState.messages.lastOrNull() ?: return
        // The result is ignored here; only the messages stream renders.
        compositeDisposable.add(chatUseCase.loadNextPage(chatId, oldest.message.id).subscribeOn(Schedulers.io())
            .subscribe({}, { Log.e("ChatViewModel", "loadNextPage error[${it.message}]") }))
    }

    /** The messages in view have been seen: their senders hear that they are read, and the clocks of the disappearing ones start. */
    fun onMessagesShown() {
        // markedRead.add returns false for an id already in the set, so only messages not marked
        // before pass. For example, [a, b] and then [a, b, c] marks only c the second time. An
        // empty list still goes to markRead.
        run(chatUseCase.markRead(viewState.messages.filter { markedRead.add(it.message.id) }))
        // Only received messages with a positive disappearing time and no expireTime yet have
        // their clock started.
        viewState.messages.filter { !it.isSender && (it.options?.disappearing ?: 0L) > 0L && it.options?.expireTime == null }
            .forEach { run(chatUseCase.startDisappearing(it)) }
    }

    /** A disappearing message goes once its time since its clock started is up. */
    private fun followDisappearing(messages: List<ComposedChatMessage>) {
        // A timer is set only for a message with a positive disappearing time, a start time in
        // expireTime and no timer yet, so a list emitted again never doubles a timer.
        messages.forEach { model ->
            val options = model.options ?: return@forEach
            val ttl = options.disappearing ?: return@forEach
            val start = options.expireTime ?: return@forEach
            if (ttl <= 0L || model.message.id in disappearing) return@forEach
            // The delay is start + ttl − now, clamped at 0. For example, start 1,000,000, ttl
            // 10,000 and now 1,004,000 give 6,000 ms, and a clock already past its end deletes at
            // once. These timers are disposed in onCleared, so a message whose time has not come
            // when the screen closes is not deleted from here.
            disappearing[model.message.id] = Completable.timer(maxOf(0L, start + ttl - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
                .andThen(chatUseCase.deleteMessages(chatId, listOf(model.message.id)))
                .subscribe({}, { Log.e("ChatViewModel", "disappearing error[${it.message}]") })
        }
    }

    /**
     * Nothing happens until the chat has loaded.
     */
    fun setChatSecurity(isDisappearing: Boolean, time: Long, isHiding: Boolean) {
        val current = chat ?: return
        run(chatUseCase.setChatSecurity(current, isDisappearing, time, isHiding))
    }

    fun sendMessage(text: String) {
        val message = text.trim()
        // Whitespace-only text sends nothing, and typing is not stopped.
        if (message.isEmpty()) return
        val edited = viewState.edited
        val current = chat ?: return
        stopTyping()
        // An edit in progress replaces that message's text. Otherwise a new message is sent,
        // answering the reply message if one is set, with "" as MessageReply's second argument.
        run(if (edited != null) {
            chatUseCase.editMessage(chatId, edited.message, message)
        } else {
            val reply = viewState.reply?.message?.let { MessageReply(it.id, "", it.senderId, it.messageType) }
            chatUseCase.sendMessage(current, message, reply)
        })
        // The reply or edit bar closes, a closed link preview may show again for the next text,
        // and the draft is emptied because its text has been sent.
        render(viewState.copy(reply = null, edited = null))
        closedUrl = null
        run(chatUseCase.saveDraft(DraftModel(chatId, "", null, null, null)))
    }

    /** Sends the sticker picked, as the answer to the message answered, if one is. */
    fun sendSticker(sticker: Sticker) {
        val current = chat ?: return
        val reply = viewState.reply?.message?.let { MessageReply(it.id, "", it.senderId, it.messageType) }
        run(chatUseCase.sendSticker(current, sticker, reply))
        // Only the reply is cleared; an edit in progress is kept.
        if (reply != null) render(viewState.copy(reply = null))
    }

    /**
     * Empty text ends typing at once. Otherwise TYPING is sent only on the first change after a
     * stop, and each change restarts the timer. For example, keys at 0 s and 2 s send one TYPING,
     * then a stop at 5 s.
     */
    fun onTextChanged(text: String) {
        findUrlInfo(text)
        if (text.isEmpty()) return stopTyping()
        if (typingStop == null) run(chatUseCase.sendTyping(chatId, TYPING))
        typingStop?.dispose()
        typingStop = Completable.timer(TYPING_PAUSE, TimeUnit.SECONDS).subscribe { stopTyping() }
    }

    /** The preview of the link in [text], over the input; none while the text has no link or its page can't be read. */
    private fun findUrlInfo(text: String) {
        // The previous look-up is disposed, so only the latest text's preview can render. A
        // preview for the closed link shows as none, and an error clears the preview.
        urlInfoRequest?.dispose()
        urlInfoRequest = chatUseCase.getUrlInfo(text).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showUrlInfo(it.takeIf { urlInfo -> urlInfo.url != closedUrl }) }, { showUrlInfo(null) })
    }

    private fun showUrlInfo(urlInfo: UrlInfo?) {
        // Renders only when the preview differs by equals from the one shown, so unchanged
        // previews do not redraw the state on each keystroke.
        if (urlInfo != viewState.urlInfo) render(viewState.copy(urlInfo = urlInfo))
    }

    fun closeUrlInfo() {
        // With no preview shown, closedUrl becomes null and no link is held closed.
        closedUrl = viewState.urlInfo?.url
        showUrlInfo(null)
    }

    fun openLink(urlInfo: UrlInfo) = chatUseCase.openLink(urlInfo)

    /** The card of the contact picked in the address book goes to the chat. */
    fun sendContact(contactUri: Uri) {
        val current = chat ?: return
        run(chatUseCase.sendContact(current, contactUri))
    }

    /** The device's current location goes to the chat. */
    fun sendLocation() {
        val current = chat ?: return
        run(chatUseCase.sendLocation(current))
    }

    /**
     * Both this and saveContact do nothing for a message without an attach.
     */
    fun callContact(message: ComposedChatMessage) = message.attach?.let(chatUseCase::callContact)

    fun saveContact(message: ComposedChatMessage) = message.attach?.let(chatUseCase::saveContact)

    /** A card of a user of the app opens the dialog with him. */
    fun openUserChat(message: ComposedChatMessage) {
        // A card without a snatchId opens nothing. Otherwise getDialog gives the dialog with that
        // user, and its id is passed to openChat with false as the second argument.
        val userId = message.attach?.snatchId ?: return
        compositeDisposable.add(chatUseCase.getDialog(userId).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigator.openChat(it.id, false) }, { Log.e("ChatViewModel", "openUserChat error[${it.message}]"); showError(it.message) }))
    }

    /** A call's record opens its members and their answers (the navigator's one way for a message: sendChatMessage). */
    fun openCallMembers(message: ComposedChatMessage) = navigator.sendChatMessage(message)

    /** Sends the files picked together, each as a message; files that break the limits show why. */
    fun sendAttachments(uris: List<Uri>) {
        val current = chat ?: return
        // An empty pick sends nothing.
        if (uris.isNotEmpty()) run(chatUseCase.sendAttachments(current, uris))
    }

    /** Where the camera puts the picture to send. */
    fun newCameraUri(): Uri = chatUseCase.newCameraUri()

    fun openAttach(attach: Attach) = chatUseCase.openAttach(attach)

    /** A voice clip starts recording, and the chat sees the user record; false when the microphone can't be read. */
    fun startRecording(): Boolean {
        // If starting the recorder throws, the error shows, false is returned, and the chat is
        // told nothing.
        try {
            chatUseCase.startRecording()
        } catch (e: Exception) {
            Log.e("ChatViewModel", "startRecording error[${e.message}]")
            showError(e.message)
            return false
        }
        // Only a recording that actually started is told to the chat, as RECORDING_AUDIO.
        run(chatUseCase.sendTyping(chatId, RECORDING_AUDIO))
        return true
    }

    /** The clip being recorded ends: [onRecorded] gets its file's path and its length in ms. */
    fun stopRecording(onRecorded: (String, Long) -> Unit) {
        // The chat hears STOPPED_TYPING before the file is ready. If stopping fails, the error is
        // only logged and onRecorded never runs.
        run(chatUseCase.sendTyping(chatId, STOPPED_TYPING))
        compositeDisposable.add(chatUseCase.stopRecording().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRecorded(it.first, it.second) }, { Log.e("ChatViewModel", "stopRecording error[${it.message}]") }))
    }

    /** A quick voice message ends: it goes to the chat, or is thrown away when [cancelled]. */
    fun finishRecording(cancelled: Boolean) {
        // A finished quick message is sent with no pitch.
        if (cancelled) cancelRecording() else stopRecording { path, duration -> sendVoice(path, duration, null) }
    }

    fun cancelRecording() {
        // The stop is told before the clip is discarded; nothing is sent.
        run(chatUseCase.sendTyping(chatId, STOPPED_TYPING))
        chatUseCase.cancelRecording()
    }

    /** Sends the clip at [path] as a voice message, to be played at [pitch] (as recorded when null). */
    fun sendVoice(path: String, duration: Long, pitch: Int?) {
        val current = chat ?: return
        run(chatUseCase.sendVoice(current, path, duration, pitch))
    }

    fun setProximityActive(active: Boolean) = chatUseCase.setProximityActive(active)

    /** Shares the texts and files of [messages] with another app; false when a file is not here, and so not shared. */
    fun share(messages: List<ComposedChatMessage>) =
        chatUseCase.shareMessages(messages.reversed().map { it.message }, messages.reversed().mapNotNull { it.attach })

    /**
     * STOPPED_TYPING goes only while a typing period is open, that is while typingStop is set.
     * Repeated calls, or a send without typing, tell the chat nothing. The callers are the timer,
     * empty text and sendMessage.
     */
    private fun stopTyping() {
        val typing = typingStop ?: return
        typing.dispose()
        typingStop = null
        run(chatUseCase.sendTyping(chatId, STOPPED_TYPING))
    }

    /**
     * Searches only the messages loaded so far.
     */
    fun findText(query: String) = chatUseCase.chatSearch.applyFindQuery(chatId, query, viewState.messages)

    fun clearFind() = chatUseCase.chatSearch.clearFindQuery()

    /** To the next hit, older with [older], else newer; one in a page not loaded yet loads it first. */
    fun moveSearch(older: Boolean) = chatUseCase.chatSearch.moveSearchCursor(viewState.messages, older)

    /**
     * Both this and blockPeer do nothing without a peer, as in a group.
     */
    fun addPeerToFriends() = viewState.peer?.let { run(chatUseCase.addFriend(it.id)) }

    fun blockPeer() = viewState.peer?.let { run(chatUseCase.blockUser(it.id)) }

    fun openEnvelop(message: ComposedChatMessage) = run(chatUseCase.openEnvelop(message))

    /**
     * Answering and editing exclude each other: setting one clears the other.
     */
    fun replyTo(message: ComposedChatMessage) = render(viewState.copy(reply = message, edited = null))

    fun edit(message: ComposedChatMessage) = render(viewState.copy(reply = null, edited = message))

    fun cancelReplyOrEdit() = render(viewState.copy(reply = null, edited = null))

    /**
     * Nothing happens before the chat loads. For everyone, the messages are revoked through the
     * chat; otherwise they are deleted by id from this chat.
     */
    fun deleteMessages(messages: List<ComposedChatMessage>, forEveryone: Boolean) {
        val current = chat ?: return
        run(if (forEveryone) {
            chatUseCase.revokeMessages(current, messages.map { it.message })
        } else {
            chatUseCase.deleteMessages(chatId, messages.map { it.message.id })
        })
    }

    /** The text left unsent stays as the chat's draft, with the message that it answers. */
    fun saveDraft(text: String) {
        // The reply is saved with the draft, so loadChat can restore it by id later.
        val reply = viewState.reply?.message?.let { MessageReply(it.id, "", it.senderId, it.messageType) }
        run(chatUseCase.saveDraft(DraftModel(chatId, text, reply, null, null)))
    }

    override fun onCleared() {
        // These three are outside compositeDisposable, so they are disposed here before
        // super.onCleared.
        disappearing.values.forEach { it.dispose() }
        typingStop?.dispose()
        urlInfoRequest?.dispose()
        super.onCleared()
    }

    /**
     * DISAPPEARING_TIMES is built in seconds and then multiplied by 1000, in ascending order:
     * 10–45 s, 1–50 min (50×60 = 3000 s), 1–24 h, and 2–6 days (6×86400 = 518400 s = 518,400,000
     * ms), 39 values in all.
     */
    companion object {
        /** The times after which a chat's messages can disappear, in ms: from 10 seconds to 6 days. */
        val DISAPPEARING_TIMES: List<Long> = (listOf(10L, 12, 15, 20, 30, 45) + listOf(1L, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 30, 40, 50).map { it * 60 } +
            listOf(1L, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 18, 24).map { it * 3600 } + (2L..6L).map { it * 86400 }).map { it * 1000 }

        /**
         * TYPING, STOPPED_TYPING and RECORDING_AUDIO are the chat states passed to sendTyping.
         */
        private const val TYPING = 1
        private const val STOPPED_TYPING = 2
        private const val RECORDING_AUDIO = 3
        /**
         * In seconds: the quiet time after the last change before the stop is told.
         */
        private const val TYPING_PAUSE = 3L
    }
}
