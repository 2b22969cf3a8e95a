/*
 * Serves the chat lists by combining ApiService calls with the local ChatDao. Reads return stored
 * rows as Single or Observable, mapped row by row into Chat models, and the counts come straight
 * from the DAO. Changes the server must know about call the server first and chain the local write
 * with andThen, so the database changes only after the server call completes. saveChats wraps its
 * write in Completable.fromAction, so nothing is written until subscription.
 */
package app.data.repository

import app.data.db.DatabaseHelper
import app.data.db.dao.ChatDao
import app.data.repository2.ChatRepository3
import app.network.ApiService
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.db.entities.ChatDbStructure
import com.pelretra.data.model.ChatWithUnreadCount
import com.pelretra.data.model.ComposedChatWithMessage
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Type
import com.pelretra.data.rest.dto.request.ChatIdsRequestDto
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/** The user's chats and groups: the lists, their sync with the server, archiving, deleting and the counts. */
class ChatRepositoryImpl @Inject constructor(
    private val dbFindHelper: DatabaseHelper,
    private val api: ApiService,
    private val urlCreator: UrlCreator
) : ChatRepository3 {

    /** The current profile's database, looked up on each call. */
    private val chatDao: ChatDao
        get() = dbFindHelper.getDatabase(null).chatDao()

    /**
     * Maps each row through toModel in order, and an empty list stays empty.
     */
    private fun List<ChatDbStructure>.toModels() = map { it.toModel() }

    /** Sets the stored chats' archive flag. */
    private fun storeArchive(ids: List<String>, archive: Boolean) = Completable.fromAction {
        // Loads each chat by id, and mapNotNull drops ids with no stored chat; given ids a and b
        // with only a stored, only a is updated, with no error.
        ids.mapNotNull { chatDao.getById(it) }.forEach {
            // The whole stored row is written back with only the archive flag changed.
            it.archive = archive
            chatDao.updateChat(it)
        }
    }

    /** The server's chats with their avatar paths as they are: the sync signs them. */
    override fun getChats(ids: List<String>): Single<List<Chat>> =
        api.getChats(ids.joinToString(",")).map { response -> response.result.map { it.toModel() } }

    /** Leaves the groups; they come back with their pictures signed, ready to be stored. */
    override fun getChatsByIds(chatIdsList: List<String>): Single<List<Chat>> =
        api.leaveGroups(ChatIdsRequestDto(chatIdsList)).map { response ->
            response.result.map { dto ->
                dto.toModel().apply {
                    // Both picture paths go through makeUrl before the chats are returned.
                    avatar.origin = urlCreator.makeUrl(avatar.origin)
                    avatar.thrumb = urlCreator.makeUrl(avatar.thrumb)
                }
            }
        }

    /** The ids of the user's dialogs on the server. */
    override fun getChatIds(): Single<List<String>> = api.getChatIds(Type.Dialog.type).map { it.result }

    /** The ids of the user's groups on the server. */
    override fun getArchivedChatIds(): Single<List<String>> = api.getChatIds(Type.Group.type).map { it.result }

    /** The stored dialogs. */
    override fun loadChats(): Single<List<Chat>> = chatDao.getPersonalChats().map { it.toModels() }

    /** The stored groups. */
    override fun getAllChats(): Single<List<Chat>> = chatDao.getGroupChats().map { it.toModels() }

    /**
     * Emits a freshly mapped list of dialogs each time the DAO stream emits.
     */
    override fun observeChats(): Observable<List<Chat>> = chatDao.observePersonalChats().map { it.toModels() }

    /**
     * Works like observeChats, but for groups.
     */
    override fun observeAllChats(): Observable<List<Chat>> = chatDao.observeGroupChats().map { it.toModels() }

    /**
     * Blocking and not wrapped in Rx, so it runs on the caller's thread.
     */
    override fun findChats(selfId: String, opponentId: String): List<Chat> =
        chatDao.findChatsBetween(selfId, opponentId).toModels()

    /** For each chat, the ids of its unread messages on the server. */
    override fun getChatParticipants(chatIds: List<String>): Single<Map<String, List<String>>> =
        api.getUnreadMessages(chatIds.joinToString(",")).map { it.result }

    /** The dialogs of the chat list, each with its latest message. */
    override fun observeChatsWithMessages(needShowArchived: Boolean, profileId: String): Observable<List<ComposedChatWithMessage>> =
        chatDao.observePersonalChatsWithLastMessage(needShowArchived, profileId).map { rows -> rows.map { it.toModel() } }

    /** The groups of the chat list, each with its latest message. */
    override fun observeComposedChats(needShowArchived: Boolean, profileId: String): Observable<List<ComposedChatWithMessage>> =
        chatDao.observeGroupChatsWithLastMessage(needShowArchived, profileId).map { rows -> rows.map { it.toModel() } }

    /**
     * The rows are converted and written in one DAO call when the Completable is subscribed.
     */
    override fun saveChats(chats: List<Chat>): Completable =
        Completable.fromAction { chatDao.insertOrUpdateChats(chats.map { it.toDbStructure() }) }

    /**
     * Converts each entry to its database form and returns the DAO's own Completable.
     */
    override fun updateUnreadCounts(chats: List<ChatWithUnreadCount>): Completable =
        chatDao.updateUnreadCounts(chats.map { it.toDbStructure() })

    /** How many dialogs have unread messages. */
    override fun getUnreadCount(): Observable<Int> = chatDao.countUnreadByType(Type.Dialog.type)

    /** How many chats of either kind have unread messages. */
    override fun getTotalUnreadCount(): Observable<Int> = Observable.fromCallable { chatDao.countUnread() }

    /** Archives the chats on the server, then here. */
    override fun removeChats(chats: List<Chat>): Completable {
        // The same ids go to the server request and to the local update, so both act on the same
        // chats.
        val ids = chats.map { it.id }
        // andThen starts the local update only after the server call completes; a server error
        // skips the update and is passed on.
        return api.archiveChats(ChatIdsRequestDto(ids)).andThen(storeArchive(ids, true))
    }

    /** Deletes the chats for the user on the server, then here. */
    override fun deleteChats(chatIds: List<String>): Completable =
        api.deleteChats(ChatIdsRequestDto(chatIds), false).andThen(chatDao.deleteByIds(chatIds))

    /** Deletes the chats here only: the sync drops those the server no longer has. */
    override fun markChatsRead(selectedChatsList: List<String>): Completable = chatDao.deleteByIds(selectedChatsList)

    /** Takes the chats out of the archive on the server, then here. */
    override fun updateChats(ids: List<String>): Completable =
        api.unarchiveChats(ChatIdsRequestDto(ids)).andThen(storeArchive(ids, false))

    /** Deletes the chats on the server, for the user or for both sides, then here. */
    override fun removeChatsByIds(ids: List<String>, both: Boolean): Completable =
        api.deleteChats(ChatIdsRequestDto(ids), both).andThen(chatDao.deleteByIds(ids))

    /**
     * How many chats of this type are archived: the chat lists show their archive entry while it is above
     * zero and leave the archive when it falls to zero (ChatsViewModel.kt, GroupsViewModel.java).
     */
    override fun getUnreadCountByType(type: Type): Observable<Int> = chatDao.countArchivedByType(type.type)
}
