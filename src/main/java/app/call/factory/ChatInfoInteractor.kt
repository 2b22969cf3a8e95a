package app.call.factory

import android.content.Context
import app.chat.repository.ChatInfoRepository
import app.data.repository2.ChatRepository2
import app.data.repository2.ChatRepository3
import app.data.repository2.MessageDao
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.pelretra.application.utils.FileHelper
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.ChatInfoHeaderItem
import com.pelretra.data.model.ChatInfoItem
import com.pelretra.data.model.ChatInfoParticipantItem
import com.pelretra.data.model.chat.Chat
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject

/**
 * One chat's details: the chat, its header and members, its mute, archive and delete, and the
 * export of its messages. [syncRepository] is the chats' repository that keeps them with the server.
 */
class ChatInfoInteractor @Inject constructor(
    private val context: Context,
    private val chatRepository: ChatRepository2,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository2,
    private val messagesRepository: MessageDao,
    private val fileHelper: FileHelper,
    private val syncRepository: ChatRepository3
) : ChatInfoRepository {

    /** Signs the users' pictures for the CDN. */
    private val urlCreator = UrlCreator(preferencesRepository)

    /** Whether all members are listed, or the first [SHORT_LIST] only. */
    private var showMore = false

    override fun loadChat(chatId: String): Observable<Chat> = chatRepository.getChatObservable(chatId)

    override fun observeChat(chatId: String): Maybe<Chat> = chatRepository.getChat(chatId).toMaybe()

    /** The chat, or null when neither this device nor the server has it. */
    override fun findChat(chatId: String): Chat? = observeChat(chatId).onErrorComplete().blockingGet()

    /** Archives the chat, or takes it out of the archive. */
    override fun archiveChat(chat: Chat): Completable =
        if (chat.isArchive) syncRepository.updateChats(listOf(chat.id)) else syncRepository.removeChats(listOf(chat))

    override fun isChatArchived(chat: Chat): Single<Boolean> = chatRepository.getChat(chat.id).map { it.isArchive }

    /** Deletes the chat for this user, then its messages. */
    override fun deleteChat(chat: Chat): Completable = Completable.concatArray(
        syncRepository.deleteChats(listOf(chat.id)),
        messagesRepository.deleteChats(listOf(chat.id))
    )

    /** Mutes the chat for ever (an end of -1), or unmutes it. */
    override fun muteChat(chat: Chat): Completable {
        chat.options.muteStart = 0
        chat.options.muteEnd = if (chat.isMuted) 0 else -1
        return chatRepository.saveChat(chat)
    }

    override fun isChatMuted(chat: Chat): Single<Boolean> = chatRepository.getChat(chat.id).map { it.isMuted }

    /** No chat is pinned: neither the stored chat nor the server keeps a pin. */
    override fun isChatPinned(chat: Chat): Single<Boolean> = Single.just(false)

    /** A zip of the chat's messages as text ("chat.txt"), with their files when [addMedia]. */
    override fun exportChatMedia(id: String, addMedia: Boolean): Single<File> =
        messagesRepository.loadMessages(id).map { messages ->
            val file = File(context.cacheDir, "chat_$id.zip")
            ZipOutputStream(file.outputStream()).use { zip ->
                zip.putNextEntry(ZipEntry("chat.txt"))
                messages.forEach {
                    val sender = it.user?.displayName ?: it.message.senderId
                    zip.write("${Date(it.message.timestamp)} $sender: ${it.message.text}\n".toByteArray())
                }
                if (addMedia) {
                    val names = hashSetOf("chat.txt")
                    messages.mapNotNull { it.attach?.localUrl?.let(::File) }.filter { it.isFile }.forEach { media ->
                        // a name that is taken already gets a number before it: "2_photo.jpg"
                        val name = generateSequence(1) { it + 1 }.map { if (it == 1) media.name else "${it}_${media.name}" }.first(names::add)
                        zip.putNextEntry(ZipEntry(name))
                        media.inputStream().use { it.copyTo(zip) }
                    }
                }
            }
            file
        }

    /** The members, admins first. */
    override fun loadChatInfoItems(chatId: String): Observable<List<ChatInfoItem>> =
        loadChat(chatId).switchMap { chat ->
            userRepository.getUsersObservable(chat.members).map { stored ->
                val users = stored + listOfNotNull(preferencesRepository.getProfile()?.user?.takeIf { it.id in chat.members })
                users.forEach { it.dp = urlCreator.makeUrl(it.dp) }
                val rows = users.map { ChatInfoParticipantItem(it, it.id in chat.admins) }.sortedByDescending { it.isAdmin }
                if (showMore) rows else rows.take(SHORT_LIST)
            }
        }

    /** A group shows its own name and picture; a dialog, the other user's. */
    override fun loadChatInfoHeader(chatId: String): Observable<ChatInfoHeaderItem> =
        loadChat(chatId).switchMap { chat ->
            if (chat.isGroup) {
                Observable.just(ChatInfoHeaderItem(chat.name.orEmpty(), chat.avatar.origin, null, chat.members.size))
            } else {
                userRepository.getUserObservable(chat.getOpponentId(preferencesRepository.profileId))
                    .map { ChatInfoHeaderItem(it.displayName, urlCreator.makeUrl(it.dp), it, chat.members.size) }
            }
        }

    override fun loadChatName(chatId: String): Single<String> = loadChatInfoHeader(chatId).firstOrError().map { it.title }

    override fun setShowMore(needShowMore: Boolean) {
        showMore = needShowMore
    }

    companion object {
        const val SHORT_LIST = 5
    }
}
