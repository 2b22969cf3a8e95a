package com.pelretra.ui.home_scope.chat_scope.chat

import android.text.format.DateUtils
import app.ui.binding.ChatFragmentBinding

/**
 * Playback-progress callback that shows on the main record view the time left of the clip.
 */
class RecordPlayProgress(val fragment: ChatFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val binding = fragment.binding as ChatFragmentBinding
        binding.chatContainerBinding.recordView.panel.tvTimeLeft.text =
            DateUtils.formatElapsedTime((fragment.playbackState().duration - fragment.playbackState().position) / 1000L)
    }
}
