/*
 * Backs an open conversation's screen through ChatCallbackUseCase: most methods pass one call to
 * one collaborator, chiefly MessageSender for outgoing packets and MessageDao or ChatRepository2
 * for stored state, and move the work onto the io scheduler. Messages reach the screen from the
 * paginator or the store and pass through describe, which marks each one as the user's or not and
 * gives it display times. A text message with no preview yet also starts a lookup, and keepUrlInfo
 * writes the result into that message's row. Those lookups share urlInfoAsked, keyed by message id
 * and text. Outgoing stickers, locations and voice clips are built here as Attach values holding
 * only the fields their kind needs, and are sent as messages with empty text.
 */
package com.pelretra.application.interactors

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.text.format.DateFormat
import app.chat.repository.ChatCallbackUseCase
import app.chat.repository.ContactRepository
import app.chat.sync.ChatSearchViewModel
import app.chat.sync.LocationDetector
import app.data.db.DatabaseHelper
import app.proximity.ProximityController
import app.data.repository2.ChatPaginator
import app.data.repository2.ChatRepository2
import app.data.repository2.DraftRepositoryContract
import app.data.repository2.MessageDao
import app.data.repository2.MessageSender
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.pelretra.R
import com.pelretra.application.utils.ContactCardHelper
import com.pelretra.application.managers.AttachmentManager
import com.pelretra.application.managers.audio.AudioRecordManager
import com.pelretra.application.utils.DateUtil
import com.pelretra.application.utils.OpenIntentUtil
import com.pelretra.application.utils.UrlParserUtil
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.DisappearingInfo
import com.pelretra.data.model.DraftModel
import com.pelretra.data.model.MessageStatusUpdate
import com.pelretra.data.model.Sticker
import com.pelretra.data.model.User
import com.pelretra.data.model.UrlInfo
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Message
import com.pelretra.data.rest.dto.request.Disappearing
import com.pelretra.data.model.chat.MessageReply
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * An open conversation. ChatInteractorFactory hands it 21 collaborators; it takes those that the
 * conversation's jobs in the build use, and the others come with their jobs.
 *
 * A link's preview travels in no packet: a text message with a link, sent or received, gets its
 * preview here as it shows, read from the linked page and kept on the message's row.
 */
