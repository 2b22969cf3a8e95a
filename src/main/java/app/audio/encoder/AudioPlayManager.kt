/*
 * Keeps at most one MediaPlayer in a field: play releases the previous one, then builds, loads and
 * starts a new one, and either the completion listener or a loading failure releases it again
 * through stop.
 */
package app.audio.encoder

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import javax.inject.Inject

/** Plays a sound once (a notification sound's preview), stopping the one before. */
class AudioPlayManager @Inject constructor(private val context: Context) {

    private var player: MediaPlayer? = null

    /** Plays the sound at [path], an address such as a ringtone's `content://` one. */
    fun play(path: String) {
        stop()
        val player = MediaPlayer()
        this.player = player
        player.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        player.setOnCompletionListener { stop() }
        try {
            player.setDataSource(context, Uri.parse(path))
            // prepare is synchronous, so play blocks its thread until the source is ready, and an
            // unreadable path throws here and reaches the catch below.
            player.prepare()
            player.start()
        } catch (e: Exception) {
            Log.e("AudioPlayManager", "play $path: ${e.message}")
            stop()
        }
    }

    /** Stops the sound playing, if any. */
    fun stop() {
        player?.release()
        player = null
    }
}
