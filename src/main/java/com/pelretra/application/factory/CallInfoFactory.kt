/*
 * Builds a CallInfo for both incoming and outgoing calls, each ending in a Call record and the
 * caller marked with status 1 through updateList. Incoming calls start from a QBRTCSession: the
 * caller is looked up by QuickBlox id, and blocked callers end the Maybe empty. Room, picture and
 * opponents then come from the session's userInfo map. Outgoing calls fetch participants and the
 * chat together, then open a new QBRTC session with those participants. Many steps read the stored
 * profile through getProfile()!!, so every path that does throws if no profile is saved.
 */
package com.pelretra.application.factory

import android.content.Context
import android.text.TextUtils
import androidx.room.EmptyResultSetException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import app.data.repository2.ChatRepository2
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.pelretra.application.utils.TimeUUID
import com.pelretra.data.model.User
import com.pelretra.data.model.call.Call
import com.pelretra.data.model.call.CallInfo
import com.pelretra.data.model.call.CallOpponent
import com.pelretra.data.model.chat.Chat
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject

/**
 * Stateless apart from the injected repositories, so one instance can serve any number of calls.
 */
class CallInfoFactory @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository,
    private val chatRepository: ChatRepository2,
    private val preferencesRepository: PreferencesRepository2,
    private val gson: Gson
) {

    /**Create [CallInfo] object from incoming call; blocked callers give no result*/
    fun createCallInfo(session: QBRTCSession): Maybe<CallInfo> {
        // The error fallback sits before the filter, so a caller obtained through fetchUser is
        // also checked for blocking. The filter turns the Single into a Maybe that completes empty
        // for a blocked caller.
        return userRepository
            .getUserByQbId(session.callerID.toInt())
            .onErrorResumeNext { onCallerFetchError(session, it) }
            .filter(::isNotBlocked)
            .map { buildIncomingCallInfo(session, it) }
    }

    /**Create [CallInfo] object to be used in outgoing call*/
    fun createCallInfo(chatId: String? = null, usersId: List<String>,
                       isVideo: Boolean): Single<CallInfo> {
        //fetch participants with participates list
        val actionParticipants: Single<List<CallOpponent>> =
            if(usersId.size > 1) userRepository.getUsers(usersId).map(this::toCallOpponents)
            //creates a new list or get the first user only
            else userRepository.getUser(usersId.first()).map(this::toCallOpponentList)

        //fetch chat by id, or the chat of the first user when no id is given
        val actionChat: Single<Chat> = if(chatId == null) chatRepository.getChatBySnatchId(usersId.first())  else chatRepository.getChat(chatId)

        //combine all the calls action to a single observable
        //build call info object
        return Single.zip(actionParticipants, actionChat) { users, chat ->
            buildOutgoingCallInfo(isVideo, users, chat)
        }
    }

    /**
     * Only EmptyResultSetException starts the fallback; any other error is passed on unchanged
     * through Single.error.
     */
    private fun onCallerFetchError(session: QBRTCSession, throwable: Throwable): SingleSource<out User> {
        return if(throwable is EmptyResultSetException) {
            val userInfo = session.userInfo
            // The snatch id comes from the "snatchID" metadata key or from the participants list.
            // It can be an empty string when neither names the caller.
            val callerId = getCallerSnatchIdFromUserInfo(userInfo, session.callerID.toInt())
            userRepository.fetchUser(callerId)
        }
        else Single.error(throwable)
    }

    private fun isNotBlocked(user: User): Boolean {
        return !user.isBlocked
    }

    /**
     * Runs inside the zip callback after both the participants and the chat have arrived.
     */
    private fun buildOutgoingCallInfo(isVideo: Boolean, participants: List<CallOpponent>, chat: Chat): CallInfo {
        val callInfo = CallInfo()

        callInfo.callId = TimeUUID.createUUID().toString()
        callInfo.isVideo = isVideo
        callInfo.isSpeakerEnabled = isVideo //speaker is enabled for video call by default

        // Throws NullPointerException when no profile is stored.
        val profile = preferencesRepository.getProfile()!!
        callInfo.callerId = profile.qbId

        val opponents = ArrayList<CallOpponent>()

        //add self qbId as opponent
        if(participants.size > 1) opponents.add(generateSelfOpponent())
        // In a group call the list is self followed by the participants, so 3 participants give 4
        // opponents. A one-to-one call keeps only the other user.
        opponents.addAll(participants)

        callInfo.opponents = opponents

        //set call room metadata
        callInfo.callRoomId = chat.id
        callInfo.callRoomName = chat.name

        // The room name wins only when both the room id and the name are non-empty. Otherwise a
        // single participant gives their name, and several give comma-joined snatch ids such as
        // "a,b".
        callInfo.callTitle = when {
            callInfo.callRoomId.isNullOrEmpty().not() && callInfo.callRoomName.isNullOrEmpty().not() -> callInfo.callRoomName
            participants.size == 1 -> participants.first().getName()
            //build call title from user id list
            else -> participants.joinToString(separator = ",", transform = { it.snatchId })
        }
        // Falls back to the first participant's picture when the chat has no original avatar.
        callInfo.callDp = if(chat.avatar.origin.isEmpty()) participants.first().dp
                            else chat.avatar.origin

        //session info
        val opponentIds = participants.map { it.qbId }
        // The session's opponents are the participants' qbIds only; the self opponent added above
        // is not among them.
        callInfo.session = QBRTCClient.getInstance(context).createNewSessionWithOpponents(opponentIds,
            if (isVideo) QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO else QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_AUDIO)

        // The !! on the title and picture throw if either is null. The first participant's snatch
        // id is recorded as the opponent.
        callInfo.call = createNewCall(callInfo.callTitle!!, isVideo, participants, callInfo.sessionId, callInfo.callDp!!, participants.first().snatchId)

        //mark the caller as connected
        callInfo.updateList(callInfo.callerId, 1)
        return callInfo
    }



    /**
     * Runs inside the Maybe map, so the blocking repository calls below block the thread on which
     * that map runs.
     */
    private fun buildIncomingCallInfo(session: QBRTCSession, user: User): CallInfo {
        val callInfo = CallInfo()

        callInfo.isIncoming = true
        callInfo.isAccepted = false
        callInfo.isStarted = true
        callInfo.isDeclined = false
        callInfo.session = session
        callInfo.callerId = session.callerID

        callInfo.callId = TimeUUID.createUUID().toString()
        // Video is chosen only when the session's conference type is VIDEO; any other type counts
        // as audio.
        callInfo.isVideo = QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO == session.conferenceType

        callInfo.isSpeakerEnabled = callInfo.isVideo

        //add metadata if not null
        val metaData = session.userInfo
        // When userInfo is null this block is skipped, and the opponents list is left as CallInfo
        // sets it by default.
        metaData?.apply {
            callInfo.callId = get("id")
            callInfo.callRoomName = get("chatName")
            callInfo.callRoomId = get("chatID")

            // An explicit "dp" entry wins. Otherwise a room name loads that chat's thumbnail,
            // which requires "chatID" to be present. With neither, the caller's picture is used.
            when {
                get("dp") !=null -> callInfo.callDp = get("dp")
                callInfo.callRoomName !=null -> {
                    val chat = chatRepository.getChat(callInfo.callRoomId!!).blockingGet()
                    callInfo.callDp = chat.avatar.thrumb
                }
                else -> callInfo.callDp = user.dp
            }

            // Copies the parsed participants into an ArrayList so the later add and removeAll can
            // change it.
            val opponents = ArrayList(getOpponents(this))
            //fetch opponents users with ids
            for(opponent in opponents) {
                // Each opponent other than self costs one blocking user lookup, and a null user
                // gives an empty picture. Self takes the profile avatar instead.
                if(opponent.snatchId != preferencesRepository.profileId) {
                    val user2 = userRepository.getUser(opponent.snatchId).blockingGet()
                    opponent.dp = user2?.dp ?: ""
                }
                else {
                    val profile = preferencesRepository.getProfile()!!
                    opponent.dp = profile.userAvatar
                }
            }

            //opponents sent in metadata
            callInfo.opponents = opponents
        }

        // Empty covers both missing metadata and an empty participants list. The caller is then
        // the sole opponent, and user.dp!! throws if the caller has no picture.
        if(callInfo.opponents.isEmpty()) {
            // no opponents in metadata: the caller [User] is the only opponent
            callInfo.opponents.add(CallOpponent(session.callerID.toInt(), user.snatchId, user.displayName,
                user.dp!!, 0))
        }
        else if (callInfo.opponents.size == 2) { //remove self from opponents
            // Two opponents mean the caller and self in a one-to-one call. Self is removed if
            // either its qbId or its snatch id matches, leaving one opponent. Larger lists keep
            // self.
            val profileId = preferencesRepository.profileId
            val profile = preferencesRepository.getProfile()!!
            val profileQbId = profile.qbId
            callInfo.opponents.removeAll { (it.qbId == profileQbId) || (it.snatchId == profileId) }
        }

        // Same title rule as outgoing calls, except that a single opponent takes the caller's
        // display name.
        callInfo.callTitle = when {
            callInfo.callRoomId.isNullOrEmpty().not() && callInfo.callRoomName.isNullOrEmpty().not() -> callInfo.callRoomName
            callInfo.opponents.size == 1 -> user.displayName
            //build call title from user id list
            else -> callInfo.opponents.joinToString(separator = ",", transform = { it.snatchId })
        }

        //creating a call object for this call
        callInfo.callId = TimeUUID.createUUID().toString()
        callInfo.call = createNewCall(callInfo.callTitle!!, callInfo.isVideo, callInfo.opponents, callInfo.sessionId, callInfo.callDp!!, user.snatchId)
        callInfo.updateList(callInfo.callerId, 1)
        return callInfo
    }


    /**
     * Opponents other than self use their dp, or "" when it is null. The profile's own entry uses
     * the stored avatar.
     */
    private fun toCallOpponents(users: List<User>): List<CallOpponent> {
        return users.map {
            val qbId = it.qbId
            val snatchId = it.snatchId
            val name = it.name
            if(it.snatchId != preferencesRepository.profileId) {
                val dp = it.dp.orEmpty()
                CallOpponent(qbId, snatchId, name, dp)
            }
            else {
                val profile = preferencesRepository.getProfile()!!
                val dp = profile.userAvatar
                CallOpponent(qbId, snatchId, name, dp)
            }
        }
    }

    /**
     * Unlike the multi-user mapping, this one uses dpOriginal for other users.
     */
    private fun toCallOpponentList(it: User): List<CallOpponent> {
        val opponent = if(it.snatchId != preferencesRepository.profileId) {
            val qbId = it.qbId
            val snatchId = it.snatchId
            val name = it.name
            val dp = it.dpOriginal.orEmpty()
            CallOpponent(qbId, snatchId, name, dp)
        }
        else {
            val qbId = it.qbId
            val snatchId = it.snatchId
            val name = it.name
            val profile = preferencesRepository.getProfile()!!
            val dp = profile.userAvatar
            CallOpponent(qbId, snatchId, name, dp)
        }

        return listOf(opponent)
    }

    /**Creates the [Call] object of this call*/
    private fun createNewCall(title: String, isVideo:Boolean, opponents: List<CallOpponent>, callId: String?, dp:String, opponentId: String): Call {
        // The timestamp is the creation moment and the duration starts at 0.
        return Call(
            id = callId,
            opponentId = opponentId,
            title = title,
            time = System.currentTimeMillis(),
            duration = 0,
            isVideo = isVideo,
            callDp = dp,
            participants = opponents
        )
    }

    /**
     * Describes the local user from the stored profile. It throws if the profile, its profileId or
     * its name is null.
     */
    private fun generateSelfOpponent(): CallOpponent {
        val profile = preferencesRepository.getProfile()!!
        val qbId = profile.qbId
        val snatchId = profile.profileId!!
        val name = profile.name!!
        val dp = profile.userAvatar
        return CallOpponent(qbId, snatchId, name, dp)
    }

    /**Fetching snatchId of caller of call only*/
    private fun getCallerSnatchIdFromUserInfo(userInfo: Map<String, String>, callerQbId: Int) : String {
        // An explicit "snatchID" key wins. Otherwise the caller is found in the participants by
        // qbId, and the result is "" if no entry matches.
        return if(userInfo.containsKey("snatchID")) userInfo["snatchID"]!!
        else {
            return getOpponents(userInfo).find { it.qbId == callerQbId }?.snatchId.orEmpty()
        }
    }

    /**Get participants from metadata*/
    private fun getOpponents(userInfo: Map<String, String>): List<CallOpponent> {
        val participantJson = userInfo["participants"]
        // A missing or empty "participants" value gives an empty list. The TypeToken lets Gson
        // build a typed List of CallOpponent.
        return if(!TextUtils.isEmpty(participantJson)) gson.fromJson(participantJson, object : TypeToken<List<CallOpponent>>(){}.type) else emptyList()
    }
}
