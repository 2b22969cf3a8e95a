/*
 * Turns each call update from the base class into a CallInfoState, marking the call finished when
 * it has no session. A closed session stops the call timer and republishes the current call as
 * finished.
 */
package app.call.controller

import app.call.viewmodel.BaseCallViewModel
import app.chat.repository.ProfileUseCase
import com.pelretra.data.model.call.CallInfo
import javax.inject.Inject

/** The audio call's screen: each news of the call is its state, and the closed session ends it. */
class AudioCallViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase
) : BaseCallViewModel<CallInfoState>() {

    /** A call without a session is one that has ended. */
    override fun onCallInfoUpdated(callInfo: CallInfo) {
        stateLiveData.value = CallInfoState(callInfo, callInfo.session == null, profileUseCase.profileId)
    }

    override fun onSessionClosed() {
        stopCallTimer()
        stateLiveData.value = CallInfoState(callUseCase.currentCallInfo, true, profileUseCase.profileId)
    }
}
