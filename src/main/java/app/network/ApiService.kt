/*
 * Declares the back end's REST calls for Retrofit to implement: auth, contacts, profile, chats,
 * calls and files. Each call returns a Single of BaseResponseDto wrapping the payload, or a
 * Completable where only success matters. Nothing is sent until the result is subscribed to. Paths
 * begin with "/", so Retrofit resolves them from the host root of the base URL. Lists of ids go as
 * one comma-joined query value, and paged calls take a last message id with after set to 0 or 1.
 */
package app.network

import app.client.data.auth.model.RefreshTokenResponse
import com.pelretra.data.rest.dto.request.LoginRequestDto
import com.pelretra.data.rest.dto.request.ResetPasswordRequestDto

import com.google.gson.JsonObject
import com.pelretra.data.rest.dto.ProfileDto
import com.pelretra.data.rest.dto.request.CallFinishRequestDto
import com.pelretra.data.rest.dto.request.ChangePasswordRequestDto
import com.pelretra.data.rest.dto.request.ChatIdsRequestDto
import com.pelretra.data.rest.dto.request.ChatMembersRequestDto
import com.pelretra.data.rest.dto.request.ChatNameRequestDto
import com.pelretra.data.rest.dto.request.CreateChatRequestDto
import com.pelretra.data.rest.dto.request.LocalFriendRequestDto
import com.pelretra.data.rest.dto.request.NotificationTokenRequestDto
import com.pelretra.data.rest.dto.request.PhoneVerifyRequestDto
import com.pelretra.data.rest.dto.request.TerminateProfileRequestDto
import com.pelretra.data.rest.dto.request.UpdateHidingAndDisappearingRequestDto
import com.pelretra.data.rest.dto.request.UpdateStatusRequestDto
import com.pelretra.data.rest.dto.request.UpdateValueRequestDto
import com.pelretra.data.rest.dto.request.ValueRequestDto
import com.pelretra.data.rest.dto.response.BaseResponseDto
import com.pelretra.data.rest.dto.response.LocalFriendResponseDto
import com.pelretra.data.rest.dto.response.SessionsResponseDto
import com.pelretra.data.rest.dto.response.UserResponseDto
import com.pelretra.data.rest.dto.response.call.CallDto
import com.pelretra.data.rest.dto.response.chat.ChatDto
import com.pelretra.data.rest.dto.settings.AvatarDto
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The app's back end. */
interface ApiService {
    /**
     * Checks a snatchId sent in the body, and the answer is a Boolean.
     */
    @POST("/auth/check-id")
    fun checkSnatchId(@Body body: ValueRequestDto): Single<BaseResponseDto<Boolean>>

    /**
     * Log-in and register share LoginRequestDto, and both answer a RefreshTokenResponse, the type
     * whose access and refresh tokens and CDN values AuthResponseInterceptor stores.
     */
    @POST("/auth/login")
    fun login(@Body body: LoginRequestDto): Single<BaseResponseDto<RefreshTokenResponse>>

    @POST("/auth/register")
    fun register(@Body body: LoginRequestDto): Single<BaseResponseDto<RefreshTokenResponse>>

    /**
     * Retrofit fills {type} from the type argument; the three reset steps share it and one
     * ResetPasswordRequestDto shape.
     */
    @POST("/auth/reset/{type}")
    fun requestPasswordReset(@Path("type") type: String, @Body body: ResetPasswordRequestDto): Single<BaseResponseDto<Boolean>>

    /**
     * The second of the three reset calls, with the same type and body class as the first.
     */
    @POST("/auth/reset/{type}/verify")
    fun verifyResetCode(@Path("type") type: String, @Body body: ResetPasswordRequestDto): Single<BaseResponseDto<Boolean>>

    /**
     * The last reset step; like the other two, it answers only a Boolean.
     */
    @POST("/auth/reset/{type}/password")
    fun resetPassword(@Path("type") type: String, @Body body: ResetPasswordRequestDto): Single<BaseResponseDto<Boolean>>

    @POST("/contacts/local")
    fun checkSnatchFriendLocalContacts(@Body body: LocalFriendRequestDto): Single<BaseResponseDto<LocalFriendResponseDto>>

    /** The calls before (after = 0) or after (after = 1) the last one known, in one chat or all. */
    @GET("/calls")
    fun loadCalls(
        @Query("lastMessageID") lastMessageId: String?,
        @Query("after") after: Int?,
        @Query("chatID") chatId: String?
    ): Single<BaseResponseDto<List<CallDto>>>

