package app.network

import com.pelretra.data.rest.dto.request.CallFinishRequestDto
import com.pelretra.data.rest.dto.request.ChatIdsRequestDto
import com.pelretra.data.rest.dto.request.ChatMembersRequestDto
import com.pelretra.data.rest.dto.request.ChatNameRequestDto
import com.pelretra.data.rest.dto.request.CreateChatRequestDto
import com.pelretra.data.rest.dto.request.LocalFriendRequestDto
import com.pelretra.data.rest.dto.response.BaseResponseDto
import com.pelretra.data.rest.dto.response.LocalFriendResponseDto
import com.pelretra.data.rest.dto.response.call.CallDto
import com.pelretra.data.rest.dto.response.chat.ChatDto
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The app's back end. */
interface ApiService {
    @POST("/contacts/local")
    fun checkSnatchFriendLocalContacts(@Body body: LocalFriendRequestDto): Single<BaseResponseDto<LocalFriendResponseDto>>

    /** The calls before (after = 0) or after (after = 1) the last one known, in one chat or all. */
    @GET("/calls")
    fun loadCalls(
        @Query("lastMessageID") lastMessageId: String?,
        @Query("after") after: Int?,
        @Query("chatID") chatId: String?
    ): Single<BaseResponseDto<List<CallDto>>>

    @GET("/calls")
    fun loadCallsFromChat(
        @Query("chatID") chatId: String?,
        @Query("lastMessageID") lastMessageId: String?,
        @Query("after") after: Int?
    ): Single<BaseResponseDto<List<CallDto>>>

    @POST("/chats/{chatID}/calls/finish")
    fun finishCall(@Path("chatID") chatId: String, @Body body: CallFinishRequestDto): Completable

    /** A chat's packets before (after = 0) or after (after = 1) the last one known; each item is one packet. */
    @GET("/chats/{chatID}/history")
    fun getChatHistory(
        @Path("chatID") chatId: String,
        @Query("lastMessageID") lastMessageId: String?,
        @Query("after") after: Int
    ): Single<BaseResponseDto<List<JsonObject>>>

    /** The same for the messages the user saved. */
    @GET("/chats/{chatID}/saved")
    fun getChatSavedHistory(
        @Path("chatID") chatId: String,
        @Query("lastMessageID") lastMessageId: String?,
        @Query("after") after: Int
    ): Single<BaseResponseDto<List<JsonObject>>>

    /** The latest packet of each chat, by chat id; the ids are joined by commas. */
    @GET("/chats/last-messages")
    fun getLastChatMessages(@Query("chatIDs") chatIds: String): Single<BaseResponseDto<Map<String, JsonObject>>>

    /** A chat's packets that carry an attachment, of one message type or all. */
    @GET("/chats/{chatID}/attachments")
    fun getChatAttachHistory(
        @Path("chatID") chatId: String,
        @Query("lastMessageID") lastMessageId: String?,
        @Query("after") after: Int,
        @Query("type") type: Int?
    ): Single<BaseResponseDto<List<JsonObject>>>

    /** One chat of the user. */
    @GET("/chats/{chatID}")
    fun getChat(@Path("chatID") chatId: String): Single<BaseResponseDto<ChatDto>>

    /** Starts a dialog or a group; a dialog that exists already comes back as it is. */
    @POST("/chats")
    fun createChat(@Body body: CreateChatRequestDto): Single<BaseResponseDto<ChatDto>>

    /** A group's new picture: the form part "avatar" holds the file. */
    @POST("/chats/{chatID}/avatar")
    fun updateChatAvatar(@Path("chatID") chatId: String, @Body body: MultipartBody): Single<BaseResponseDto<ChatDto>>

    @POST("/chats/{chatID}/name")
    fun renameChat(@Path("chatID") chatId: String, @Body body: ChatNameRequestDto): Single<BaseResponseDto<ChatDto>>

    /** Hands a group's admin over to one of its members. */
    @POST("/chats/{chatID}/admin/{userID}")
    fun setChatAdmin(@Path("chatID") chatId: String, @Path("userID") userId: String): Single<BaseResponseDto<ChatDto>>

    @POST("/chats/{chatID}/members")
    fun addChatMembers(@Path("chatID") chatId: String, @Body body: ChatMembersRequestDto): Single<BaseResponseDto<ChatDto>>

    @DELETE("/chats/{chatID}/members/{userID}")
    fun removeChatMember(@Path("chatID") chatId: String, @Path("userID") userId: String): Single<BaseResponseDto<ChatDto>>

    /** The chats of these ids; the ids are joined by commas. */
    @GET("/chats")
    fun getChats(@Query("chatIDs") chatIds: String): Single<BaseResponseDto<List<ChatDto>>>

    /** The ids of the user's dialogs (type 1) or groups (type 3). */
    @GET("/chats/ids")
    fun getChatIds(@Query("type") type: Int): Single<BaseResponseDto<List<String>>>

    /** The ids of the unread messages of each chat, by chat id; the ids are joined by commas. */
    @GET("/chats/unread")
    fun getUnreadMessages(@Query("chatIDs") chatIds: String): Single<BaseResponseDto<Map<String, List<String>>>>

    /** Leaves these groups; the groups come back as they are now. */
    @POST("/chats/leave")
    fun leaveGroups(@Body body: ChatIdsRequestDto): Single<BaseResponseDto<List<ChatDto>>>

    /** Deletes chats for the user, or for both sides of a dialog. */
    @POST("/chats/delete")
    fun deleteChats(@Body body: ChatIdsRequestDto, @Query("both") both: Boolean): Completable

    @POST("/chats/archive")
    fun archiveChats(@Body body: ChatIdsRequestDto): Completable

    @POST("/chats/unarchive")
    fun unarchiveChats(@Body body: ChatIdsRequestDto): Completable

    /** A bug report: the form parts "text" and "sysInfo", and a part "screenshots" for each picture. */
    @POST("/report")
    fun reportBug(@Body body: MultipartBody): Completable
}
