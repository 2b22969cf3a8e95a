package app.chat.sync

import android.content.Context
import android.content.Intent
import com.pelretra.application.services.HistoryService
import com.pelretra.application.services.XmppService
import com.pelretra.application.utils.ApplicationStateHandler
import javax.inject.Inject
import javax.inject.Singleton

/** Starts and stops the app's background services. */
@Singleton
class ServiceManager @Inject constructor(
    private val context: Context,
    private val stateHandler: ApplicationStateHandler
) {
    /** The services of a signed-in profile: its chat connection, and the sync of its history. */
    fun startServices() {
        context.startService(Intent(context, XmppService::class.java))
        context.startService(Intent(context, HistoryService::class.java))
    }

    fun stopServices() {
        context.stopService(Intent(context, XmppService::class.java))
        context.stopService(Intent(context, HistoryService::class.java))
    }
}
