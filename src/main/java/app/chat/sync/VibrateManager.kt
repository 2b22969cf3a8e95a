/*
 * Each call makes one vibration of the requested length through the system vibrator service.
 */
package app.chat.sync

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Inject

/** Vibrates the device once (a notification vibration's preview). */
class VibrateManager @Inject constructor(private val context: Context) {

    /** Vibrates for [length] milliseconds. */
    fun vibrate(length: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists only from API 26 (O). Older devices use the deprecated
        // vibrate(long) with the same length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(length, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(length)
        }
    }
}
