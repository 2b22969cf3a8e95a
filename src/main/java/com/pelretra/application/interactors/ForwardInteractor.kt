/*
 * Forwards stored messages, and shares text, files and contact cards, to the receivers picked on a
 * forward screen. sendToEach is the one way out: it turns each picked id into a chat, taking a
 * group by its id or a user's dialog from dialogWith. It then applies the given send to each
 * receiver in turn. forward copies a message under a fresh id with a MessageForward naming its
 * origin, while shareExtra sends text and an attach as given. The participant lists are single
 * reads turned into one-item streams.
 */
package com.pelretra.application.interactors

import android.net.Uri
import app.chat.repository.ChatUseCase
import app.chat.repository.ForwardMessageRepository
import app.data.repository2.ChatRepository2
import app.data.repository2.ChatRepository3
import app.data.repository2.MessageDao
import app.data.repository2.MessageSender
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.pelretra.R
import com.pelretra.application.utils.ContactCardHelper
import com.pelretra.application.managers.AttachmentManager
import com.pelretra.application.utils.TimeUUID
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.ComposedForwardParticipant
import com.pelretra.data.model.User
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.MessageForward
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Forwards messages, and shares what comes from outside a conversation, to the receivers picked on
 * the forward screen: the user's friends, each in his dialog (started on the server when there is
 * none yet), or the user's groups. Each message goes out through the message sender.
 */
class ForwardInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository2,
    private val userRepository: UserRepository,
    private val chatsRepository: ChatRepository3,
    private val chatRepository: ChatRepository2,
    private val messagesRepository: MessageDao,
    private val messageSender: MessageSender,
    private val attachmentManager: AttachmentManager,
    private val urlCreator: UrlCreator
) : ForwardMessageRepository, ChatUseCase {

    /**
     * Read from the preferences on every access, so every send uses the profile signed in at that
     * time.
     */
    private val profileId: String
        get() = preferencesRepository.profileId

    /** The friends, by name, as they are when the list shows. */
    override fun getForwardParticipants(): Observable<List<ComposedForwardParticipant>> =
        userRepository.getUsers().map { users ->
            users.filter { it.isFriend && !it.isBlocked && it.id != profileId }
                .sortedBy { it.displayName.lowercase() }
                .map { ComposedForwardParticipant(user = it) }
        }.toObservable()

    /** The groups that the user is a member of, as they are when the list shows. */
    override fun getForwardGroups(): Observable<List<ComposedForwardParticipant>> =
        chatsRepository.getAllChats().map { chats ->
            chats.filter { profileId in it.members }.map { ComposedForwardParticipant(chat = it) }
        }.toObservable()

    override fun composeForwardMessages(messagesId: List<String>): Single<List<ComposedChatMessage>> =
        messagesRepository.getMessagesByIds(messagesId)

    /**
     * Users are resolved as dialogs, so a receiver with no dialog yet gets one from dialogWith.
     */
    override fun forwardToUsers(composedMessage: ComposedChatMessage, selectedUsersId: List<String>): Completable =
        sendToEach(selectedUsersId, false) { forward(composedMessage, it) }

    /**
     * Groups are resolved by chat id. The same message goes to each receiver in order, and a
     * failure stops the receivers not yet reached.
     */
    override fun forwardToGroups(composedMessage: ComposedChatMessage, selectedGroupsId: List<String>): Completable =
        sendToEach(selectedGroupsId, true) { forward(composedMessage, it) }

    /**
     * A null text is sent as an empty string, and the same attach goes to every receiver.
     */
    override fun shareExtra(text: String?, attach: Attach?, selectedIds: List<String>, isGroupDisplay: Boolean): Completable =
        sendToEach(selectedIds, isGroupDisplay) { chat ->
            messageSender.sendMessage(profileId, chat, null, text.orEmpty(), attach, null, null, null)
        }

    /**
     * The user is loaded once and turned into a card, which shareExtra then shares with no text.
     */
    override fun shareContact(opponentId: String, selectedIds: List<String>, isGroupDisplay: Boolean): Completable =
        userRepository.getUser(opponentId, false).flatMapCompletable { shareExtra(null, contactCard(it), selectedIds, isGroupDisplay) }

    /** A file shared from another app comes as a content address: it is copied here, as a file picked in a chat is. */
    override fun getAttachment(uri: Uri): Single<Attach> =
        Single.fromCallable { attachmentManager.getAttachment(uri) }.subscribeOn(Schedulers.io())

    /** The user as stored, or as the server has him when he is not here yet; his picture's path signed for the CDN. */
    override fun getUserAvatar(snatchId: String): Single<Triple<Boolean, String, Int>> =
        userRepository.getUser(snatchId).map { user ->
            val (isTerminated, picture, placeholder) = user.avatarData
            // Only the picture goes through makeUrl; the terminated flag and the placeholder pass
            // as they are.
            Triple(isTerminated, urlCreator.makeUrl(picture), placeholder)
        }

    /** A group's picture, as the chat's header shows it; none gives the group's placeholder. */
    override fun getChatAvatar(chatId: String): Single<Triple<Boolean, String, Int>> =
        chatRepository.getChat(chatId).map { Triple(false, it.avatar.origin, R.drawable.ic_default_group) }

    /** A copy of the message, which names where it comes from, sent in [chat]. */
    private fun forward(composed: ComposedChatMessage, chat: Chat): Completable {
        val message = composed.message
        // A new time-based id is made for each receiver, since forward runs once per chat.
        val id = TimeUUID.createUUID().toString()
        // The same id goes into the MessageForward and is passed as sendMessage's last argument,
        // so both hold one value; the original's id, sender, chat and type go with it.
        val source = MessageForward(message.id, id, message.senderId, message.chatId, message.messageType)
        // The text and the attach are the original's, and there is no reply.
        return messageSender.sendMessage(profileId, chat, null, message.text, composed.attach, null, source, id)
    }

    /** Sends [message] in the chat of each receiver, one after the other: groups by chat id, users in their dialogs. */
    private fun sendToEach(ids: List<String>, isGroup: Boolean, message: (Chat) -> Completable): Completable =
        Observable.fromIterable(ids).concatMapCompletable { id ->
            (if (isGroup) chatRepository.getChat(id) else Single.fromCallable { dialogWith(id) }).flatMapCompletable(message)
        }

    /** The dialog with [userId]: the stored one, or else the server's, found or started there, which is then stored. */
    private fun dialogWith(userId: String): Chat = synchronized(this) {
        // Held under this instance's lock, so concurrent calls look up and start dialogs one at a
        // time. A stored chat with the user among its members comes first. Only when there is none
        // does the blocking server call run, on the thread that subscribed, since sendToEach calls
        // this from fromCallable.
        chatsRepository.findChats(profileId, userId).firstOrNull { userId in it.members }
            ?: chatRepository.getChatBySnatchId(userId).blockingGet()
    }

    /** The user's card: his name, user id, phones and e-mails, as a vCard. */
    private fun contactCard(user: User) = ContactCardHelper.card(user.displayName, user.phones, user.emails, user.snatchId)
}
