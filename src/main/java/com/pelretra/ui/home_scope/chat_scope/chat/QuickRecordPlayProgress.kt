/*
 * Playback-progress callback that passes the progress value, with the fragment's current playback
 * duration and position, to the quick record button.
 */
package com.pelretra.ui.home_scope.chat_scope.chat

import app.ui.binding.ChatFragmentBinding

class QuickRecordPlayProgress(val fragment: ChatFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val binding = fragment.binding as ChatFragmentBinding
        binding.chatContainerBinding.recordVoiceButton.updateProgress(
            progress,
            fragment.playbackState().duration,
            fragment.playbackState().position
        )
    }
}
