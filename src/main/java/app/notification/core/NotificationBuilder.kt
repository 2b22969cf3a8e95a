/*
 * A thin wrapper that passes each setter straight on to one NotificationCompat.Builder and keeps
 * no state of its own. Whatever is set here therefore shows in that builder's build(), whatever
 * order the calls come in. The Context is only carried along.
 */
package app.notification.core

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat

/**
 * A notification's settings, written straight into the wrapped [builder]; the styles of
 * notification.inbox and notification.messaging attach themselves to it.
 */
class NotificationBuilder(val builder: NotificationCompat.Builder, val context: Context) {

    fun setTitle(title: CharSequence?) {
        builder.setContentTitle(title)
    }

    fun setText(text: CharSequence?) {
        builder.setContentText(text)
    }

    fun setAutoCancel(autoCancel: Boolean) {
        builder.setAutoCancel(autoCancel)
    }

    fun setContentIntent(intent: PendingIntent) {
        builder.setContentIntent(intent)
    }

    fun setCategory(category: String) {
        builder.setCategory(category)
    }

    fun setPriority(priority: Int) {
        builder.priority = priority
    }

    /**
     * On Android 8.0 and later the notification channel's settings decide lights, vibration and
     * sound, so these three builder values count only on older versions.
     */
    fun setLights(@ColorInt argb: Int, onMs: Int, offMs: Int) {
        builder.setLights(argb, onMs, offMs)
    }

    fun setOnlyAlertOnce(onlyAlertOnce: Boolean) {
        builder.setOnlyAlertOnce(onlyAlertOnce)
    }

    fun setVibrate(pattern: LongArray) {
        builder.setVibrate(pattern)
    }

    fun setSound(sound: Uri) {
        builder.setSound(sound)
    }
}
