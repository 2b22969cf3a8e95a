/*
 * Video-call screen built on the shared call activity. It maps the base class's toolbar, title,
 * button and opponent-list slots onto the inflated layout, lists the storage, microphone and
 * camera permissions through callPermissions, and wires the camera-switch and video-toggle buttons
 * to the view model. Each state given to renderState goes through the base class first. Unless the
 * call is finished or has no call info, it then updates the video-toggle icon and the local
 * preview. The preview renderer is released in onDestroy, after the base teardown.
 */
package com.pelretra.ui.home_scope.call.video

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VideoCallActivityBinding
import app.calls.presenter.QbCallInfo
import app.calls.presenter.VideoCallViewModel
import com.pelretra.R
import com.pelretra.data.model.call.CallInfo
import com.pelretra.data.model.call.CallOpponent
import com.pelretra.ui.home_scope.call.BaseCallActivity
import org.webrtc.RendererCommon

class VideoCallActivity :
    BaseCallActivity<VideoCallViewModel, VideoCallActivityBinding, QbCallInfo>() {
    override val tbCall: Toolbar
        get() = binding.tbCall
    override val tvTitle: AppCompatTextView
        get() = binding.tvTitle
    override val tvSubTitle: AppCompatTextView
        get() = binding.tvSubTitle
    override val btnHang: Button
        get() = binding.clOptions.btnCallHang
    override val btnMute: Button
        get() = binding.clOptions.btnCallMute
    override val btnSwitchAudio: Button
        get() = binding.clOptions.btnCallSwitchAudio
    override val rvCallOpponents: RecyclerView
        get() = binding.rvCallOpponents

    override val callPermissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )
    /**
     * Built lazily on first access, using the factory supplied as viewModelFactory.
     */
    override val viewModel: VideoCallViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.clOptions.btnCallVideoSwitch.setOnClickListener(::onSwitchCameraClick)
        binding.clOptions.btnCallVideoStateSwitch.setOnClickListener(::onVideoToggleClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.localVideoView.release()
    }

    override fun createBinding(): VideoCallActivityBinding {
        return VideoCallActivityBinding.inflate(layoutInflater)
    }

    override fun renderState(state: QbCallInfo) {
        super.renderState(state)
        // A finished call, or a state without callInfo, skips all video updates, so the views keep
        // what was last rendered.
        if (state.isFinished) return
        val callInfo = state.callInfo ?: return
        with(binding.clOptions) {
            // Only isVideoEnabled == true picks the enabled icon; false picks the disabled one.
            btnCallVideoStateSwitch.setBackgroundResource(
                when (callInfo.isVideoEnabled) {
                    true -> R.drawable.ic_video_enable_switch
                    else -> R.drawable.ic_video_disable_switch
                }
            )
            setupLocalVideo(callInfo, callInfo.availableOpponents, state.qbId)
        }
    }

    private fun onSwitchCameraClick(view: View) {
        viewModel.switchCamera()
    }

    private fun onVideoToggleClick(view: View) {
        viewModel.toggleVideo()
    }

    private fun setupLocalVideo(
        callInfo: CallInfo,
        opponents: List<CallOpponent>,
        qbId: Int
    ) {
        // The local preview is shown only with no or a single opponent
        val singleOpponent = opponents.isEmpty() || opponents.size == 1
        if (singleOpponent) {
            // Even with at most one opponent, the preview shows only when isVideo and
            // isVideoEnabled are both true; for example, isVideo true with video toggled off gives
            // GONE.
            binding.localVideoView.visibility =
                if (callInfo.isVideoEnabled && callInfo.isVideo) View.VISIBLE else View.GONE
            // Places this surface above other media surfaces, so the preview draws over the remote
            // video.
            binding.localVideoView.setZOrderMediaOverlay(true)
            binding.localVideoView.setMirror(callInfo.isFrontVideo)
            // The local track is looked up by the user's own qbId. If there is none, the renderer
            // settings below still apply, but no track is attached to it.
            val localTrack = callInfo.getVideoTrack(qbId)
            if (localTrack != null) {
                // This runs on every render that reaches here, so removeSink is called before the
                // preview is added again.
                localTrack.removeSink()
                localTrack.addSink(binding.localVideoView)
            }
            binding.localVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
            binding.localVideoView.setMirror(callInfo.isFrontVideo)
            binding.localVideoView.requestLayout()
        } else {
            // With two or more opponents, the preview is only hidden here; the local track is not
            // detached.
            binding.localVideoView.visibility = View.GONE
        }
    }
}