class ChatInteractor @Inject constructor(
    private val context: Context,
    private val chatPaginator: ChatPaginator,
    private val messagesRepository: MessageDao,
    private val chatRepository: ChatRepository2,
    private val preferencesRepository: PreferencesRepository2,
    private val userRepository: UserRepository,
    private val sendMessageRepository: MessageSender,
    private val draftRepository: DraftRepositoryContract,
    private val urlParserUtil: UrlParserUtil,
    private val databaseHelper: DatabaseHelper,
    private val openIntentUtil: OpenIntentUtil,
    private val locationDetector: LocationDetector,
    private val contactCardHelper: ContactCardHelper,
    private val attachmentManager: AttachmentManager,
    private val audioRecordManager: AudioRecordManager,
    private val proximityController: ProximityController,
    private val contactRepository: ContactRepository,
    override val chatSearch: ChatSearchViewModel
) : ChatCallbackUseCase {

    /**
     * Read from the preferences on every access, so each call uses the profile that is signed in
     * at that moment.
     */
    override val profileId: String
        get() = preferencesRepository.profileId

    override fun getChat(chatId: String): Observable<Chat> = chatRepository.getChatObservable(chatId)

    /**
     * Each list the paginator emits is described, emitted at once and merged with its preview
     * lookups. That Completable emits no items, so the lookups only run alongside for as long as
     * this stream is subscribed. Only text messages that have no preview and are not revoked are
     * looked up, and only when their id and text pair is new to urlInfoAsked. Since add returns
     * false for a pair it already holds, a list emitted twice starts each lookup once. flatMap
     * keeps earlier lists' lookups going when a newer list arrives.
     */
    override fun getMessages(chatId: String): Observable<List<ComposedChatMessage>> =
        chatPaginator.getMessagesByChatId(chatId).map(::describe).flatMap { Observable.just(it).mergeWith(findUrlInfo(it)) }

    /** The stored ones are oldest first. */
    override fun getSavedMessages(chatId: String): Observable<List<ComposedChatMessage>> =
        messagesRepository.observeMessages(chatId).map { describe(it.asReversed()) }

    /** Each message told whether the user sent it, and when. */
    private fun describe(messages: List<ComposedChatMessage>) = messages.onEach {
        // The messages are changed in place and onEach hands back the same list, so the fields set
        // here are on the very objects the caller holds.
        with(it.message) {
            // Compared with the profile id read at this moment; markRead later relies on this flag
            // to skip the user's own messages.
            isSender = senderId == profileId
            // A revoked message shows the localized deleted notice instead of its text;
            // findUrlInfo skips REVOKE packets, so that notice is never parsed for a link.
            if (packetType == REVOKE) text = context.getString(R.string.txt_message_deleted)
            // Formats the message's timestamp with the device's 12- or 24-hour setting, which
            // DateFormat.getTimeFormat follows.
            displayDate = DateFormat.getTimeFormat(context).format(timestamp)
            displayDateSticky = DateUtil.getChatDateStickyHeader(context, timestamp)
        }
    }

    /** The messages and texts whose link's preview has been looked for, so that each text is looked for once. */
    private val urlInfoAsked: MutableSet<Pair<String, String>> = Collections.newSetFromMap(ConcurrentHashMap())

    /** The preview of each text message shown whose link has none yet, looked for off the main thread. */
    private fun findUrlInfo(messages: List<ComposedChatMessage>): Completable =
        Observable.fromIterable(messages.map { it.message }
            .filter { it.isText && it.urlInfo == null && it.packetType != REVOKE && urlInfoAsked.add(it.id to it.text) })
            .flatMapCompletable { message ->
                Completable.fromAction { keepUrlInfo(message) }.subscribeOn(Schedulers.io()).onErrorComplete()
            }

    /** Puts the preview of the message's link on its row, unless the text has changed meanwhile. */
    private fun keepUrlInfo(message: Message) {
        // This blocking parser call runs on the io thread that findUrlInfo subscribes on. Null
        // means no preview, and the method returns before the pair is taken out of urlInfoAsked,
        // so that text is not parsed again while this instance lives. A thrown error ends only
        // this lookup, because onErrorComplete turns it into completion and the message stream
        // goes on.
        val urlInfo = urlParserUtil.getUrlInfoFromTextSync(message.text) ?: return
        val database = databaseHelper.getDatabase(profileId)
        // Reading, comparing and writing the row run as one transaction, so a write of the same
        // row cannot land between the text check and the update.
        database.runInTransaction(Runnable {
            // a later write of the row without it (the sender's, once sent) has it looked for again, from the parser's cache
            urlInfoAsked.remove(message.id to message.text)
            // A row deleted since the message was shown gets nothing and raises no error.
            val row = database.messageDao2().getMessageSync(message.id) ?: return@Runnable
            // An edit changes the text, so a preview parsed from the old text is dropped here;
            // editMessage also clears urlInfo, and the new text forms a new pair that is looked up
            // on its own. Example: if "see a.com" is edited to "see b.com" before the first lookup
            // ends, the a.com preview is not written.
            if (row.text != message.text) return@Runnable
            row.urlInfo = urlInfo.toDbStructure()
            // The whole row is written back with only urlInfo changed.
            database.messageDao2().setMessage(row)
        })
    }

    override fun loadNextPage(chatId: String, lastMessageId: String) = chatPaginator.loadNextPage(chatId, lastMessageId)

    /**
     * Only the text and the optional reply are given; every other argument stays null.
     */
    override fun sendMessage(chat: Chat, text: String, reply: MessageReply?): Completable =
        sendMessageRepository.sendMessage(profileId, chat, null, text, null, reply, null, null)
            .subscribeOn(Schedulers.io())

    override fun sendSticker(chat: Chat, sticker: Sticker, reply: MessageReply?): Completable {
        // every field but the pack (category) and the file (code) stays empty
        val attach = Attach(
            "", NEW, STICKER, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, sticker.category, sticker.code, null, null, null, false, chat.id, null
        )
        // The text stays empty: the attach alone carries the sticker.
        return sendMessageRepository.sendMessage(profileId, chat, null, "", attach, reply, null, null).subscribeOn(Schedulers.io())
    }

    /**
     * urlInfo is cleared, so the edited message counts as one with no preview and gets a new
     * lookup for its new text when shown.
     */
    override fun editMessage(chatId: String, message: Message, text: String): Completable =
        sendMessageRepository.editMessage(profileId, chatId, message.copy(text = text, urlInfo = null))

    override fun deleteMessages(chatId: String, messagesIds: List<String>): Completable =
        messagesRepository.deleteMessages(chatId, messagesIds).subscribeOn(Schedulers.io())

    /**
     * Each message is resent as a REVOKE packet with its text and preview emptied, one after
     * another: concatMapCompletable starts the next only when the previous completes, and an error
     * stops those not yet sent.
     */
    override fun revokeMessages(chat: Chat, messages: List<Message>): Completable =
        Observable.fromIterable(messages).concatMapCompletable { message ->
            sendMessageRepository.resendMessage(profileId, chat, null,
                ComposedChatMessage(message.copy(packetType = REVOKE, text = "", urlInfo = null), null, null, null, null, null))
        }.subscribeOn(Schedulers.io())

    /**
     * The chat's own options are saved first; andThen runs the message store's update only after
     * that save completes, and fromAction defers the call to that moment.
     */
    override fun setChatSecurity(chat: Chat, isDisappearing: Boolean, time: Long, isHiding: Boolean): Completable =
        chatRepository.saveChat(chat.copy(options = chat.options.copy(disappearing = Disappearing(isDisappearing, time), hiding = isHiding)))
            .andThen(Completable.fromAction {
                // The same values, with the chat's group flag, go to the disappearing info of the
                // stored messages.
                messagesRepository.setDisappearingInfo(profileId, DisappearingInfo(chat.id, chat.isGroup, isHiding, time, isDisappearing))
            })
            .subscribeOn(Schedulers.io())

    override fun startDisappearing(message: ComposedChatMessage): Completable {
        // A message without options has no clock to start, so this completes at once and sends
        // nothing.
        val options = message.options ?: return Completable.complete()
        // The expiry field is set to the current time in milliseconds, the moment the clock
        // starts. Only after that save completes is the TTL packet of kind DISAPPEARING sent,
        // carrying the message's disappearing value.
        return messagesRepository.saveMessageOptions(profileId, listOf(options.copy(expireTime = System.currentTimeMillis())))
            .andThen(sendMessageRepository.setMessageTtl(profileId, message.message.chatId, message.message, DISAPPEARING, options.disappearing))
            .subscribeOn(Schedulers.io())
    }

    /**
     * listOfNotNull turns a message without options into an empty list, so nothing is marked;
     * otherwise hiding becomes OPENED_ENVELOP.
     */
    override fun openEnvelop(message: ComposedChatMessage): Completable =
        messagesRepository.saveMessageOptions(profileId, listOfNotNull(message.options?.copy(hiding = OPENED_ENVELOP)))
            .subscribeOn(Schedulers.io())

    override fun sendTyping(chatId: String, typingType: Int): Completable =
        sendMessageRepository.sendTypingStatus(profileId, chatId, typingType)

    /**
     * Only messages from others that are not yet READ are touched, so a list of three holding one
     * own message and one already read sends one update. Each is marked read in the store with the
     * current time before its status packet goes out, one message at a time. isSender is the flag
     * describe sets.
     */
    override fun markRead(messages: List<ComposedChatMessage>): Completable =
        Observable.fromIterable(messages.map { it.message }.filter { !it.isSender && it.msgStatus != READ })
            .concatMapCompletable { message ->
                messagesRepository.updateMessageStatus(profileId, MessageStatusUpdate(message.id, READ, System.currentTimeMillis()))
                    .andThen(sendMessageRepository.updateMessageStatus(profileId, message, READ))
            }.subscribeOn(Schedulers.io())

    override fun getPeer(chat: Chat): Observable<User> {
        val peerId = chat.getOpponentId(profileId)
        // The one-shot lookup must succeed before the stream of that user's later changes is
        // followed; if it fails, the returned stream fails with it.
        return userRepository.getUser(peerId).flatMapObservable { userRepository.getUserObservable(peerId) }
    }

    /**
     * The result of adding is dropped; only completion or failure reaches the caller.
     */
    override fun addFriend(userId: String): Completable = userRepository.addToFriend(userId).ignoreElement().subscribeOn(Schedulers.io())

    override fun blockUser(userId: String): Completable = userRepository.blockUser(userId).subscribeOn(Schedulers.io())

    /**
     * The asynchronous form of the parser call that keepUrlInfo makes blocking.
     */
    override fun getUrlInfo(text: String): Single<UrlInfo> = urlParserUtil.getUrlInfoFromText(text).subscribeOn(Schedulers.io())

    override fun openLink(urlInfo: UrlInfo) = openIntentUtil.openLink(urlInfo)

    /**
     * readCard runs on the io thread at subscription. A null card makes the Maybe complete empty,
     * so nothing is sent and the Completable still completes.
     */
    override fun sendContact(chat: Chat, contactUri: Uri): Completable =
        Maybe.fromCallable { contactCardHelper.readCard(contactUri) }
            .flatMapCompletable { sendMessageRepository.sendMessage(profileId, chat, null, "", it, null, null, null) }
            .subscribeOn(Schedulers.io())

    /** The fix is asked for on the main thread, whose looper takes the location updates; the place's address, where known, goes with it. */
    override fun sendLocation(chat: Chat): Completable =
        locationDetector.getLocationSingle().subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMapCompletable { sendMessageRepository.sendMessage(profileId, chat, null, "", locationAttach(it, addressOf(it)), null, null, null) }

    /** The address of the place, from the device's geocoder; null when it has none. */
    private fun addressOf(location: Location): Address? = try {
        // The geocoder runs after observeOn has moved the work to the io thread, and at most one
        // result is asked for. Any exception, such as having no network, gives null, and the
        // location is then sent without place, address or city.
        if (Geocoder.isPresent()) Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull() else null
    } catch (e: Exception) {
        null
    }

    /** A location message's attach (type 9), which names the user who shares it. */
    private fun locationAttach(location: Location, address: Address?) = Attach(
        messageId = "", packetType = NEW, messageType = LOCATION, localUrl = null, serverUrl = null,
        localThumbnailUrl = null, thumbnailUrl = null, filename = null, filesize = null, width = null, height = null,
        duration = null, wave = null, sessionId = null, typeCall = null, status = null, success = null, missed = null,
        rejected = null, fn = null, phones = null, emails = null, snatchId = profileId, pageCount = null,
        latitude = location.latitude.toString(), longitude = location.longitude.toString(), place = address?.featureName,
        address = address?.getAddressLine(0), city = address?.locality, category = null, code = null, pitch = null,
        downloadProgress = null, downloadStatus = null, isCopy = false, chatId = null, contactUsername = null
    )

    override fun callContact(attach: Attach) {
        // phones holds numbers joined by commas, and only the first is passed on: "111,222" passes
        // 111. With no phones, nothing happens.
        attach.phones?.split(",")?.firstOrNull()?.let(openIntentUtil::openContacts)
    }

    override fun saveContact(attach: Attach) = contactCardHelper.saveToAddressBook(attach)

    override fun getDialog(userId: String): Single<Chat> =
        chatRepository.getChatBySnatchId(userId).subscribeOn(Schedulers.io())

    /**
     * All chosen files are turned into attaches on the io thread first. Each is then sent as its
     * own message, in order, and a failure stops the files not yet sent.
     */
    override fun sendAttachments(chat: Chat, uris: List<Uri>): Completable =
        Single.fromCallable { attachmentManager.getAttachments(uris) }
            .flatMapCompletable { attaches ->
                Observable.fromIterable(attaches).concatMapCompletable {
                    sendMessageRepository.sendMessage(profileId, chat, null, "", it, null, null, null)
                }
            }.subscribeOn(Schedulers.io())

    /**
     * Only the first attach is used, retyped as SCREENSHOT and sent with the notice text. An empty
     * result makes first() throw, which ends the Completable with that error.
     */
    override fun sendScreenshot(chat: Chat, uri: Uri): Completable =
        Single.fromCallable { attachmentManager.getAttachments(listOf(uri)).first().copy(messageType = SCREENSHOT) }
            .flatMapCompletable { sendMessageRepository.sendMessage(profileId, chat, null, context.getString(R.string.screenshot_notice), it, null, null, null) }
            .subscribeOn(Schedulers.io())

    override fun newCameraUri(): Uri = attachmentManager.newCameraUri()

    override fun openAttach(attach: Attach) = openIntentUtil.openAttach(attach)

    override fun startRecording() = audioRecordManager.startRecording()

    override fun stopRecording(): Single<Pair<String, Long>> {
        // The duration is read before stopRecording is called, and it is paired with the recorded
        // file's path in the result.
        val duration = audioRecordManager.duration
        return audioRecordManager.stopRecording().map { it.path to duration }
    }

    override fun cancelRecording() = audioRecordManager.cancelRecording()

    override fun setProximityActive(active: Boolean) = proximityController.setActive(active)

    /** The clip goes as a file does: MessageSender puts it on the back end's store, then sends its packet. */
    override fun sendVoice(chat: Chat, path: String, duration: Long, pitch: Int?): Completable {
        // File.length gives 0 for a path that does not exist, so filesize is then 0.
        val file = File(path)
        val attach = Attach(
            messageId = "", packetType = NEW, messageType = VOICE, localUrl = path, serverUrl = null,
            localThumbnailUrl = null, thumbnailUrl = null, filename = file.name, filesize = file.length(), width = null,
            height = null, duration = duration, wave = null, sessionId = null, typeCall = null, status = null, success = null,
            missed = null, rejected = null, fn = null, phones = null, emails = null, snatchId = null, pageCount = null,
            latitude = null, longitude = null, place = null, address = null, city = null, category = null, code = null,
            pitch = pitch, downloadProgress = null, downloadStatus = null, isCopy = false, chatId = chat.id, contactUsername = null
        )
        // A voice clip goes with no reply.
        return sendMessageRepository.sendMessage(profileId, chat, null, "", attach, null, null, null).subscribeOn(Schedulers.io())
    }

    override fun shareMessages(messages: List<Message>, attaches: List<Attach>) =
        openIntentUtil.shareMediaAndCheckIsAllShared(messages, attaches)

    override fun callBack(chatId: String, opponentsId: List<String>, isVideo: Boolean): Completable =
        contactRepository.createCallInfoAndStartCall(chatId, opponentsId, isVideo)

    override fun getDraft(chatId: String) = draftRepository.getDraft(chatId).subscribeOn(Schedulers.io())

    override fun saveDraft(draft: DraftModel): Completable =
        (if (draft.isValid) draftRepository.saveDraft(draft) else draftRepository.deleteDraft(draft.chatId))
            .subscribeOn(Schedulers.io())

    /**
     * These values are compared with fields of packets and attaches, and the same number can mean
     * different things in different fields.
     */
    private companion object {
        /** A message's status once its reader has seen it. */
        const val READ = 2

        /** The disappearing packet's kind: a message's clock started. */
        const val DISAPPEARING = 1

        /** An envelope that its reader has opened; a closed one is 1. */
        const val OPENED_ENVELOP = 2

        /** The packet that takes a message back from everyone. */
        const val REVOKE = 7

        /** A new message's packet, and a voice message's, a location's, a sticker's and a screenshot's message types. */
        const val NEW = 1
        const val VOICE = 3
        const val LOCATION = 9
        // Shares the number 7 with REVOKE, but this one is a message type and REVOKE a packet
        // type, so in this class they are never set on the same field.
        const val STICKER = 7
        const val SCREENSHOT = 11
    }
}
