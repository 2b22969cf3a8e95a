/*
 * Lists the device's notification sounds from RingtoneManager and four fixed vibration lengths as
 * pairs of value and label, value first. The vibration values are milliseconds as text, from "0"
 * to "2000".
 */
package com.pelretra.application.utils.audio

import android.content.Context
import android.media.RingtoneManager
import com.pelretra.R
import javax.inject.Inject

/** The notification sounds of the device and the vibrations that a notification may have. */
class RingtoneUtil @Inject constructor(private val context: Context) {

    /** None (an empty address), the device's default, then each notification sound of the device: its address and title. */
    fun getNotificationSounds(): List<Pair<String, String>> {
        val sounds = mutableListOf("" to context.getString(R.string.notification_sound_none))
        // The default entry is left out when the device reports no default notification sound.
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)?.let {
            sounds.add(it.toString() to context.getString(R.string.notification_sound_default))
        }
        val manager = RingtoneManager(context)
        manager.setType(RingtoneManager.TYPE_NOTIFICATION)
        val cursor = manager.cursor
        // getRingtoneUri takes the cursor's current position, so it is read while the cursor sits
        // on that row.
        while (cursor != null && cursor.moveToNext()) {
            sounds.add(manager.getRingtoneUri(cursor.position).toString() to cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))
        }
        cursor?.close()
        return sounds
    }

    /** None, short, medium and long (a new channel's own, 1000 ms on and 1000 off): each one's length in milliseconds and name. */
    fun getNotificationVibrations(): List<Pair<String, String>> = listOf(
        "0" to context.getString(R.string.notification_vibration_none),
        "500" to context.getString(R.string.notification_vibration_short),
        "1000" to context.getString(R.string.notification_vibration_medium),
        "2000" to context.getString(R.string.notification_vibration_long)
    )
}
