package com.pelretra.application.interactors

import android.content.Context
import android.text.format.DateFormat
import app.chat.repository.ChatCallbackUseCase
import app.chat.sync.ChatSearchViewModel
import app.data.repository2.ChatPaginator
import app.data.repository2.ChatRepository2
import app.data.repository2.DraftRepositoryContract
import app.data.repository2.MessageDao
import app.data.repository2.MessageSender
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.pelretra.R
import com.pelretra.application.utils.DateUtil
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.DraftModel
import com.pelretra.data.model.MessageStatusUpdate
import com.pelretra.data.model.User
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Message
import com.pelretra.data.model.chat.MessageReply
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * An open conversation. ChatInteractorFactory hands it 21 collaborators; it takes those that the
 * conversation's jobs in the build use, and the others come with their jobs.
 */
class ChatInteractor @Inject constructor(
    private val context: Context,
    private val chatPaginator: ChatPaginator,
    private val messagesRepository: MessageDao,
    private val chatRepository: ChatRepository2,
    private val preferencesRepository: PreferencesRepository2,
    private val userRepository: UserRepository,
    private val sendMessageRepository: MessageSender,
    private val draftRepository: DraftRepositoryContract
) : ChatCallbackUseCase {

    override val profileId: String
        get() = preferencesRepository.profileId

    override val chatSearch = ChatSearchViewModel(messagesRepository, chatPaginator)

    override fun getChat(chatId: String): Observable<Chat> = chatRepository.getChatObservable(chatId)

    override fun getMessages(chatId: String): Observable<List<ComposedChatMessage>> =
        chatPaginator.getMessagesByChatId(chatId).map { messages ->
            messages.onEach {
                with(it.message) {
                    isSender = senderId == profileId
                    if (packetType == REVOKE) text = context.getString(R.string.txt_message_deleted)
                    displayDate = DateFormat.getTimeFormat(context).format(timestamp)
                    displayDateSticky = DateUtil.getChatDateStickyHeader(context, timestamp)
                }
            }
        }

    override fun loadNextPage(chatId: String, lastMessageId: String) = chatPaginator.loadNextPage(chatId, lastMessageId)

    override fun sendMessage(chat: Chat, text: String, reply: MessageReply?): Completable =
        sendMessageRepository.sendMessage(profileId, chat, null, text, null, reply, null, null)
            .subscribeOn(Schedulers.io())

    override fun editMessage(chatId: String, message: Message, text: String): Completable =
        sendMessageRepository.editMessage(profileId, chatId, message.copy(text = text))

    override fun deleteMessages(chatId: String, messagesIds: List<String>): Completable =
        messagesRepository.deleteMessages(chatId, messagesIds).subscribeOn(Schedulers.io())

    override fun revokeMessages(chat: Chat, messages: List<Message>): Completable =
        Observable.fromIterable(messages).concatMapCompletable { message ->
            sendMessageRepository.resendMessage(profileId, chat, null,
                ComposedChatMessage(message.copy(packetType = REVOKE, text = ""), null, null, null, null, null))
        }.subscribeOn(Schedulers.io())

    override fun openEnvelop(message: ComposedChatMessage): Completable =
        messagesRepository.saveMessageOptions(profileId, listOfNotNull(message.options?.copy(hiding = OPENED_ENVELOP)))
            .subscribeOn(Schedulers.io())

    override fun sendTyping(chatId: String, typingType: Int): Completable =
        sendMessageRepository.sendTypingStatus(profileId, chatId, typingType)

    override fun markRead(messages: List<ComposedChatMessage>): Completable =
        Observable.fromIterable(messages.map { it.message }.filter { !it.isSender && it.msgStatus != READ })
            .concatMapCompletable { message ->
                messagesRepository.updateMessageStatus(profileId, MessageStatusUpdate(message.id, READ, System.currentTimeMillis()))
                    .andThen(sendMessageRepository.updateMessageStatus(profileId, message, READ))
            }.subscribeOn(Schedulers.io())

    override fun getPeer(chat: Chat): Observable<User> {
        val peerId = chat.getOpponentId(profileId)
        return userRepository.getUser(peerId).flatMapObservable { userRepository.getUserObservable(peerId) }
    }

    override fun addFriend(userId: String): Completable = userRepository.addToFriend(userId).ignoreElement().subscribeOn(Schedulers.io())

    override fun blockUser(userId: String): Completable = userRepository.blockUser(userId).subscribeOn(Schedulers.io())

    override fun getDraft(chatId: String) = draftRepository.getDraft(chatId).subscribeOn(Schedulers.io())

    override fun saveDraft(draft: DraftModel): Completable =
        (if (draft.isValid) draftRepository.saveDraft(draft) else draftRepository.deleteDraft(draft.chatId))
            .subscribeOn(Schedulers.io())

    private companion object {
        /** A message's status once its reader has seen it. */
        const val READ = 2

        /** An envelope that its reader has opened; a closed one is 1. */
        const val OPENED_ENVELOP = 2

        /** The packet that takes a message back from everyone. */
        const val REVOKE = 7
    }
}
