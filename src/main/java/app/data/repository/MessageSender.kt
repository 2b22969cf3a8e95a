/*
 * Every outgoing packet ends in transmit, which sets the sender, encrypts when given a key and
 * hands one copy per recipient to XmppManager in list order. A chat message goes from sendMessage
 * or resendMessage into send, which stores the message, its options and its attachment. send then
 * calls deliver at once, or only after the upload, whose progress steps reach
 * prepareAttachMessage. deliver builds the message packet, stores its reply and forward rows,
 * takes the dialog key from secret and marks the message sent once transmit completes. Calls reuse
 * sendMessage with a call attachment, while typing, chat changes and timers go to the other
 * members through toChat.
 */
package app.data.repository

import android.util.Log
import app.chat.sync.UnreadMessagesTracker
import app.data.db.DatabaseHelper
import app.injection.MessageBuilder
import app.packet.mapper.PacketDbMapper
import com.pelretra.application.managers.UploadManager
import com.pelretra.application.managers.XmppManager
import com.pelretra.application.utils.AesHelper
import com.pelretra.application.utils.DHEncryptionMain
import com.pelretra.data.db.UserDatabase
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.User
import com.pelretra.data.model.call.ComposedCall
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Message
import com.pelretra.data.model.chat.MessageForward
import com.pelretra.data.model.chat.MessageOptions
import com.pelretra.data.model.chat.MessageReply
import com.pelretra.data.model.packet.Packet
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sends the profile's packets over the chat connection to the members of a chat: messages,
 * edits, delivery and read updates, typing, disappearing timers, calls and chat changes. A message
 * is kept in the database first as sending (local status 2) and becomes sent (3) once its packet
 * has gone out, so that one that fails stays for the resend. A file attachment goes to the back
 * end's file store first, in the background, with its progress on the attachment. A dialog's
 * payload is encrypted with the two users' shared key.
 */
