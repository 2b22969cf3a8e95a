/*
 * Builds the chat-details screen's state and runs its actions. loadChatInfo combines three streams
 * and posts the result to stateLiveData: the stored chat with its mute and archive flags, the
 * header, and the member items controlled by showMore. It also starts a one-off fetch of members.
 * The action methods read the cached chat, chatId or last state, then call the repository or
 * mainNavigator.
 */
package app.ui.chat

import android.net.Uri
import android.util.Log
import app.chat.repository.ChatInfoRepository
import app.chat.repository.ChatUseCase
import app.call.factory.ChatInfoInteractor
import app.core.viewmodel.BaseViewModel
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.pelretra.application.utils.OpenIntentUtil
import com.pelretra.data.model.ChatInfoHeaderItem
import com.pelretra.data.model.ChatInfoItem
import com.pelretra.data.model.chat.Chat
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * A chat's details: its header, its members (the first few until "show more"), its mute, archive
 * and delete, the export of its messages, and the screens that its rows open.
 */
class ChatInfoViewModel @Inject constructor(
    private val chatInfoRepository: ChatInfoRepository,
    private val chatUseCase: ChatUseCase,
    private val openIntentUtil: OpenIntentUtil,
    private val preferencesRepository: PreferencesRepository2,
    private val userRepository: UserRepository
) : BaseViewModel<ChatInfoViewState>() {

    /**
     * Set by loadChatInfo; a method that uses chatId before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatId: String

    /** The chat as it is stored now. */
    private var chat: Chat? = null

    /**
     * Starts false, so the short member list shows first; showMore() sets it to true and nothing
     * sets it back.
     */
    private val showMore = BehaviorSubject.createDefault(false)

    fun loadChatInfo(chatId: String) {
        this.chatId = chatId
        // Drops the previous chat's subscriptions, including any mute, archive, delete or export
        // still running, since all of them share compositeDisposable.
        compositeDisposable.clear()
        // doOnNext keeps the newest chat for the toggle, delete and edit methods. switchMapSingle
        // abandons a mute or archive lookup when a newer chat arrives.
        val chatState = chatInfoRepository.loadChat(chatId)
            .doOnNext { chat = it }
            .switchMapSingle { chat ->
                Single.zip(chatInfoRepository.isChatMuted(chat), chatInfoRepository.isChatArchived(chat)) { muted, archived ->
                    ChatState(chat, muted, archived)
                }
            }
        // Each time the flag changes, setShowMore is called before the items are loaded again.
        val participants: Observable<List<ChatInfoItem>> = showMore.switchMap {
            chatInfoRepository.setShowMore(it)
            chatInfoRepository.loadChatInfoItems(chatId)
        }
        // combineLatest waits for a first value from all three streams, then rebuilds the state
        // whenever any of them changes. The admin flag tells whether this user's profile id is
        // among the chat's admins. The show-more button stays while the list is collapsed and the
        // header counts more than SHORT_LIST members. An error is only logged, and it ends this
        // stream until loadChatInfo runs again.
        compositeDisposable.add(
            Observable.combineLatest(chatState, chatInfoRepository.loadChatInfoHeader(chatId), participants,
                Function3<ChatState, ChatInfoHeaderItem, List<ChatInfoItem>, ChatInfoViewState> { state, header, items ->
                    ChatInfoViewState(
                        header, state.chat.isGroup, preferencesRepository.profileId in state.chat.admins,
                        state.isMuted, state.isArchived, items,
                        showMore.value != true && header.membersCount > ChatInfoInteractor.SHORT_LIST
                    )
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stateLiveData.value = it }, { Log.e(TAG, "loadChatInfo error[${it.message}]") })
        )
        // the members not stored here yet come from the server, and then show (the user is no row of the users' table)
        compositeDisposable.add(
            chatInfoRepository.loadChat(chatId).firstOrError().flatMap { userRepository.getUsers(it.members - preferencesRepository.profileId) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Log.e(TAG, "loadMembers error[${it.message}]") })
        )
    }

    /** Lists all the members. */
    fun showMore() = showMore.onNext(true)

    /** Mutes the chat for ever, or unmutes it. */
    fun toggleMute() {
        // Does nothing until loadChatInfo has delivered a chat; the same holds for archive, delete
        // and editGroup.
        val chat = chat ?: return
        compositeDisposable.add(
            chatInfoRepository.muteChat(chat).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { showError(it.message) })
        )
    }

    /** Archives the chat, or takes it out of the archive. */
    fun toggleArchive() {
        val chat = chat ?: return
        compositeDisposable.add(
            withDefaults(chatInfoRepository.archiveChat(chat)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { showError(it.message) })
        )
    }

    /** Deletes the chat for the user; its screens close. */
    fun deleteChat() {
        val chat = chat ?: return
        compositeDisposable.add(
            withDefaults(chatInfoRepository.deleteChat(chat)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mainNavigator.deleteChat(chat.id) }, { showError(it.message) })
        )
    }

    /** Shares with another app a zip of the chat's messages, with their files when [addMedia]. */
    fun exportChat(addMedia: Boolean) {
        // Uses chatId rather than the cached chat, so it needs only loadChatInfo to have run. The
        // exported file becomes a file Uri, then an attachment, which is shared as a list of one.
        compositeDisposable.add(
            wrapRequest(chatInfoRepository.exportChatMedia(chatId, addMedia).flatMap { chatUseCase.getAttachment(Uri.fromFile(it)) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ openIntentUtil.shareMediaAndCheckIsAllShared(attaches = listOf(it)) }, { showError(it.message) })
        )
    }

    /** The chat's shared pictures, videos and files. */
    fun openChatMedia() = mainNavigator.openChatMedia(chatId)

    /** The participant picker, to add users to the group. */
    fun addParticipants() = mainNavigator.inviteUsers(ArrayList(chat?.members.orEmpty()), chatId)

    /** The chat's saved (starred) messages. */
    fun openSavedMessages() = mainNavigator.pinMessages(chatId)

    /** The key that a dialog's two users share, to compare. */
    fun openVerifyKey() = mainNavigator.openVerifyKey(chatId)

    /** The picture of the group, or of the other user of a dialog. */
    fun openAvatar() {
        // Reads the last posted state, so nothing opens before the first state arrives. A group
        // opens its picture by chatId with true. A dialog opens the opponent's picture by user id
        // with false, and nothing opens when the header has no opponent.
        val state = stateLiveData.value ?: return
        if (state.isGroup) {
            mainNavigator.openProfileImage(chatId, true)
        } else {
            state.header.opponent?.let { mainNavigator.openProfileImage(it.id, false) }
        }
    }

    fun openUserDetails(userId: String) = mainNavigator.openUserDetails(userId)

    /** The group's edit screen: its name, picture and members. */
    fun editGroup() {
        val chat = chat ?: return
        // The members are copied into an ArrayList for the navigator.
        mainNavigator.createGroup(ArrayList(chat.members), chat.id)
    }

    /** Calls the other user of the dialog. */
    fun startCall(isVideo: Boolean) = mainNavigator.startCall(chatId, null, 0, isVideo)

    /** Calls one member of the group. */
    fun callMember(userId: String) = mainNavigator.startCall(null, arrayListOf(userId), 0, false)

    fun goBack() = mainNavigator.goBack()

    /**
     * Bundles the chat with its mute and archive flags, so combineLatest has three sources.
     */
    private class ChatState(val chat: Chat, val isMuted: Boolean, val isArchived: Boolean)

    companion object {
        private const val TAG = "ChatInfoViewModel"
    }
}