    /**
     * The same endpoint and queries as loadCalls in another parameter order. Retrofit leaves null
     * queries off the URL, so any of the three can be omitted.
     */
    @GET("/calls")
    fun loadCallsFromChat(
        @Query("chatID") chatId: String?,
        @Query("lastMessageID") lastMessageId: String?,
        @Query("after") after: Int?
    ): Single<BaseResponseDto<List<CallDto>>>

    /**
     * Only completion or failure comes back; no response body is read.
     */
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

    /**
     * Retrofit URL-encodes the snatchId into the path.
     */
    @GET("/users/{snatchID}")
    fun getUser(@Path("snatchID") snatchId: String): Single<BaseResponseDto<UserResponseDto>>

    /** These users; the ids are joined by commas. */
    @GET("/users")
    fun getUsers(@Query("snatchIDs") ids: String): Single<BaseResponseDto<List<UserResponseDto>>>

    /** Makes the user a friend; answers with the user. */
    @POST("/contacts/friends/{snatchID}")
    fun addFriend(@Path("snatchID") snatchId: String): Single<BaseResponseDto<UserResponseDto>>

    /**
     * Friends, blocks and favourites each pair a POST that adds with a DELETE that removes on the
     * same path.
     */
    @DELETE("/contacts/friends/{snatchID}")
    fun removeFriend(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>

    /**
     * Blocking answers only a Boolean, unlike addFriend, which returns the user.
     */
    @POST("/contacts/blocked/{snatchID}")
    fun blockUser(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>

    @DELETE("/contacts/blocked/{snatchID}")
    fun unblockUser(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>

    @POST("/contacts/favorites/{snatchID}")
    fun addFavourite(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>

    @DELETE("/contacts/favorites/{snatchID}")
    fun removeFavourite(@Path("snatchID") snatchId: String): Single<BaseResponseDto<Boolean>>

    /**
     * The token travels in the query string, so it is part of the request URL.
     */
    @GET("/auth/token/validate")
    fun validateToken(@Query("token") token: String): Single<BaseResponseDto<Boolean>>

    /**
     * Terminating the profile takes a body and answers only a Boolean.
     */
    @POST("/profile/terminate")
    fun removeSelfProfile(@Body body: TerminateProfileRequestDto): Single<BaseResponseDto<Boolean>>

    /**
     * A PUT with ChangePasswordRequestDto, answered with a Boolean.
     */
    @PUT("/profile/password")
    fun changePassword(@Body body: ChangePasswordRequestDto): Single<BaseResponseDto<Boolean>>

    /** The devices signed in to the account. */
    @GET("/sessions")
    fun getSessions(): Single<BaseResponseDto<SessionsResponseDto>>

    /** Signs out the sessions whose ids are joined by commas. */
    @DELETE("/sessions")
    fun removeSessions(@Query("ids") sessions: String): Single<BaseResponseDto<Boolean>>

    /**
     * One body carries both the disappearing and the hiding settings in a single PUT.
     */
    @PUT("/profile/settings/disappearing")
    fun updateDisappearingAndHiding(@Body body: UpdateHidingAndDisappearingRequestDto): Single<BaseResponseDto<Boolean>>

    /** The new picture (part "avatar"), its name and type 1. */
    @POST("/profile/avatar")
    fun updateAvatar(@Body body: MultipartBody): Single<BaseResponseDto<AvatarDto>>

    /** The own picture taken away. */
    @DELETE("/profile/avatar")
    fun removeAvatar(): Single<BaseResponseDto<Boolean>>

    /** A message's file (the part with a file name); the answer is its path on the file store. */
    @POST("/files")
    fun uploadFile(@Body body: MultipartBody): Single<BaseResponseDto<String>>

    /**
     * The POST switches ignoring conversations on and the DELETE on the same path switches it off;
     * neither takes a body.
     */
    @POST("/profile/ignore-conversations")
    fun postIgnoreConversation(): Single<BaseResponseDto<Boolean>>

    @DELETE("/profile/ignore-conversations")
    fun removeIgnoreConversation(): Single<BaseResponseDto<Boolean>>

    /**
     * The display name and the status share UpdateValueRequestDto, and both answer a Boolean.
     */
    @PUT("/profile/name")
    fun updateDisplayName(@Body body: UpdateValueRequestDto): Single<BaseResponseDto<Boolean>>

    @PUT("/profile/status")
    fun updateStatus(@Body body: UpdateValueRequestDto): Single<BaseResponseDto<Boolean>>

    /** Whether the phone number is free for this account. */
    @POST("/profile/phone/check")
    fun getPhoneNumber(@Body body: ValueRequestDto): Single<BaseResponseDto<Boolean>>

    /** Sends a confirmation code to the phone number. */
    @POST("/profile/phone")
    fun sendPhoneNumber(@Body body: ValueRequestDto): Single<BaseResponseDto<Boolean>>

    /**
     * The third of the phone calls on /profile/phone, after check and send; PhoneVerifyRequestDto
     * is the body.
     */
    @POST("/profile/phone/verify")
    fun verifyPhoneNumber(@Body body: PhoneVerifyRequestDto): Single<BaseResponseDto<Boolean>>

    @HTTP(method = "DELETE", path = "/profile/phone", hasBody = true)
    fun deletePhoneNumber(@Body body: ValueRequestDto): Single<BaseResponseDto<Boolean>>

    /** Whether the e-mail is free for this account. */
    @POST("/profile/email/check")
    fun getEmail(@Body body: ValueRequestDto): Single<BaseResponseDto<Boolean>>

    /** Sends a confirmation link to the e-mail. */
    @POST("/profile/email")
    fun sendEmail(@Body body: ValueRequestDto): Single<BaseResponseDto<Boolean>>

    /**
     * Unlike the phone, the e-mail is verified by a GET with a token in the query string.
     */
    @GET("/profile/email/verify")
    fun verifyEmail(@Query("token") token: String): Single<BaseResponseDto<Boolean>>

    @HTTP(method = "DELETE", path = "/profile/email", hasBody = true)
    fun deleteEmail(@Body body: ValueRequestDto): Single<BaseResponseDto<Boolean>>

    /**
     * The three privacy PUTs share UpdateStatusRequestDto, one each for online, status and avatar.
     */
    @PUT("/profile/privacy/online")
    fun updateOnlineStatusVisibility(@Body body: UpdateStatusRequestDto): Single<BaseResponseDto<Boolean>>

    @PUT("/profile/privacy/status")
    fun updateStatusVisibility(@Body body: UpdateStatusRequestDto): Single<BaseResponseDto<Boolean>>

    @PUT("/profile/privacy/avatar")
    fun updateAvatarVisibility(@Body body: UpdateStatusRequestDto): Single<BaseResponseDto<Boolean>>

    /**
     * A PUT that sends the token in NotificationTokenRequestDto.
     */
    @PUT("/profile/notification-token")
    fun putNotificationToken(@Body body: NotificationTokenRequestDto): Single<BaseResponseDto<Boolean>>

    /** One chat of the user. */
    @GET("/chats/{chatID}")
    fun getChat(@Path("chatID") chatId: String): Single<BaseResponseDto<ChatDto>>

    /** Starts a dialog or a group; a dialog that exists already comes back as it is. */
    @POST("/chats")
    fun createChat(@Body body: CreateChatRequestDto): Single<BaseResponseDto<ChatDto>>

    /** A group's new picture: the form part "avatar" holds the file. */
    @POST("/chats/{chatID}/avatar")
    fun updateChatAvatar(@Path("chatID") chatId: String, @Body body: MultipartBody): Single<BaseResponseDto<ChatDto>>

    /**
     * Renaming, admin and member calls each answer the chat as it stands after the change.
     */
    @POST("/chats/{chatID}/name")
    fun renameChat(@Path("chatID") chatId: String, @Body body: ChatNameRequestDto): Single<BaseResponseDto<ChatDto>>

    /** Hands a group's admin over to one of its members. */
    @POST("/chats/{chatID}/admin/{userID}")
    fun setChatAdmin(@Path("chatID") chatId: String, @Path("userID") userId: String): Single<BaseResponseDto<ChatDto>>

    /**
     * The members to add go in the body, while removing one puts its id in the path instead.
     */
    @POST("/chats/{chatID}/members")
    fun addChatMembers(@Path("chatID") chatId: String, @Body body: ChatMembersRequestDto): Single<BaseResponseDto<ChatDto>>

    /**
     * Removes one member by id and returns the updated chat.
     */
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

    /**
     * Archive and unarchive take the chat ids in the body and answer nothing but completion.
     */
    @POST("/chats/archive")
    fun archiveChats(@Body body: ChatIdsRequestDto): Completable

    @POST("/chats/unarchive")
    fun unarchiveChats(@Body body: ChatIdsRequestDto): Completable

    /** A bug report: the form parts "text" and "sysInfo", and a part "screenshots" for each picture. */
    @POST("/report")
    fun reportBug(@Body body: MultipartBody): Completable
}
