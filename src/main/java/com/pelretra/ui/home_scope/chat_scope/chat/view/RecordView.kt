/*
 * Inflates its layout into itself and switches between two parts of it: showPlayer shows exactly
 * one of the record row and the player, and setPlayPause only sets the toggle's checked state.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import app.ui.binding.RecordChangeVoiceBinding

/**
 * The chat input's panel for a voice message (the chat options' microphone): the microphone held to
 * record, then the clip's player with its voice changer, delete, record again and send.
 */
class RecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Public, so callers reach the layout's other views and set their listeners directly.
     */
    val panel = RecordChangeVoiceBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the clip's player, or the microphone to record one. */
    fun showPlayer(player: Boolean) {
        panel.llRecordVoice.isVisible = !player
        panel.rlAudioPlayer.isVisible = player
    }

    /** Shows the clip as playing while [playing]. */
    fun setPlayPause(playing: Boolean) {
        panel.tbPlayPause.isChecked = playing
    }
}
