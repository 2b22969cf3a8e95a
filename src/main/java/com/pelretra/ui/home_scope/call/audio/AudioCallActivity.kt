/*
 * Adapts the shared call screen to audio-only calls by giving the base call activity its view
 * model, the runtime permissions to request and the views found in the audio layout's binding.
 */
package com.pelretra.ui.home_scope.call.audio

import android.Manifest
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityAudioCallBinding
import app.call.controller.AudioCallViewModel
import app.call.controller.CallInfoState
import com.pelretra.ui.home_scope.call.BaseCallActivity

class AudioCallActivity : BaseCallActivity<AudioCallViewModel, ActivityAudioCallBinding, CallInfoState>() {

    /**
     * Created lazily through viewModelFactory and scoped to this activity, so it is the same
     * instance for the activity's lifetime.
     */
    override val viewModel by viewModels<AudioCallViewModel> { viewModelFactory }

    override val callPermissions: Array<String> =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )

    /**
     * Each getter resolves through binding on every access instead of caching a view, and the
     * three call buttons live in the nested clOptions layout.
     */
    override val btnHang: Button
        get() = binding.clOptions.btnCallHang

    override val btnSwitchAudio: Button
        get() = binding.clOptions.btnCallSwitchAudio

    override val btnMute: Button
        get() = binding.clOptions.btnCallMute

    override val rvCallOpponents: RecyclerView
        get() = binding.rvCallOpponents

    override val tbCall: Toolbar
        get() = binding.tbCall

    override val tvTitle: AppCompatTextView
        get() = binding.tvTitle

    override val tvSubTitle: AppCompatTextView
        get() = binding.tvSubTitle

    /**
     * Inflated from the activity's layoutInflater with no parent; as an override, it is called at
     * a point the base class chooses.
     */
    override fun createBinding(): ActivityAudioCallBinding = ActivityAudioCallBinding.inflate(layoutInflater)
}
