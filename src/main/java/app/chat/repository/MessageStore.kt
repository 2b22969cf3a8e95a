/*
 * The current call as state shared between screens: its info and session events as streams, a
 * snapshot of it, the actions that start, answer or end it, and switches for the call service and
 * call screen.
 */
package app.chat.repository

import com.pelretra.data.model.call.CallInfo
import com.pelretra.data.model.call.SessionEvents
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The call of the moment, as every screen's view model has it: its state, its session's events,
 * the answers to it and the services that keep it.
 */
interface MessageStore {
    val profileId: String

    val callInfoObservable: Observable<CallInfo>

    /**
     * A nullable snapshot; callInfoObservable is the stream to follow for changes.
     */
    val currentCallInfo: CallInfo?

    val sessionStateObservable: Observable<SessionEvents>

    fun startCall(): Completable

    fun acceptCall(): Completable

    fun rejectCall(): Completable

    fun hangUpCall(): Completable

    fun sendCallEndMessage(callInfo: CallInfo): Completable

    fun startCallService()

    fun stopCallService()

    fun pauseCallService()

    fun showCallScreen()

    fun hideCallScreen()
}
