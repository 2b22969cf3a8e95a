/*
 * Turns the call repository's current call into screen state and handles two user actions on it.
 * Every state published is a QbCallInfo built from the call, an ended flag and the profile's two
 * ids. Most updates go through onCallInfoUpdated. When the session closes, the timer is stopped
 * and the ended flag is forced to true instead. Camera switching and the video toggle both change
 * the repository's current CallInfo in place and then republish it, so the screen shows the object
 * the repository holds.
 */
package app.calls.presenter

import app.call.viewmodel.BaseCallViewModel
import app.chat.repository.MessageStore
import app.chat.repository.ProfileUseCase
import com.pelretra.data.model.call.CallInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import org.webrtc.CameraVideoCapturer
import javax.inject.Inject

/**
 * The video call's screen: each news of the call is its state, with the user's own QuickBlox id
 * (his own video's); the camera switches between front and back, and the own video goes off and
 * on again. The closed session ends it.
 */
class VideoCallViewModel @Inject constructor(
    private val callRepository: MessageStore,
    private val profileUseCase: ProfileUseCase
) : BaseCallViewModel<QbCallInfo>() {

    /** A call without a session is one that has ended. */
    override fun onCallInfoUpdated(callInfo: CallInfo) {
        stateLiveData.value = QbCallInfo(callInfo, callInfo.session == null, profileUseCase.profileId, profileUseCase.qbId)
    }

    override fun onSessionClosed() {
        // The timer is stopped before the last state goes out, and the ended flag is set to true
        // here rather than read from the session.
        stopCallTimer()
        stateLiveData.value = QbCallInfo(callRepository.currentCallInfo, true, profileUseCase.profileId, profileUseCase.qbId)
    }

    /** The other camera; the call keeps which one is in use (the front one's picture is mirrored). */
    fun switchCamera() {
        val callInfo = callRepository.currentCallInfo ?: return
        val capturer = callInfo.session?.mediaStreamManager?.videoCapturer ?: return
        capturer.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
            // The camera tells it on its own thread; the screen's state changes on the main one.
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                AndroidSchedulers.mainThread().scheduleDirect {
                    // The flag is written on the CallInfo captured when the switch began, and that
                    // same object is then republished.
                    callInfo.isFrontVideo = isFrontCamera
                    onCallInfoUpdated(callInfo)
                }
            }

            override fun onCameraSwitchError(errorDescription: String) {
                AndroidSchedulers.mainThread().scheduleDirect { showError(errorDescription) }
            }
        })
    }

    /** The own video off, or on again: the session's own video track follows the call's flag. */
    fun toggleVideo() {
        val callInfo = callRepository.currentCallInfo ?: return
        // The flag flips first and the track follows it. With no session or no track, only the
        // flag changes, and the new state is still published.
        callInfo.isVideoEnabled = !callInfo.isVideoEnabled
        callInfo.session?.mediaStreamManager?.localVideoTrack?.setEnabled(callInfo.isVideoEnabled)
        onCallInfoUpdated(callInfo)
    }
}
