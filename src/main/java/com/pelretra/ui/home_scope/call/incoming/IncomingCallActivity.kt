/*
 * Presents an incoming call prompt and keeps it in step with IncomingCallState. renderState fills
 * in the caller name, the call type label and the avatar from each state, or closes the screen
 * once the state reports the call finished. onCreate adds window flags before super.onCreate,
 * wires accept and reject to the view model with each followed by finish, and then subscribes the
 * view model to call events.
 */
package com.pelretra.ui.home_scope.call.incoming

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import app.ui.binding.ActivityIncomingCallBinding
import app.call.incoming.IncomingCallState
import app.call.incoming.IncomingCallViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.application.extensions.toTarget
import com.pelretra.ui.common.BaseMvvmActivity

class IncomingCallActivity : BaseMvvmActivity<IncomingCallViewModel, ActivityIncomingCallBinding, IncomingCallState>() {

    override val viewModel by viewModels<IncomingCallViewModel> { viewModelFactory }

    override fun createBinding() = ActivityIncomingCallBinding.inflate(layoutInflater)

    override fun renderState(state: IncomingCallState) {
        // A finished state closes the screen without touching any views, so the last caller data
        // is left as it was.
        if (state.isFinished) finish() else {
            binding.callerText.text = state.title
            binding.callTypeText.text = getString(
                if (state.isVideo) R.string.notification_incoming_video else R.string.notification_incoming_call
            )
            // The avatar is loaded as a bitmap into a target made from the image view, and if the
            // load fails the placeholder depends on isGroup.
            Glide.with(binding.profileImage.context)
                .asBitmap()
                .load(state.avatarUrl)
                .apply(
                    RequestOptions()
                        .error(if (!state.isGroup) R.drawable.default_user else R.drawable.group_icon)
                        .circleCrop()
                        .centerCrop()
                )
                .into(binding.profileImage.toTarget())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Wake the screen and show the call over the lock screen
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        super.onCreate(savedInstanceState)
        binding.acceptButton.setOnClickListener {
            viewModel.acceptClick()
            runOnUiThread { finish() }
        }
        binding.rejectButton.setOnClickListener {
            viewModel.rejectClick()
            runOnUiThread { finish() }
        }
        viewModel.subscribeToCallEvents()
    }
}
