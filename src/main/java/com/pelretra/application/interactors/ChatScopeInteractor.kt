/*
 * Builds the chat header's state. Every emission of the chat restarts, through switchMap, a
 * pairing of the peer's user stream (empty for a group) with the typing list that all chats share.
 * createState turns each pair into one ChatScopeViewState.
 */
package com.pelretra.application.interactors

import com.pelretra.application.extensions.presenceText
import android.content.Context
import app.chat.factory.ChatScopeViewState
import app.chat.sync.ServiceManager
import app.chat.sync.TypingManager
import app.data.repository2.ChatRepository2
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.pelretra.R
import com.pelretra.application.factory.CallInfoFactory
import com.pelretra.application.managers.calls.QuickBloxCallsManager
import com.pelretra.data.model.TypingUserModel
import com.pelretra.data.model.User
import com.pelretra.data.model.chat.Chat
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The header of an open chat: its title, the peer's presence or the group's size, who is typing
 * or recording there, and its picture. ChatScopeInteractorFactory also hands it the calls manager,
 * the call info factory and the service manager; they come with the calls.
 */
class ChatScopeInteractor @Inject constructor(
    private val context: Context,
    private val chatRepository: ChatRepository2,
    private val userRepository: UserRepository,
    private val typingManager: TypingManager,
    private val preferencesRepository: PreferencesRepository2,
    callInfoFactory: CallInfoFactory,
    callsManager: QuickBloxCallsManager,
    serviceManager: ServiceManager
) {

    fun getChatState(chatId: String): Observable<ChatScopeViewState> =
        chatRepository.getChatObservable(chatId).switchMap { chat ->
            val peer = if (chat.isGroup) {
                // A group emits one empty list, because combineLatest waits for a first value from
                // each source before it emits.
                Observable.just(emptyList())
            } else {
                val peerId = chat.getOpponentId(preferencesRepository.profileId)
                // The one-shot lookup comes first, then the user's later changes; each user is
                // wrapped in a one-item list to match the group branch.
                userRepository.getUser(peerId).flatMapObservable { userRepository.getUserObservable(peerId) }
                    .map { listOf(it) }
            }
            // Typers of other chats are filtered out here, before createState sees them.
            Observable.combineLatest(peer, typingManager.getTypingObservable(),
                BiFunction<List<User>, List<TypingUserModel>, ChatScopeViewState> { users, typers ->
                    createState(chat, users.firstOrNull(), typers.filter { it.chatId == chat.id })
                })
        }

    private fun createState(chat: Chat, user: User?, typers: List<TypingUserModel>): ChatScopeViewState {
        // Typing (state 1) shows before recording audio (state 3).
        val typing = typers.filter { it.chatState == 1 }
        // Recorders are shown only when nobody is typing: with A typing and B recording, only A is
        // named and isRecording is false.
        val shown = typing.ifEmpty { typers.filter { it.chatState == 3 } }
        val isRecording = typing.isEmpty() && shown.isNotEmpty()
        val typingText = when {
            shown.isEmpty() -> ""
            // In a dialog the text names nobody; in a group the shown names are joined with commas
            // by joinToString's default separator.
            !chat.isGroup -> context.getString(if (isRecording) R.string.txt_recording_audio else R.string.txt_typing)
            else -> context.getString(if (isRecording) R.string.txt_group_recording_audio else R.string.txt_group_typing,
                shown.joinToString { it.typingUserName })
        }
        // A null user means the group branch, as the peer list is empty only for groups.
        return if (user == null) {
            // Groups show the member count and the group placeholder instead of a presence.
            ChatScopeViewState(true, chat.name.orEmpty(), context.getString(R.string.participants_number, chat.members.size),
                typingText, isRecording, chat.avatar.origin, R.drawable.ic_default_group, true)
        } else {
            val (isTerminated, avatar, placeholder) = user.avatarData
            // The last flag is true only while the user is not terminated.
            ChatScopeViewState(false, user.displayName, getPresence(user), typingText, isRecording, avatar, placeholder,
                !isTerminated)
        }
    }

    private fun getPresence(user: User): String = user.presenceText(context)
}
