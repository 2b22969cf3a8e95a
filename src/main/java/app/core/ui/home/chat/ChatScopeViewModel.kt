/*
 * Backs an open chat. loadChat streams the chat's header state into stateLiveData, and
 * getChatTitle reads its subtitle. The other methods hand navigation either to the attached chat
 * navigator, for screens inside the chat, or to mainNavigator, for the profile and calls.
 */
package app.core.ui.home.chat

import android.util.Log
import app.chat.factory.ChatLocalSource
import app.chat.factory.ChatScopeViewState
import app.core.viewmodel.BaseViewModel
import com.pelretra.application.interactors.ChatScopeInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.terrakok.cicerone.Navigator
import javax.inject.Inject

/** An open chat: its header, and the screens inside it (the conversation first). */
class ChatScopeViewModel @Inject constructor(
    private val interactor: ChatScopeInteractor,
    private val chatNavigator: ChatLocalSource
) : BaseViewModel<ChatScopeViewState>() {

    /**
     * The one live state stream, kept apart so that a second loadChat can stop the first.
     */
    private var chatState: Disposable? = null

    fun loadChat(chatId: String) {
        // Without this, the states of two chats would both keep writing stateLiveData.
        chatState?.dispose()
        chatState = interactor.getChatState(chatId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stateLiveData.value = it }, { Log.e("ChatScopeViewModel", "loadChat error[${it.message}]") })
        // Also added to compositeDisposable so that onCleared stops it; errors are only logged,
        // and the last state stays on screen.
        compositeDisposable.add(chatState!!)
    }

    /** What the subtitle shows while the chat is connected: the peer's presence or the group's size. */
    fun getChatTitle(): String = stateLiveData.value?.toolbarSubtitle.orEmpty()

    /**
     * openChatScreen goes through the navigator attached here.
     */
    fun attachNavigator(navigator: Navigator) = chatNavigator.attach(navigator)

    fun detachNavigator() = chatNavigator.detach()

    fun openChatScreen(chatId: String) = chatNavigator.openChat(chatId)

    fun openChatDetails(chatId: String) = mainNavigator.openContactProfile(chatId)

    fun startCall(chatId: String, isVideo: Boolean) = mainNavigator.startCall(chatId, null, 0, isVideo)

    fun startGroupCall(chatId: String, isVideo: Boolean) = mainNavigator.startCall(chatId, null, 0, isVideo)
}
