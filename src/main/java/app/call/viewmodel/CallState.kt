package app.call.viewmodel

import com.pelretra.data.model.call.CallInfo

/**
 * What a call screen shows: the call (none before its first news), whether it has ended, and the
 * signed-in user's id.
 */
open class CallState(val callInfo: CallInfo?, isCallStopped: Boolean, val profileId: String?) {
    /** The call has ended: the screen closes. */
    val isFinished: Boolean = isCallStopped
}
