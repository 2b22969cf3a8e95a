package com.pelretra.ui.home_scope.chat_scope.chat

import app.ui.binding.ChatFragmentBinding

/**
 * Each progress tick sets the record button's play state to false; the progress value is ignored.
 */
class RecordPlayProgress(val fragment: ChatFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val binding = fragment.binding as ChatFragmentBinding
        binding.chatContainerBinding.recordView.setPlayPause(false)
    }
}