class MessageSender @Inject constructor(
    private val encryption: DHEncryptionMain,
    private val aesHelper: AesHelper,
    private val xmppManager: XmppManager,
    unreadMessages: UnreadMessagesTracker,
    private val databaseHelper: DatabaseHelper,
    private val uploadManager: UploadManager,
    private val messageBuilder: MessageBuilder,
    private val packetDbMapper: PacketDbMapper
) : app.data.repository2.MessageSender {
    /**
     * Holds the background uploads that send starts; clearing it in release disposes every one of
     * them.
     */
    private val uploads = CompositeDisposable()

    private fun database(profileId: String): UserDatabase = databaseHelper.getDatabase(profileId)

    /**
     * The !! throws when the profile has no stored chat of that id. Every caller runs inside defer
     * or flatMap, so this becomes the error of the returned Completable.
     */
    private fun chat(profileId: String, chatId: String): Chat = database(profileId).chatDao().getById(chatId)!!.toModel()

    override fun initialize(): Completable = xmppManager.connect()

    /** Stops the uploads in flight; their messages stay to be sent again. */
    override fun release(): Completable = Completable.fromAction(uploads::clear)

    override fun sendMessage(
        senderId: String, chat: Chat, user: User?, text: String, attach: Attach?, reply: MessageReply?,
        forward: MessageForward?, messageId: String?
    ): Completable = Completable.defer {
        // sendCall passes the call's messageId here; other senders may pass null.
        val message = messageBuilder.createMessage(senderId, chat, text, attach, messageId)
        // copy gives a new Attach carrying the new message's id and the chat's id, which the
        // stored row and the packet need; the caller's object is left unchanged.
        val own = attach?.copy(messageId = message.id, chatId = chat.id)
        send(senderId, chat, user, ComposedChatMessage(message, own, chatOptions(chat, message), reply, forward, null))
    }

    /** A message sent in a chat whose messages disappear or show only once opened. */
    private fun chatOptions(chat: Chat, message: Message): MessageOptions? = chat.options.takeIf { it.hiding || it.disappearing.isDisappearing }?.let {
        // Only a disappearing chat gives a time to live, so a chat that only hides gets a null
        // ttl. The flag after ttl is true exactly when a ttl is set. Example: hiding on and
        // disappearing off gives envelope 1, no ttl and false.
        val ttl = if (it.disappearing.isDisappearing) it.disappearing.timeOfDisappearing else null
        MessageOptions(message.id, chat.id, if (it.hiding) CLOSED_ENVELOP else null, ttl, null, ttl != null, null, null, null, null)
    }

    override fun resendMessage(senderId: String, chat: Chat, user: User?, composedMessage: ComposedChatMessage): Completable =
        send(senderId, chat, user, composedMessage)

    override fun editMessage(senderId: String, chatId: String, message: Message): Completable = Completable.defer {
        val database = database(senderId)
        val chat = chat(senderId, chatId)
        // The edit goes out as packet type 2 with the current time, and the message keeps its own
        // id.
        val edited = message.copy(packetType = EDITED, updateTime = System.currentTimeMillis())
        // The stored attachment, if any, is sent again with the edit; options, reply and forward
        // are not.
        send(senderId, chat, null, ComposedChatMessage(edited, database.attachmentDao().findByMessageId(message.id)?.toModel(), null, null, null, null))
    }.subscribeOn(Schedulers.io())

    /**
     * The call, as a call message (type 8) in its chat, naming who answered, missed or declined it
     * as its status tells, the lists that CallsInteractorImpl reads a call's status from: the
     * sender for a call that came to him, else the other members of the call.
     */
    override fun sendCall(senderId: String, composedCall: ComposedCall): Completable = Completable.defer {
        val call = composedCall.call
        // Without a chat object the call must carry a chatId, or the !! throws inside defer and
        // the Completable fails.
        val chat = composedCall.chat ?: chat(senderId, call.chatId!!)
        // Example: a missed call (1) names only the sender. An outgoing call finished with status
        // 7 names its opponents' ids, or every chat member but the sender when the opponent list
        // is empty.
        val named = if (call.status in INCOMING_STATUSES) listOf(senderId)
            else call.opponents.map { it.snatchId }.ifEmpty { chat.members.filter { it != senderId } }
        // Each list below gets the named ids only for its own two statuses. So exactly one list is
        // filled for statuses 1 and 3 to 7, and none for any other, as status 5 fills only the
        // declined list.
        fun namedWhen(vararg statuses: Int) = if (call.status in statuses.toList()) named else emptyList()
        val attach = Attach(
            "", NEW, CALL, null, null, null, null, null, null, null, null, call.duration, null, call._id,
            if (call.isVideo) VIDEO_CALL else AUDIO_CALL, call.status, namedWhen(FINISHED_IN, FINISHED_OUT),
            namedWhen(MISSED, NO_ANSWER), namedWhen(DECLINED_IN, DECLINED_OUT), null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, false, chat.id, null
        )
        // Empty text and the call's messageId send the call through the ordinary message path, so
        // it is stored and delivered like any other message.
        sendMessage(senderId, chat, composedCall.user, "", attach, null, null, call.messageId)
    }.subscribeOn(Schedulers.io())

    /** A call answered (1) or declined (2) here, for the profile's other devices. */
    override fun sendSessionEvent(senderId: String, event: Int, sessionId: String, time: Long): Completable =
        Maybe.fromCallable { Packet.createCallPacket(event, sessionId, time) }
            .flatMapCompletable { packet -> transmit(senderId, listOf(senderId), null, packet) }

    override fun sendTypingStatus(senderId: String, chatId: String, typingType: Int): Completable =
        toChat(senderId, chatId) { Packet.createTypingPacket(chatId, typingType) }

    /** A change of the chat (packet type 5), told to its members. */
    override fun sendTypedMessage(typeMessage: Int, profileId: String, chatId: String): Completable =
        toChat(profileId, chatId) { Packet.createChatSyncPacket(CHAT_SYNC, typeMessage, chatId) }

    override fun setMessageTtl(senderId: String, chatId: String, message: Message, disappearingType: Int, TTL: Long?): Completable =
        toChat(senderId, chatId) {
            // The packet names this one message, stamps the current time and passes TTL on as
            // given, null included.
            Packet.createDisappearingPacket(chatId, message, disappearingType, System.currentTimeMillis(), arrayOf(message.id), TTL)
        }

    /** Tells the message's sender that it was delivered (1), read (2) or otherwise seen here. */
    override fun updateMessageStatus(senderId: String, message: Message, status: Int): Completable =
        Maybe.fromCallable { Packet.createStatusUpdatePacket(message.id, message.chatId, status, System.currentTimeMillis()) }
            .flatMapCompletable { packet -> transmit(senderId, listOf(message.senderId), null, packet) }

    /**
     * A null packet from the builder leaves the Maybe empty and nothing is sent. The chat is
     * looked up only after the packet exists, on the io scheduler, and every member but the sender
     * then receives it in turn.
     */
    private fun toChat(senderId: String, chatId: String, packet: () -> Packet?): Completable = Maybe.fromCallable(packet)
        .flatMapCompletable { built ->
            transmit(senderId, chat(senderId, chatId).members.filter { it != senderId }, null, built)
        }.subscribeOn(Schedulers.io())

    /** Keeps the message as sending; a file still to upload goes up first, in the background. */
    private fun send(senderId: String, chat: Chat, user: User?, composed: ComposedChatMessage): Completable = Completable.defer {
        // apply sets the status on the caller's own message object, so a resent message is stored
        // as sending again.
        val message = composed.message.apply { msgStatusLocal = SENDING }
        val database = database(senderId)
        // Stored before any network step, so a failed upload or a crash leaves the message in the
        // database as sending.
        database.messageDao2().setMessage(message.toDbStructure())
        composed.options?.let { database.messageOptionDao().insert(it.toDbStructure()) }
        val attach = composed.attach ?: return@defer deliver(senderId, chat, user, composed)
        database.attachmentDao().upsertAttachment(attach.toDbStructure())
        // A file with no local path, or one already on the file store, is not uploaded. Example:
        // localUrl and serverUrl both set goes straight to deliver.
        if (attach.localUrl == null || attach.serverUrl != null) return@defer deliver(senderId, chat, user, composed)
        // concatMapMaybe handles the progress values one at a time in order, and only a step that
        // emits a message leads to deliver. A failure anywhere is only logged, and the message
        // stays stored as sending.
        uploads.add(uploadManager.upload(attach)
            .concatMapMaybe(SendMessageFunction(attach, message, this, chat, composed.options, composed.reply, composed.forward)
                as Function<Int, Maybe<ComposedChatMessage>>)
            .flatMapCompletable { deliver(senderId, chat, user, it) }
            .subscribe({}, { Log.e(TAG, "message ${message.id} not sent: $it") }))
        // send completes before the upload does, so its caller never learns how the upload ended.
        Completable.complete()
    }.subscribeOn(Schedulers.io())

    /** Sends the message's packet to the chat's other members, then marks the message sent. */
    private fun deliver(senderId: String, chat: Chat, user: User?, composed: ComposedChatMessage): Completable = Completable.defer {
        val message = composed.message
        val packet = Packet.createMessagePacket(message, composed.attach, composed.options, composed.reply, composed.forward)
            ?: return@defer Completable.error(IllegalArgumentException("message ${message.id} makes no packet"))
        packet.senderID = senderId // before the reply and forward rows, which name the sender
        val database = database(senderId)
        // The reply and forward rows are saved before transmit, so they exist even when sending
        // fails.
        packetDbMapper.buildReplyInfo(packet)?.let { database.messageReplyDao().save(listOf(it)) }
        packetDbMapper.buildForwardInfo(packet)?.let { database.messageForwardDao().save(listOf(it)) }
        // For a group, secret returns null, so the packet is not encrypted even when
        // needsEncryption is true.
        val secret = if (packet.needsEncryption()) secret(senderId, chat, user) else null
        // The message is marked sent only after every recipient's send completed.
        // concatMapCompletable stops at the first failed recipient, which skips later recipients
        // and the marking.
        transmit(senderId, chat.members.filter { it != senderId }, secret, packet).andThen(Completable.fromAction {
            message.msgStatusLocal = SENT
            database.messageDao2().setMessage(message.toDbStructure())
        })
    }

    /** The key of a dialog with [user], or with the dialog's other member as stored; null for a group. */
    private fun secret(senderId: String, chat: Chat, user: User?): ByteArray? {
        if (chat.isGroup) return null
        // With no user given, the opponent is read from the profile's database, and blockingGet
        // waits for it on this thread.
        val opponent = user ?: database(senderId).userDao().getUserById(chat.getOpponentId(senderId)).blockingGet().toModel()
        return encryption.getEnryptMessagesSecret(senderId, opponent.publicKey)
    }

    private fun transmit(senderId: String, to: List<String>, secret: ByteArray?, packet: Packet): Completable {
        // Set again here because sendSessionEvent, toChat and updateMessageStatus reach transmit
        // without going through deliver.
        packet.senderID = senderId
        // Encryption happens once, before the loop, so all recipients receive the same encrypted
        // packet.
        if (secret != null) packet.encrypt(secret, aesHelper)
        // One send at a time, in list order; an empty list completes at once with nothing sent.
        return Observable.fromIterable(to).concatMapCompletable { xmppManager.sendPacket(it, packet) }
    }

    companion object {
        private const val TAG = "MessageSender"
        private const val NEW = 1
        private const val EDITED = 2
        private const val CHAT_SYNC = 5
        private const val CALL = 8
        private const val AUDIO_CALL = 1
        private const val VIDEO_CALL = 2

        /** A call's statuses: missed, not answered, declined and finished, each here (in) or there (out). */
        private const val MISSED = 1
        private const val NO_ANSWER = 3
        private const val DECLINED_IN = 4
        private const val DECLINED_OUT = 5
        private const val FINISHED_IN = 6
        private const val FINISHED_OUT = 7
        /**
         * For these statuses the call came to this profile, so sendCall names the sender himself
         * in the call attachment.
         */
        private val INCOMING_STATUSES = listOf(MISSED, DECLINED_IN, FINISHED_IN)

        /**
         * Values of msgStatusLocal: written by send before sending, and by deliver once the packet
         * has gone out.
         */
        private const val SENDING = 2
        private const val SENT = 3

        /** A message shown in an envelope until it is opened. */
        private const val CLOSED_ENVELOP = 1

        /**
         * One step of an attachment's upload: the progress goes on the attachment, and at 100,
         * with the attachment on the file store, the message is ready to go.
         */
        @JvmStatic
        fun prepareAttachMessage(
            attach: Attach, message: Message, sender: MessageSender, chat: Chat, options: MessageOptions?,
            reply: MessageReply?, forward: MessageForward?, progress: Int
        ): Maybe<ComposedChatMessage> = Maybe.defer {
            // Changes the caller's attachment and rewrites its row on every step, in the database
            // of the message's sender.
            attach.downloadProgress = progress
            sender.database(message.senderId).attachmentDao().upsertAttachment(attach.toDbStructure())
            // Below 100 nothing is emitted, so the step ends there; at 100 or more the composed
            // message goes on. Example: 40 only updates the row, and 100 releases the message to
            // deliver.
            if (progress < 100) Maybe.empty() else Maybe.just(ComposedChatMessage(message, attach, options, reply, forward, null))
        }
    }
}
