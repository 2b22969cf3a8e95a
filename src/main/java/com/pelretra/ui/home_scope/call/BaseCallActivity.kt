/*
 * A base activity for a running call; subclasses name its widgets and the permissions it needs.
 * onCreate wires the permission launcher, the buttons and the member list, and asks for
 * permissions only on a fresh start. View model state drives what is drawn. Mute and speaker
 * changes are written straight into the current call's info and then reported to the view model.
 * Audio routing goes through the proximity controller, which is switched off when the screen is
 * destroyed.
 */
package com.pelretra.ui.home_scope.call

import android.os.Bundle
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.call.viewmodel.BaseCallViewModel
import app.call.viewmodel.CallState
import app.proximity.ProximityController
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmActivity
import javax.inject.Inject

/**
 * An ongoing call's screen: asks for the call's permissions, then starts or accepts the call;
 * shows its title, its timer and its members; mutes the microphone, moves the sound between the
 * speaker and the earpiece, and hangs up. The screen closes when the call ends.
 */
abstract class BaseCallActivity<VM : BaseCallViewModel<VS>, VB : ViewBinding, VS : CallState> :
    BaseMvvmActivity<VM, VB, VS>() {

    abstract val btnHang: Button
    abstract val btnSwitchAudio: Button
    abstract val btnMute: Button
    abstract val rvCallOpponents: RecyclerView
    abstract val tbCall: Toolbar
    abstract val tvTitle: AppCompatTextView
    abstract val tvSubTitle: AppCompatTextView

    /** What the call needs, asked for when the screen opens. */
    abstract val callPermissions: Array<String>

    /** The sound's way out: the speaker, or the earpiece while the phone is held to the ear. */
    @Inject
    lateinit var proximityController: ProximityController

    private val opponentsAdapter = CallOpponentsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The call starts (or is accepted) once its permissions are granted; without them it ends.
        viewModel.callResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) viewModel.startOrAcceptCurrentCall() else viewModel.hangUpCall()
        }
        // The toolbar's own title is hidden because the call title is drawn in tvTitle.
        setSupportActionBar(tbCall)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rvCallOpponents.layoutManager = LinearLayoutManager(this)
        rvCallOpponents.adapter = opponentsAdapter
        btnHang.setOnClickListener { viewModel.hangUpCall() }
        btnMute.setOnClickListener { toggleMute() }
        btnSwitchAudio.setOnClickListener { toggleSpeaker() }
        // The timer text arrives separately from the state, so renderState only writes the calling
        // text before the call starts.
        viewModel.callDurationLiveData.observe(this) { tvSubTitle.text = it }
        viewModel.onViewCreated()
        if (savedInstanceState == null) {
            // A recreated activity has a savedInstanceState, so the request is not repeated.
            viewModel.requestCallPermissions(callPermissions)
        }
        // Without current call info this routes to the earpiece, because a null compared with true
        // is false.
        routeAudio(viewModel.callUseCase.currentCallInfo?.isSpeakerEnabled == true)
    }

    override fun onStart() {
        super.onStart()
        // The timer runs only while the screen is visible: it starts here and stops in onStop.
        viewModel.startCallTimer()
    }

    override fun onStop() {
        viewModel.stopCallTimer()
        super.onStop()
    }

    override fun onDestroy() {
        proximityController.setActive(false)
        super.onDestroy()
    }

    /** An ended call closes the screen; else its title, the timer's place, the buttons and the members. */
    override fun renderState(state: VS) {
        // A finished call closes the screen before anything else is drawn.
        if (state.isFinished) {
            finish()
            return
        }
        // With no call info yet, the screen is left as it was.
        val callInfo = state.callInfo ?: return
        tvTitle.text = callInfo.callTitle
        // Until the call is answered the timer's place says it is calling.
        if (callInfo.callStartTime <= 0L) tvSubTitle.setText(R.string.txt_calling)
        btnMute.setBackgroundResource(
            if (callInfo.isAudioEnabled) R.drawable.ic_mic_enable_switch else R.drawable.ic_mic_disable_switch
        )
        btnSwitchAudio.setBackgroundResource(
            if (callInfo.isSpeakerEnabled) R.drawable.ic_speaker_enable_switch else R.drawable.ic_speaker_disable_switch
        )
        opponentsAdapter.setOpponents(callInfo)
    }

    /** The microphone off or on again: the session's own audio track follows the call's flag. */
    private fun toggleMute() {
        // With no current call, the tap does nothing.
        val callInfo = viewModel.callUseCase.currentCallInfo ?: return
        callInfo.isAudioEnabled = !callInfo.isAudioEnabled
        // If any link from the session to the local track is missing, the track is skipped, but
        // the flag still flips and is reported.
        callInfo.session?.mediaStreamManager?.localAudioTrack?.setEnabled(callInfo.isAudioEnabled)
        viewModel.onCallInfoUpdated(callInfo)
    }

    /** The sound to the speaker, or back to the earpiece. */
    private fun toggleSpeaker() {
        val callInfo = viewModel.callUseCase.currentCallInfo ?: return
        callInfo.isSpeakerEnabled = !callInfo.isSpeakerEnabled
        // Audio is rerouted before the view model hears of the change, so the sound moves even if
        // no new state follows.
        routeAudio(callInfo.isSpeakerEnabled)
        viewModel.onCallInfoUpdated(callInfo)
    }

    private fun routeAudio(speaker: Boolean) {
        // For the speaker, proximity handling is turned off first and the sound then goes to the
        // speakerphone. For the earpiece, proximity handling is turned on.
        if (speaker) {
            proximityController.setActive(false)
            proximityController.routeToSpeakerphone()
        } else {
            proximityController.setActive(true)
        }
    }
}
