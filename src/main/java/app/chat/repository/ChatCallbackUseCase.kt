/*
 * Everything an open conversation asks of the data layer. Reads come back as Observable streams
 * (the chat, messages, peer), one-shot lookups as Single or Maybe, and actions as Completable, so
 * the screen learns only success or failure. A few members act at once and return nothing, such as
 * openLink, callContact and startRecording. Recording must be done in order: startRecording, then
 * either stopRecording or cancelRecording.
 */
package app.chat.repository

import android.net.Uri
import app.chat.sync.ChatSearchViewModel
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.DraftModel
import com.pelretra.data.model.Sticker
import com.pelretra.data.model.User
import com.pelretra.data.model.UrlInfo
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Message
import com.pelretra.data.model.chat.MessageReply
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/** What an open conversation does: its messages, and what the user does with them. */
interface ChatCallbackUseCase {
    val profileId: String

    /** The search for a text in the chat and the moves between its hits. */
    val chatSearch: ChatSearchViewModel

    /**
     * A stream rather than a single read, so the screen can follow the chat as it changes.
     */
    fun getChat(chatId: String): Observable<Chat>

    /** The loaded messages, newest first, each told whether the user sent it and when. */
    fun getMessages(chatId: String): Observable<List<ComposedChatMessage>>

    /** The chat's saved (starred) messages, newest first, told as [getMessages] tells them. */
    fun getSavedMessages(chatId: String): Observable<List<ComposedChatMessage>>

    /**
     * Pages back from lastMessageId and returns only a Boolean; the messages themselves are not in
     * the result.
     */
    fun loadNextPage(chatId: String, lastMessageId: String): Single<Boolean>

    /**
     * reply is null for a plain message; otherwise it names the message being answered.
     */
    fun sendMessage(chat: Chat, text: String, reply: MessageReply?): Completable

    /** Sends a sticker message (type 7) that names the sticker's pack and file; nothing is uploaded. */
    fun sendSticker(chat: Chat, sticker: Sticker, reply: MessageReply?): Completable

    /**
     * Takes the message itself along with the new text, not only its id.
     */
    fun editMessage(chatId: String, message: Message, text: String): Completable

    /** Deletes the messages here only. */
    fun deleteMessages(chatId: String, messagesIds: List<String>): Completable

    /** Takes the user's messages back from everyone in the chat. */
    fun revokeMessages(chat: Chat, messages: List<Message>): Completable

    /** The chat's new messages disappear [time] ms after they are read, and show only once opened; its members see a notice. */
    fun setChatSecurity(chat: Chat, isDisappearing: Boolean, time: Long, isHiding: Boolean): Completable

    /** A disappearing message's clock starts, here and for its sender. */
    fun startDisappearing(message: ComposedChatMessage): Completable

    /** Opens an envelope: the message shows from now on. */
    fun openEnvelop(message: ComposedChatMessage): Completable

    /**
     * typingType is an Int code whose values belong to the implementation.
     */
    fun sendTyping(chatId: String, typingType: Int): Completable

    /** Tells the senders of the messages that the user has read them. */
    fun markRead(messages: List<ComposedChatMessage>): Completable

    /** The other member of a dialog, as stored and as it changes. */
    fun getPeer(chat: Chat): Observable<User>

    /**
     * Both this and blockUser take a user id, not a chat.
     */
    fun addFriend(userId: String): Completable

    fun blockUser(userId: String): Completable

    /** The preview of the first link in [text]; an error when it has none or its page can't be read. */
    fun getUrlInfo(text: String): Single<UrlInfo>

    /** Opens a preview's link in the app that views it. */
    fun openLink(urlInfo: UrlInfo)

    /** Sends the card of the address book's contact at [contactUri]. */
    fun sendContact(chat: Chat, contactUri: Uri): Completable

    /** Sends the device's current location. */
    fun sendLocation(chat: Chat): Completable

    /** Dials a card's phone. */
    fun callContact(attach: Attach)

    /** Offers a card to the address book. */
    fun saveContact(attach: Attach)

    /** The dialog with the user [userId]: the server's, found or started there, and stored. */
    fun getDialog(userId: String): Single<Chat>

    /**
     * Sends each file that [uris] name, picked together, as a message of its own with the file
     * attached; an error, whose message tells the user why, when they break the limits.
     */
    fun sendAttachments(chat: Chat, uris: List<Uri>): Completable

    /** Sends a copy of the screenshot taken in the chat, with the notice of it. */
    fun sendScreenshot(chat: Chat, uri: Uri): Completable

    /** The content address of a new file for the camera's picture. */
    fun newCameraUri(): Uri

    /** Opens an attachment's file, which is on this device, in the app that views it. */
    fun openAttach(attach: Attach)

    /** Starts recording a voice clip from the microphone; an error when it can't be read. */
    fun startRecording()

    /** Ends the clip being recorded: its file's path and its length in ms, once all of it is written. */
    fun stopRecording(): Single<Pair<String, Long>>

    /** Ends the clip being recorded and throws it away. */
    fun cancelRecording()

    /** While a voice message plays, the proximity sensor routes it to the earpiece when the phone is at the ear. */
    fun setProximityActive(active: Boolean)

    /**
     * Sends the clip at [path], [duration] ms long, as a voice message (type 3), to be played at
     * [pitch] (the voice changer's 1 to 16; as recorded when null).
     */
    fun sendVoice(chat: Chat, path: String, duration: Long, pitch: Int?): Completable

    /** Shares the texts of [messages] and the files of [attaches] with another app; false when a file is not here. */
    fun shareMessages(messages: List<Message>, attaches: List<Attach>): Boolean

    /** Prepares a call to [opponentsId] in the chat [chatId], which becomes the current call; the screen then opens the call screen. */
    fun callBack(chatId: String, opponentsId: List<String>, isVideo: Boolean): Completable

    /**
     * A Maybe, so a chat with no draft can complete without a value instead of failing.
     */
    fun getDraft(chatId: String): Maybe<DraftModel>

    /**
     * No chat id is passed separately; the draft is saved as it is.
     */
    fun saveDraft(draft: DraftModel): Completable
}
