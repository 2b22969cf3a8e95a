/*
 * Handles two streams of the connection passed to start, packets and presences. Each stream is
 * handled one item at a time; a failing item is logged and skipped so the stream keeps running.
 * Packets are dispatched by typePacket. Messages are decrypted when needed, mapped and written to
 * the message tables, and a delivered receipt is then sent back over the same connection; chat
 * syncs also refresh the group. start must come before any packet is handled, because receipts go
 * through the manager it stores.
 */
package com.pelretra.data.xmpp.connection

import android.util.Log
import app.chat.repository.ProfileUseCase
import app.chat.sync.TypingManager
import app.chat.sync.UnreadMessagesTracker
import app.data.repository2.CallsRepository
import app.data.repository2.ChatRepository2
import app.data.repository2.ContactRepository
import app.data.repository2.MessageDao
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import app.injection.notification.MessageNotificationController
import app.packet.mapper.PacketDbMapper
import com.pelretra.application.managers.AttachmentManager
import com.pelretra.application.managers.XmppManager
import com.pelretra.application.utils.AesHelper
import com.pelretra.application.utils.DHEncryptionMain
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.MessageStatusUpdate
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Message
import com.pelretra.data.model.chat.Type
import com.pelretra.data.model.packet.Packet
import com.pelretra.data.model.packet.data.DisappearingData
import com.pelretra.data.model.packet.data.TypingData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Takes the packets that the chat connection hands on. A new, edited or revoked message and a chat
 * change go into the database, decrypted with the dialog's shared key, with what a message carries
 * besides its text (a sticker, a file, a contact and the like), and the sender of a message
 * hears that it was delivered; a group's change also changes its stored chat. A status update changes the state of a message sent, a member's
 * typing state goes to the chat lists (TypingManager), and a friend's presence goes on the
 * friend's user. A new message from another user in a chat that is not muted is told: to
 * MessageNotificationController (the notification while the app is not in front) and to whoever
 * follows [newMessages] (the in-app banner while it is).
 *
 * Its collaborators are those that the first commit's XmppMessageProcessorFactory gives it, in its
 * order; the call history, the attachments' repository, the unread tracker, the attachment manager
 * and the URL signer are not used here yet. The connection whose packets it takes comes with [start].
 */
