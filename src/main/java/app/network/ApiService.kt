package app.network

import com.pelretra.data.rest.dto.ProfileDto
import com.pelretra.data.rest.dto.request.CallFinishRequestDto
import com.pelretra.data.rest.dto.request.LocalFriendRequestDto
import com.pelretra.data.rest.dto.response.BaseResponseDto
import com.pelretra.data.rest.dto.response.LocalFriendResponseDto
import com.pelretra.data.rest.dto.response.UserResponseDto
import com.pelretra.data.rest.dto.response.call.CallDto
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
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

    /** The signed-in user's own profile. */
    @GET("/profile")
    fun getProfile(): Single<BaseResponseDto<ProfileDto>>

    @GET("/users/{snatchID}")
    fun getUser(@Path("snatchID") snatchId: String): Single<BaseResponseDto<UserResponseDto>>

    /** These users; the ids are joined by commas. */
    @GET("/users")
    fun getUsers(@Query("snatchIDs") ids: String): Single<BaseResponseDto<List<UserResponseDto>>>

    /** Makes the user a friend; answers with the user. */
    @POST("/contacts/friends/{snatchID}")
    fun addFriend(@Path("snatchID") snatchId: String): Single<BaseResponseDto<UserResponseDto>>

    @DELETE("/contacts/friends/{snatchID}")
    fun removeFriend(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>

    @POST("/contacts/blocked/{snatchID}")
    fun blockUser(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>

    @DELETE("/contacts/blocked/{snatchID}")
    fun unblockUser(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>

    @POST("/contacts/favorites/{snatchID}")
    fun addFavourite(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>

    @DELETE("/contacts/favorites/{snatchID}")
    fun removeFavourite(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>
}
