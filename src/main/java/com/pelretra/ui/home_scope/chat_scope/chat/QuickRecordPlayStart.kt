/*
 * Playback-start callback that puts the quick record button into its playing state through
 * setPlayPause(true).
 */
package com.pelretra.ui.home_scope.chat_scope.chat

import app.ui.binding.ChatFragmentBinding

class QuickRecordPlayStart(val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding as ChatFragmentBinding
        binding.chatContainerBinding.recordVoiceButton.setPlayPause(true)
    }
}
