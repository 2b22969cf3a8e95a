/*
 * Builds the chat and group lists by joining the repository's chat stream with the typing stream,
 * then fills each item with a sender flag, a user, display dates and a typing or recording label.
 * Both list methods share getTypers, which picks one label per chat from the current typers. The
 * other methods hand chat edits and deletions straight to the repositories. getCurrentProfileId
 * reads the stored profile on every call, so a profile must be saved before any list is observed.
 */
package com.pelretra.application.interactors

import android.content.Context
import app.chat.sync.TypingManager
import app.core.domain.interactor.ChatInteractor
import app.data.repository2.ChatRepository3
import app.data.repository2.MessageDao
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.pelretra.R
import com.pelretra.application.utils.DateUtil
import com.pelretra.application.utils.GroupRoomHelper
import com.pelretra.data.model.ComposedChatWithMessage
import com.pelretra.data.model.TypingUserModel
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Type
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The list methods change each item in place and return the same objects, so items emitted earlier
 * also get the new values.
 */
class ChatsInteractor @Inject constructor(
    private val context: Context,
    private val chatsRepository: ChatRepository3,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository2,
    private val messagesRepository: MessageDao,
    private val typingManager: TypingManager,
    private val groupRoomHelper: GroupRoomHelper
) : ChatInteractor {

    override fun getChatsList(needShowArchived: Boolean): Observable<List<ComposedChatWithMessage>> {
        // combineLatest emits nothing until both sources have emitted once. After that it rebuilds
        // the whole list whenever either source changes. throttleLatest lets each source pass at
        // most one value per 500 ms and keeps the latest one.
        return Observable.combineLatest(
            chatsRepository.observeChatsWithMessages(
                needShowArchived, preferencesRepository.profileId
            )
                .throttleLatest(500, TimeUnit.MILLISECONDS),
            typingManager.getTypingObservable().throttleLatest(500, TimeUnit.MILLISECONDS),
            BiFunction<List<ComposedChatWithMessage>, List<TypingUserModel>, List<ComposedChatWithMessage>>
            { list, typersList ->
                list.map { item ->
                    val message = item.message!!
                    // Each item must carry a message. A chat without one throws here and ends the
                    // stream with an error.
                    message.isSender = getCurrentProfileId() == message.senderId
                    // The row shows the dialog's other member, also when the last message is the user's own.
                    if (item.user == null || message.isSender) {
                        try {
                            // blockingGet waits for the user on the combining thread. Any failure
                            // is swallowed, and item.user keeps its earlier value, which may be
                            // null.
                            item.user = userRepository.getUser(item.chat.getOpponentId(getCurrentProfileId())).blockingGet()
                        } catch (ignore: Exception) {
                        }
                    }
                    message.displayDate = DateUtil.getChatDate(context, message.timestamp)
                    message.displayDateSticky =
                        DateUtil.getChatDateStickyHeader(context, message.timestamp)

                    // In a dialog the label ignores who is typing and only says whether someone
                    // types or records audio.
                    val pair = getTypers(item, typersList) { typingUsers, isRecordingAudio ->
                        if (!isRecordingAudio) {
                            context.getString(R.string.txt_typing)
                        } else {
                            context.getString(R.string.txt_recording_audio)
                        }
                    }

                    item.chat.typers = pair.first
                    item.chat.isRecordingAudio = pair.second
                    item
                }
            })
    }

    override fun getGroupsList(needShowArchived: Boolean): Observable<List<ComposedChatWithMessage>> {
        return Observable.combineLatest(
            chatsRepository.observeComposedChats(
                needShowArchived,
                preferencesRepository.profileId
            ).throttleLatest(500, TimeUnit.MILLISECONDS),
            typingManager.getTypingObservable().throttleLatest(500, TimeUnit.MILLISECONDS),
            BiFunction<List<ComposedChatWithMessage>, List<TypingUserModel>, List<ComposedChatWithMessage>>
            { list, typersList ->
                list.map { item ->
                    item.message?.apply {
                        isSender = getCurrentProfileId() == senderId
                        // A user is looked up only for another member's message that has a real
                        // sender id. Empty ids and the "notification" sender are skipped, and a
                        // user already set is kept.
                        if (item.user == null && !isSender && senderId.isNotEmpty() && senderId != "notification") {
                            try {
                                item.user = userRepository.getUser(senderId).blockingGet()
                            } catch (ignore: Exception) {
                            }
                        }
                        displayDate = DateUtil.getChatDate(context, timestamp)
                        displayDateSticky = DateUtil.getChatDateStickyHeader(context, timestamp)
                        // chat sync packet
                        if (packetType == 5) {
                            // ids holds a comma-separated list, so "a,b" becomes ["a","b"]. A null
                            // ids gives an empty array.
                            text = groupRoomHelper.createUpdateGroupMessage(
                                messageType, snatchId, ids?.split(",")?.toTypedArray() ?: emptyArray()
                            )
                        }
                    }
                    val pair = getTypers(item, typersList) { typingUsers, isRecordingAudio ->
                        if (!isRecordingAudio) {
                            // joinToString separates with ", ", so typers named A and B give "A,
                            // B" inside the localized pattern.
                            context.getString(R.string.txt_group_typing, typingUsers.joinToString {
                                it.typingUserName
                            })
                        } else {
                            context.getString(R.string.txt_group_recording_audio,
                                typingUsers.joinToString {
                                    it.typingUserName
                                } )
                        }
                    }

                    item.chat.typers = pair.first
                    item.chat.isRecordingAudio = pair.second
                    item
                }
            })
    }

    /**
     * Returns the label for one chat and whether that label means audio recording. The caller's
     * getString decides the wording.
     */
    private fun getTypers(
        composed: ComposedChatWithMessage,
        typersList: List<TypingUserModel>,
        getString: (typers: List<TypingUserModel>, isRecording: Boolean) -> String
    ): Pair<String, Boolean> {
        var typers = ""
        var isRecordingAudio = false

        // A chat with no entry in typersList keeps the defaults, so the result is ("", false).
        if (typersList.map { it.chatId }.contains(composed.chat.id)) {
            val typingUsers = typersList.filter { it.chatId == composed.chat.id }
            // chat state 1: typing, 3: recording audio
            val typingUsersWithoutAudioRecords = typingUsers.filter { it.chatState == 1 }
            val typeAudioUsers = typingUsers.filter { it.chatState == 3 }
            // Typing wins over recording. With one user in state 1 and one in state 3, the label
            // lists only the typist and the flag stays false. States other than 1 and 3 give no
            // label.
            if (typingUsersWithoutAudioRecords.isNotEmpty()) {
                typers = getString(typingUsersWithoutAudioRecords, false)
            } else if (typeAudioUsers.isNotEmpty()) {
                typers = getString(typeAudioUsers, true)
                isRecordingAudio = true
            }
        }
        return Pair(typers, isRecordingAudio)
    }

    override fun getChatList(): Single<List<Chat>> {
        return chatsRepository.loadChats()
    }

    override fun deleteChats(selectedChatsList: List<String>) =
        chatsRepository.deleteChats(selectedChatsList)

    override fun unarchiveChats(selectedChatsList: List<String>) =
        chatsRepository.updateChats(selectedChatsList)

    override fun archiveChats(chats: List<Chat>) =
        chatsRepository.removeChats(chats)

    override fun changeMuteSettings(chats: List<Chat>) =
        chatsRepository.saveChats(chats)

    override fun hasTypingUsers(): Boolean {
        return typingManager.hasTypingUsers()
    }

    override fun getCurrentProfileId(): String {
        // Throws when no profile or no profile id is stored. The list streams call this for every
        // item, so they fail in that case too.
        return preferencesRepository.getProfile()!!.profileId!!
    }

    /**
     * concatArray subscribes in order. Messages are deleted only after the chat removal completes,
     * and not at all if the removal fails.
     */
    override fun deleteChatsAndMessages(selectedIds: List<String>, both: Boolean) = Completable.concatArray(
        chatsRepository.removeChatsByIds(selectedIds, both),
        messagesRepository.deleteChats(selectedIds)
    )

    override fun getUnreadCountByType(type: Type): Observable<Int> {
        return chatsRepository.getUnreadCountByType(type)
    }

    override fun leaveGroups(chatIdsList: List<String>): Completable {
        // Loads the chats with these ids and saves them back exactly as loaded. No change is made
        // to them here.
        return chatsRepository.getChatsByIds(chatIdsList)
            .flatMapCompletable { chats ->
                chatsRepository.saveChats(chats)
            }
    }
}
