/*
 * Audio rows set their listeners once in init and report the holder's position only through
 * onPositionValid. bindAudio is the one bind method. It takes the play progress and the playing
 * flag from the caller, so the holder keeps no player state of its own. From them it redraws the
 * transfer ring, the play toggle, both progress bars, the time left and the caption.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.text.format.DateUtils
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import app.ui.binding.LayoutChatAudioPlayerBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.data.model.ComposedChatMessage

/**
 * A voice message's row: its player (play or pause, the part played, the time left) and the
 * transfer of its clip. Play hands the row to [onPlay] (the adapter fetches the clip or plays it, or
 * selects the row while messages are selected), a move of the seek bar to [onSeek], and a long press
 * starts the selection.
 */
abstract class BaseChatAudioViewHolder(
    view: View,
    private val player: LayoutChatAudioPlayerBinding,
    onPlay: (Int) -> Unit,
    onSeek: (Int, Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatViewHolder(view) {

    abstract val cpiProgress: CircularProgressIndicator

    abstract val tvTextMsg: TextView

    init {
        player.tbPlayPause.setOnClickListener { onPositionValid { onPlay(bindingAdapterPosition) } }
        player.audioSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress changes are ignored, including the ones bindAudio causes by setting
            // audioSeek.progress, so binding a row never reports a seek.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            // Only the end of a drag reports, once, with the bar's final position.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onPositionValid { onSeek(bindingAdapterPosition, seekBar.progress) }
            }
        })
        view.setOnLongClickListener { onPositionValid { onLongClick(bindingAdapterPosition) } }
    }

    /** The clip's transfer, [progress] percent of it played, shown as playing while [playing]; the text sent with it. */
    fun bindAudio(model: ComposedChatMessage, progress: Int, playing: Boolean) {
        val attach = model.attach
        val transfer = attach?.downloadProgress
        val uploading = model.isSender && model.message.msgStatusLocal == SENDING
        // The ring shows only an unfinished transfer: an upload while the message is sending, or
        // the download of a clip that is not yet here.
        cpiProgress.isVisible = transfer != null && transfer < DONE && (uploading || attach?.isDownloaded != true)
        cpiProgress.progress = transfer ?: 0
        player.tbPlayPause.isActivated = playing
        player.audioSeek.progress = progress
        player.audioBar.progress = progress
        val duration = attach?.duration ?: 0L
        // The duration is in milliseconds. For example, 90000 at 40 percent gives 90000 - 36000 =
        // 54000, divided by 1000 that is 54 seconds, shown as 00:54.
        player.tvTimeLeft.text = DateUtils.formatElapsedTime((duration - duration * progress / DONE) / 1000)
        tvTextMsg.isVisible = model.message.text.isNotEmpty()
        // The caption is set as plain text, without bindText.
        tvTextMsg.text = model.message.text
    }

    private companion object {
        /** A message's local status while MessageSender sends it (and uploads its clip). */
        const val SENDING = 2
        const val DONE = 100
    }
}
