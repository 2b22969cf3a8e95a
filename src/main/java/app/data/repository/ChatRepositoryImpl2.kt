/*
 * Handles single chats: reads one from the local database with a fallback to the server, and sends
 * chat creation, group edits and avatar uploads to the server. Every server answer goes through
 * toChat, which maps the DTO and runs both avatar paths through makeUrl. In this class only
 * refreshChat and saveChat write the database, and the edit calls return the server's chat without
 * storing it.
 */
package app.data.repository

import androidx.room.EmptyResultSetException
import app.data.db.DatabaseHelper
import app.data.db.dao.ChatDao
import app.data.repository2.ChatRepository2
import app.network.ApiService
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Type
import com.pelretra.data.rest.dto.request.ChatMembersRequestDto
import com.pelretra.data.rest.dto.request.ChatNameRequestDto
import com.pelretra.data.rest.dto.request.CreateChatRequestDto
import com.pelretra.data.rest.dto.response.BaseResponseDto
import com.pelretra.data.rest.dto.response.chat.ChatDto
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatRepositoryImpl2 @Inject constructor(
    private val api: ApiService,
    private val dbFindHelper: DatabaseHelper,
    private val urlCreator: UrlCreator
) : ChatRepository2 {

    /** The current profile's database, looked up on each call. */
    private val chatDao: ChatDao
        get() = dbFindHelper.getDatabase(null).chatDao()

    /** The server's chat, its pictures signed for the CDN. */
    private fun toChat(response: BaseResponseDto<ChatDto>): Chat = response.result.toModel().apply {
        // apply changes the new model in place and then returns it.
        avatar.origin = urlCreator.makeUrl(avatar.origin)
        avatar.thrumb = urlCreator.makeUrl(avatar.thrumb)
    }

    /**
     * Reads the stored chat first. The DAO's Single reports a missing row as
     * EmptyResultSetException, and only that error triggers a server fetch.
     */
    override fun getChat(chatId: String): Single<Chat> =
        chatDao.getByIdSingle(chatId).map { it.toModel() }
            .onErrorResumeNext { error: Throwable ->
                if (error is EmptyResultSetException) {
                    // For a chat that was never stored, the server copy is fetched, saved and
                    // emitted, so the next call finds it locally.
                    refreshChat(chatId)
                } else {
                    // Any other database error is passed on as it is.
                    Single.error(error)
                }
            }

    /**
     * toSingleDefault emits the same chat once the save completes, and a failed save fails the
     * Single.
     */
    override fun refreshChat(chatId: String): Single<Chat> =
        api.getChat(chatId).map(::toChat).flatMap { chat -> saveChat(chat).toSingleDefault(chat) }

    /** The server's dialog with this user (found or started there), as it is stored, or else stored now. */
    override fun getChatBySnatchId(snatchId: String): Single<Chat> =
        api.createChat(CreateChatRequestDto(Type.Dialog.type, null, listOf(snatchId))).map(::toChat).flatMap { getChat(it.id) }

    /**
     * Emits the stored chat again each time the DAO stream emits.
     */
    override fun getChatObservable(chatId: String): Observable<Chat> =
        chatDao.observeById(chatId).map { it.toModel() }

    override fun createGroup(name: String, members: List<String>): Single<Chat> =
        api.createChat(CreateChatRequestDto(Type.Group.type, name, members)).map(::toChat)

    override fun changeChatAvatar(chatId: String, path: String): Single<Chat> {
        // asRequestBody reads the file when the request is written, so the path must still exist
        // at that point.
        val file = File(path)
        // Builds a single form part named avatar, sent with the file's name and a fixed image/jpeg
        // type.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("avatar", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            .build()
        return api.updateChatAvatar(chatId, body).map(::toChat)
    }

    override fun changeChatName(chatId: String, newName: String): Single<Chat> =
        api.renameChat(chatId, ChatNameRequestDto(newName)).map(::toChat)

    override fun changeAdminGroup(chatId: String, newAdmin: String): Single<Chat> =
        api.setChatAdmin(chatId, newAdmin).map(::toChat)

    override fun removeMemberFromGroup(chatId: String, userId: String): Single<Chat> =
        api.removeChatMember(chatId, userId).map(::toChat)

    override fun addMembersInGroup(chatId: String, membersId: List<String>): Single<Chat> =
        api.addChatMembers(chatId, ChatMembersRequestDto(membersId)).map(::toChat)

    override fun saveChat(chat: Chat): Completable =
        Completable.fromAction { chatDao.insertOrUpdateChat(chat.toDbStructure()) }
}
