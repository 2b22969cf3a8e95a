/*
 * Backs the contacts screen with the profile's ids, a search query held in memory, chat lookups by
 * snatch id, and picture and attachment preparation. Friends and address-book contacts merge into
 * one stream that re-emits whenever either source emits, once both have emitted. The image-loader
 * cache is cleared only when that Completable is subscribed, and Glide needs that off the main
 * thread. The address-book sync runs in the background, and its errors are dropped.
 */
package app.call.factory

import android.content.Context
import android.net.Uri
import app.chat.sync.ContactSyncer
import app.chat.sync.ServiceManager
import app.data.repository2.ChatRepository2
import app.data.repository2.ContactsRepository
import app.data.repository2.ContactsRepository2
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.bumptech.glide.Glide
import com.pelretra.application.managers.AttachmentManager
import com.pelretra.application.utils.CompressFileHelper
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.contacts.Contact
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The contacts screen's data: the friends and the phone's address book as one list, the address
 * book matched against the registered users, the chat with a user, and the search typed last.
 */
class MessagesInteractor @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository,
    private val contactsRepository: ContactsRepository,
    private val contactSyncer: ContactSyncer,
    private val chatRepository: ChatRepository2,
    private val preferencesRepository: PreferencesRepository2,
    private val serviceManager: ServiceManager,
    private val attachmentManager: AttachmentManager,
    private val compressFileHelper: CompressFileHelper
) : ContactsRepository2 {

    /**
     * Held only in this instance's memory, starting empty.
     */
    private var globalSearchQuery = ""

    /**
     * Comes from the preferences directly, unlike getSnatchId, which reads the stored profile.
     */
    override fun getProfileId(): String = preferencesRepository.profileId

    /**
     * Empty when no profile is stored.
     */
    override fun getSnatchId(): String = preferencesRepository.getProfile()?.profileId.orEmpty()

    override fun getGlobalSearchQuery(): String = globalSearchQuery

    /**
     * Only stores the text; nothing searches again when it changes.
     */
    override fun setGlobalSearchQuery(globalSearchQuery: String) {
        this.globalSearchQuery = globalSearchQuery
    }

    /** The pictures kept by the image loader. */
    override fun clearCache(): Completable = Completable.fromAction { Glide.get(context).clearDiskCache() }

    /** The friends come again with the profile's sync (HistoryService). */
    override fun refreshContacts() = serviceManager.startServices()

    /** The phone's address book, stored and matched against the registered users. */
    override fun syncContacts() {
        // The subscription is not kept, and a failed sync completes without any sign.
        contactSyncer.syncContacts().subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    override fun getChat(snatchId: String): Single<Chat> = chatRepository.getChatBySnatchId(snatchId)

    /** A picture to send, made smaller; its file's path. */
    override fun uploadFile(uri: Uri): Single<String> =
        Single.fromCallable { compressFileHelper.getCompressedImagePath(uri, MAX_IMAGE_SIZE, MAX_IMAGE_SIZE) }

    /** A file of the device as an attachment of the chat [chatId]. */
    override fun uploadAttach(chatId: String, uri: Uri): Single<Attach> =
        Single.fromCallable { attachmentManager.getAttachment(uri).apply { this.chatId = chatId } }

    /** The friends (users), then the address book's contacts. */
    override fun observeContacts(): Observable<List<Contact>> = Observable.combineLatest(
        userRepository.getUsersObservable().map { users -> users.filter { it.isFriend && !it.isBlocked } },
        contactsRepository.getContacts(),
        BiFunction { friends, local -> friends + local }
    )

    /**
     * Any lookup error, not only a missing chat, gives false.
     */
    override fun checkChatExists(snatchId: String): Single<Boolean> =
        chatRepository.getChatBySnatchId(snatchId).map { true }.onErrorReturnItem(false)

    /** The ids of the registered users whose phone or e-mail hash is one of those given. */
    override fun matchContacts(phones: List<String>, emails: List<String>): Single<List<String>> =
        contactsRepository.checkSnatchFriendLocalContacts(phones, emails).map { it.values.distinct() }

    private companion object {
        /**
         * Passed as both the width and the height limit to getCompressedImagePath.
         */
        const val MAX_IMAGE_SIZE = 1280
    }
}
