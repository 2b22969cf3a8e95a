/*
 * Holds at most one sound at a time in two fields. Each play method stops the other sound before
 * starting, and stop releases whichever is set and clears both, so calls may come in any order.
 */
package app.di.calls

import android.content.Context
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.ToneGenerator
import javax.inject.Inject

/** The sounds of a call: the phone's ringtone while an incoming call rings, the ringback tone while an outgoing one waits. */
class CallSoundsManager @Inject constructor(private val context: Context) {
    private var ringtone: Ringtone? = null

    private var ringback: ToneGenerator? = null

    fun playIncoming() {
        if (ringtone?.isPlaying == true) return
        stop()
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        ringtone?.play()
    }

    fun playOutgoing() {
        // Guards on the field, not on playback, so a second call while the tone runs does nothing
        // until stop clears it.
        if (ringback != null) return
        stop()
        ringback = ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME).apply {
            startTone(ToneGenerator.TONE_SUP_RINGTONE)
        }
    }

    fun stop() {
        ringtone?.stop()
        ringtone = null
        ringback?.release()
        ringback = null
    }
}
