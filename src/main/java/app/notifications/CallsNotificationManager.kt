/*
 * Builds the ongoing notification for one call from its CallInfo. It makes sure the
 * high-importance "calls" channel exists, then picks the target screen and the text from the
 * call's state. It returns the Notification without posting it.
 */
package app.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pelretra.R
import com.pelretra.data.model.call.CallInfo
import com.pelretra.ui.home_scope.call.incoming.IncomingCallActivity
import com.pelretra.ui.main.MainActivity
import javax.inject.Inject

/** The notification of the call of the moment: an incoming one opens its answer screen, another its call screen. */
class CallsNotificationManager @Inject constructor(private val context: Context) {

    fun createNotification(callInfo: CallInfo): Notification {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0. Creating one again with an existing id leaves its
        // importance as it was, so repeating this on every call does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.title_calls), NotificationManager.IMPORTANCE_HIGH))
        }
        val screen = when {
            callInfo.awaitingMyResponse -> IncomingCallActivity::class.java
            else -> MainActivity::class.java
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for each target
        // screen. A mutability flag such as FLAG_IMMUTABLE is required from Android 12.
        val intent = PendingIntent.getActivity(context, 0, Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Waiting for my answer is checked first. So an incoming video call reads as incoming
        // video, an outgoing call still ringing reads as outgoing, and anything else reads as
        // active.
        val text = when {
            callInfo.awaitingMyResponse -> if (callInfo.isVideo) R.string.notification_incoming_video else R.string.notification_incoming_call
            callInfo.awaitingRemoteResponse -> R.string.call_event_outgoing_call
            else -> R.string.txt_active_call
        }
        // Ongoing keeps the notification from being swiped away. The full-screen intent, set only
        // for incoming calls, can bring up the answer screen at once.
        return NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(if (callInfo.isVideo) R.drawable.ic_video_call else R.drawable.ic_call)
            .setContentTitle(callInfo.callTitle)
            .setContentText(context.getString(text))
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setContentIntent(intent)
            .apply { if (callInfo.awaitingMyResponse) setFullScreenIntent(intent, true) }
            .build()
    }

    companion object {
        const val CHANNEL = "calls"

        const val NOTIFICATION_ID = 4001
    }
}