@Singleton
class XmppMessageProcessor @Inject constructor(
    private val preferences: PreferencesRepository2,
    private val messageDao: MessageDao,
    callsRepository: CallsRepository,
    attachmentRepository: ContactRepository,
    private val chatRepository: ChatRepository2,
    private val userRepository: UserRepository,
    private val profileUseCase: ProfileUseCase,
    private val encryption: DHEncryptionMain,
    private val aesHelper: AesHelper,
    unreadMessagesTracker: UnreadMessagesTracker,
    private val typingManager: TypingManager,
    private val messageNotificationController: MessageNotificationController,
    attachmentManager: AttachmentManager,
    private val packetDbMapper: PacketDbMapper,
    urlCreator: UrlCreator
) {
    /** A new message that another user sent to a chat that is not muted, with its sender's name. */
    data class NewMessage(val chat: Chat, val message: Message, val senderName: String)

    /**
     * This holds the two subscriptions made by start. clear() disposes them but leaves the
     * container usable, so start can run again after stop.
     */
    private val disposables = CompositeDisposable()

    /**
     * This subject does not replay, so a subscriber gets only messages told after it subscribed.
     */
    private val newMessages = PublishSubject.create<NewMessage>()

    /**
     * This is set first in start, because saveMessage sends delivered receipts through it.
     */
    private lateinit var xmppManager: XmppManager

    /** Each new message kept from now on that is to be told to the user. */
    fun newMessages(): Observable<NewMessage> = newMessages

    /**
     * Each call adds two more subscriptions. Calling it again without stop means every packet and
     * presence is handled twice.
     */
    fun start(xmppManager: XmppManager) {
        this.xmppManager = xmppManager
        // concatMapCompletable waits for one packet's work to finish before starting the next, so
        // packets are stored in arrival order. onErrorComplete stops one bad packet from ending
        // the stream.
        disposables.add(xmppManager.messages()
            .concatMapCompletable { (sender, packet) ->
                process(sender, packet).doOnError { Log.e(TAG, "packet ${packet.id} not taken: $it") }.onErrorComplete()
            }
            .subscribe())
        // Presences are applied in order too; a user that cannot be loaded is logged and skipped.
        disposables.add(xmppManager.presences()
            .concatMapCompletable { (userId, active, time) ->
                userRepository.getUser(userId).flatMapCompletable { user ->
                    user.onlineStatus = active
                    user.onlineTime = time
                    // The loaded user is changed in place, then upserted with both new values.
                    userRepository.updateUser(user)
                }.doOnError { Log.e(TAG, "presence of $userId not kept: $it") }.onErrorComplete()
            }
            .subscribe())
    }

    /**
     * Packets that arrive after this are not handled until start is called again.
     */
    fun stop() = disposables.clear()

    /**
     * Any typePacket not listed completes without doing anything.
     */
    private fun process(sender: String?, packet: Packet): Completable = when (packet.typePacket) {
        NEW_MESSAGE, EDITED_MESSAGE, REVOKE -> saveMessage(sender, packet)
        // The message row is written before the group is refreshed.
        CHAT_SYNC -> saveMessage(sender, packet).andThen(changeChat(packet))
        TYPING -> setTyping(sender, packet)
        DISAPPEARING -> startDisappearing(packet)
        // typeMessage carries the new status, and a time is passed only for READ. For example,
        // typeMessage 2 with timestamp T records a read at T, while DELIVERED passes null. A
        // packet without an id throws here, and start logs and skips it.
        STATUS_UPDATE -> messageDao.updateMessageStatus(preferences.profileId,
            MessageStatusUpdate(packet.id!!, packet.typeMessage, if (packet.typeMessage == READ) packet.timestamp else null))
        else -> Completable.complete()
    }

    /** A group's change by its admin (members added or removed, an admin, its name or picture): the server's group is stored. */
    private fun changeChat(packet: Packet): Completable {
        // A packet with no chat id, or whose typeMessage is not in GROUP_CHANGES, changes no chat.
        val chatId = packetDbMapper.extractChatId(packet)
        if (chatId == null || packet.typeMessage !in GROUP_CHANGES) return Completable.complete()
        // The group is fetched again from the server; the returned chat itself is not used here.
        return chatRepository.refreshChat(chatId).ignoreElement()
    }

    /** The clocks of the user's disappearing messages that their reader has started. */
    private fun startDisappearing(packet: Packet): Completable = Completable.defer {
        // Packets whose data is not DisappearingData are ignored. defer postpones the synchronous
        // reads below until subscription.
        val data = packet.data as? DisappearingData ?: return@defer Completable.complete()
        val profileId = preferences.profileId
        // Only messages that already have stored options are updated. For ids [m1, m2] with only
        // m1 stored, only m1 gets expireTime set to the packet's timestamp, and m2 is dropped.
        messageDao.saveMessageOptions(profileId, data.ids.mapNotNull { messageDao.getMessageOptions(profileId, it)?.copy(expireTime = data.timestamp) })
    }

    /** A member's typing state in a chat, shown under the member's name. */
    private fun setTyping(sender: String?, packet: Packet): Completable {
        // A packet without a sender or a typing chat id is ignored.
        val chatId = (packet.data as? TypingData)?.chatId
        if (sender == null || chatId == null) return Completable.complete()
        // If the sender cannot be loaded, the sender's id is shown as the name instead.
        return userRepository.getUser(sender).map { it.displayName }.onErrorReturnItem(sender)
            .doOnSuccess { typingManager.setChatState(chatId, sender, it, packet.typeMessage) }
            .ignoreElement()
    }

    private fun saveMessage(sender: String?, packet: Packet): Completable {
        // A packet with no chat id is dropped, and no receipt is sent.
        val chatId = packetDbMapper.extractChatId(packet) ?: return Completable.complete()
        return chatRepository.getChat(chatId).flatMapCompletable { chat ->
            val decrypted = if (chat.type == Type.Dialog && sender != null && packet.needsEncryption()) {
                userRepository.getUser(sender).doOnSuccess { user ->
                    packet.decrypt(encryption.getEnryptMessagesSecret(user.publicKey)!!, aesHelper)
                }.ignoreElement()
            } else {
                Completable.complete()
            }
            // defer makes toMessage run only after decryption has finished.
            decrypted.andThen(Completable.defer {
                // If the packet maps to no message, nothing is written. The receipt step below
                // still runs, because this returns a completed Completable.
                val row = packetDbMapper.toMessage(packet, chat, preferences.profileId) ?: return@defer Completable.complete()
                val profileId = preferences.profileId
                // The message with what the packet tells of it, as the history sync keeps them; its
                // attachment first, so that the message never shows without it.
                messageDao.saveAttachResponses(profileId, listOfNotNull(packetDbMapper.buildAttachResponse(chat, packet)?.toModel()))
                    .andThen(messageDao.insertMessages(profileId, listOf(row.toModel())))
                    .andThen(messageDao.saveMessageOptions(profileId, listOfNotNull(packetDbMapper.buildOptions(packet, chat)?.toModel())))
                    .andThen(messageDao.saveMessageReplies(profileId, listOfNotNull(packetDbMapper.buildReplyInfo(packet)?.toModel())))
                    .andThen(messageDao.saveMessageForwards(profileId, listOfNotNull(packetDbMapper.buildForwardInfo(packet)?.toModel())))
                    .andThen(messageDao.saveAttachResponses(profileId, listOfNotNull(packetDbMapper.buildAttachResponse(chat, packet)?.toModel())))
                    .andThen(if (packet.typePacket == NEW_MESSAGE) notify(chat, row.toModel()) else Completable.complete())
            }).andThen(Completable.defer {
                // The receipt carries the current time. createStatusUpdatePacket may give null,
                // and then no receipt is sent.
                val delivered = Packet.createStatusUpdatePacket(packet.id!!, chatId, DELIVERED, System.currentTimeMillis())
                // Only new and edited messages are acknowledged; revokes and chat syncs get no
                // receipt.
                val isMessage = packet.typePacket == NEW_MESSAGE || packet.typePacket == EDITED_MESSAGE
                if (sender == null || delivered == null || !isMessage) Completable.complete() else xmppManager.sendPacket(sender, delivered)
            })
        }
    }

    /** A new message of another user, in a chat that is not muted: told as a notification and a banner. */
    private fun notify(chat: Chat, message: Message): Completable {
        // The user's own messages and messages in muted chats are stored without being told.
        if (message.senderId == profileUseCase.profileId || chat.isMuted) return Completable.complete()
        // If the sender cannot be loaded, the sender's id stands in as the name.
        return userRepository.getUser(message.senderId).map { it.displayName }.onErrorReturnItem(message.senderId)
            .doOnSuccess { senderName ->
                messageNotificationController.showMessageNotification(chat.id, chat.name ?: senderName, chat.isGroup, message.text)
                // The banner stream gets the message only after the notification call has
                // returned.
                newMessages.onNext(NewMessage(chat, message, senderName))
            }
            .ignoreElement()
    }

    private companion object {
        const val TAG = "XmppMessageProcessor"
        /**
         * These values are compared against typePacket in process.
         */
        const val NEW_MESSAGE = 1
        const val EDITED_MESSAGE = 2
        const val STATUS_UPDATE = 3
        const val TYPING = 4
        const val CHAT_SYNC = 5
        const val REVOKE = 7
        const val DISAPPEARING = 8
        /**
         * DELIVERED and READ are values of typeMessage in status-update packets. DELIVERED is also
         * sent in the receipts this class creates.
         */
        const val DELIVERED = 1
        const val READ = 2
        /**
         * These are the typeMessage values of a chat-sync packet that make changeChat refresh the
         * group.
         */
        val GROUP_CHANGES = listOf(2, 3, 6, 9, 10)
    }
}
