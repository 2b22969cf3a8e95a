/*
 * Signs in to the QuickBlox chat and registers one EventHandler with QBRTCClient. Incoming
 * sessions go out on newSessions. Each session event updates the current CallInfo and is forwarded
 * on sessionObservable only when it belongs to that call. The current call lives in
 * callInfoObservable, which re-emits the same mutated CallInfo after each change. A closed session
 * is remembered in closed, so updateCallInfo can't make its call current again, and the observable
 * is reset to an empty CallInfo.
 */
package com.pelretra.application.managers.calls

import android.content.Context
import app.chat.repository.ProfileUseCase
import app.data.repository2.PreferencesRepository2
import app.di.calls.CallsEventHandler
import app.di.calls.SessionEventBundle
import app.webrtc.listener.CallEventListener
import com.pelretra.data.model.call.CallInfo
import com.pelretra.data.model.call.SessionEvents
import com.quickblox.chat.QBChatService
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack
import io.reactivex.Completable
import java.util.Collections
import java.util.WeakHashMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The profile's calls: the call of the moment ([callInfoObservable]) and the events of its session
 * ([sessionObservable]), and the calls that reach the profile ([newSessions]), heard on the
 * QuickBlox chat that [init] signs in to with the profile's QuickBlox id and chat key.
 */
@Singleton
class QuickBloxCallsManager @Inject constructor(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository2,
    private val profileUseCase: ProfileUseCase
) {
    /**
     * Holds the latest call; after a close it holds an empty CallInfo rather than no value.
     */
    val callInfoObservable: BehaviorSubject<CallInfo> = BehaviorSubject.create()

    val sessionObservable: PublishSubject<SessionEventBundle> = PublishSubject.create()

    /** Each call that reaches the profile. */
    val newSessions: PublishSubject<QBRTCSession> = PublishSubject.create()

    /** The call of the moment; none (its observable holds a call without a session) once its session has closed. */
    val callInfo: CallInfo? get() = callInfoObservable.value?.takeIf { it.session != null }

    /**
     * Typed as CallsEventHandler, so registering it with QuickBlox casts it to the
     * CallEventListener it also implements.
     */
    val callsEventHandler: CallsEventHandler = EventHandler()

    /** The sessions closed: a call whose session has closed is no longer the call of the moment. */
    private val closed = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<QBRTCSession, Boolean>()))

    fun updateCallInfo(callInfo: CallInfo) {
        // A late update for a closed session is dropped, for example a CallInfo built for a
        // session that closed while it was being made. A CallInfo without a session passes,
        // because null is never added.
        if (callInfo.session !in closed) callInfoObservable.onNext(callInfo)
    }

    /** Whether a call is on now: prepared, ringing or talking. */
    fun isCallActive(): Boolean = callInfo != null

    /** Signs in to the QuickBlox chat, once, and hears the calls that reach it. */
    fun init(): Completable = Completable.fromAction {
        val profile = preferencesRepository.getProfile() ?: throw IllegalStateException("no profile signed in")
        // The password is the profile's chat key; with no chat account it is null.
        QBChatService.getInstance().login(QBUser(profile.qbId, profile.name).apply { password = profile.xmpp?.key })
        QBRTCClient.getInstance(context).run {
            addSessionCallbacksListener(callsEventHandler as CallEventListener)
            prepareToProcessCalls()
        }
    }.subscribeOn(Schedulers.io())

    fun release() {
        QBRTCClient.getInstance(context).removeSessionsCallbacksListener(callsEventHandler as CallEventListener)
        QBChatService.getInstance().logout()
    }

    /**
     * The members that are not connected hear a started call through a push; the push service
     * comes with the notifications, until then the call's own signals ring them.
     */
    fun sendCallPushMessage(callInfo: CallInfo) = Unit

    /** The events of each session, told to the call of the moment when it is that session's. */
    private inner class EventHandler : CallsEventHandler, CallEventListener {
        /**
         * Null when there is no call of the moment or when the call belongs to another session.
         */
        private fun current(session: QBRTCSession): CallInfo? = callInfo?.takeIf { it.same(session) }

        /** Only the call of the moment's session is told: a call declined as busy meanwhile ends nothing. */
        private fun emit(event: SessionEvents, session: QBRTCSession) {
            if (current(session) != null) sessionObservable.onNext(SessionEventBundle(event, session))
        }

        override fun onReceiveNewSession(session: QBRTCSession) = newSessions.onNext(session)

        override fun onCallAcceptByUser(session: QBRTCSession, userID: Int?, userInfo: Map<String, String>?) {
            // userID is required here, and a null id throws. The same object is re-emitted so that
            // observers read the accepted member.
            current(session)?.let { it.acceptUser(userID!!); updateCallInfo(it) }
            emit(SessionEvents.ACCEPT, session)
        }

        /** An outgoing call that no one has answered yet is declined by the first who rejects it. */
        override fun onCallRejectByUser(session: QBRTCSession, userID: Int?, userInfo: Map<String, String>?) {
            current(session)?.let {
                it.removeFromTheList(userID!!)
                // Only an outgoing call still awaiting an answer is marked DECLINED_OUT.
                if (it.awaitingRemoteResponse) it.callStatus = DECLINED_OUT
                updateCallInfo(it)
            }
            emit(SessionEvents.REJECT, session)
        }

        override fun onReceiveHangUpFromUser(session: QBRTCSession, userID: Int?, userInfo: Map<String, String>?) {
            current(session)?.let { it.removeFromTheList(userID!!); updateCallInfo(it) }
            emit(SessionEvents.HANG_UP, session)
        }

        override fun onUserNotAnswer(session: QBRTCSession, userID: Int?) = emit(SessionEvents.NOT_ANSWER, session)

        /** An outgoing call that closes unanswered and undeclined was not answered. */
        override fun onSessionClosed(session: QBRTCSession) {
            val ended = current(session)
            // Only a status that is still 0 is replaced, so a call already marked DECLINED_OUT
            // keeps that status.
            if (ended != null && ended.awaitingRemoteResponse && ended.callStatus == 0) ended.callStatus = NO_ANSWER
            // Marked closed and emitted before the reset below. A CLOSE_SESSION subscriber that
            // reads callInfo at once, as ActiveCallService does, therefore still finds the ended
            // call with its final status.
            closed.add(session)
            emit(SessionEvents.CLOSE_SESSION, session)
            // The reset makes callInfo null and isCallActive false. A close of a session that was
            // not current leaves the current call alone.
            if (ended != null) callInfoObservable.onNext(CallInfo())
        }

        /**
         * A user who takes no action is treated as not answering.
         */
        override fun onUserNoActions(session: QBRTCSession, userId: Int?) = onUserNotAnswer(session, userId)

        override fun onSessionStartClose(session: QBRTCSession) = Unit

        override fun onLocalVideoTrackReceived(session: QBRTCSession, videoTrackHolder: QBRTCVideoTrack) = Unit

        override fun onRemoteVideoTrackReceived(session: QBRTCSession, videoTrackHolder: QBRTCVideoTrack, userID: Int?) {
            // Stores the member's remote video track in the call and re-emits the call.
            current(session)?.let { it.putVideoTrack(userID!!, videoTrackHolder); updateCallInfo(it) }
        }
    }

    private companion object {
        /** The statuses of an outgoing call, as the call log reads them. */
        const val NO_ANSWER = 3
        const val DECLINED_OUT = 5
    }
}
