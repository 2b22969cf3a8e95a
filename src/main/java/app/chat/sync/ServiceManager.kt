/*
 * Starts and stops Android services by explicit intents on the injected context, and manages two
 * unique WorkManager jobs. startServices and stopServices mirror each other, so one signed-in
 * session's connection, history sync, call listener and workers start and end together. Call
 * handling has three levels: CallsService listens for calls, ActiveCallService carries the call in
 * progress, and IncomingCallActivity shows a ringing call. Both enqueueing and cancelling look the
 * jobs up by RESEND_WORK and UNMUTE_WORK.
 */
package app.chat.sync

import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.pelretra.application.services.ActiveCallService
import com.pelretra.application.services.CallsService
import com.pelretra.application.services.HistoryService
import com.pelretra.application.services.XmppService
import com.pelretra.application.services.work_manager.worker.ResendingMessagesWorker
import com.pelretra.application.services.work_manager.worker.UpdateChatMuteStatusWorker
import com.pelretra.application.utils.ApplicationStateHandler
import com.pelretra.ui.home_scope.call.incoming.IncomingCallActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/** Starts and stops the app's background services. */
@Singleton
class ServiceManager @Inject constructor(
    private val context: Context,
    private val stateHandler: ApplicationStateHandler
) {
    /** The services of a signed-in profile: its chat connection, the sync of its history, and its calls. */
    fun startServices() {
        context.startService(Intent(context, XmppService::class.java))
        context.startService(Intent(context, HistoryService::class.java))
        startCallService()
        startWorkers()
    }

    /**
     * The reverse of startServices. Through stopCallService it also ends any call in progress.
     */
    fun stopServices() {
        context.stopService(Intent(context, XmppService::class.java))
        context.stopService(Intent(context, HistoryService::class.java))
        stopCallService()
        stopWorkers()
    }

    /** The service that hears the profile's incoming calls. */
    fun startCallService() {
        context.startService(Intent(context, CallsService::class.java))
    }

    fun stopCallService() {
        context.stopService(Intent(context, CallsService::class.java))
        // Stopping the listener here also stops the active call's service. pauseCallService leaves
        // a call in progress running.
        hideCallScreen()
    }

    /** The incoming calls are not heard until the call service starts again. */
    fun pauseCallService() {
        context.stopService(Intent(context, CallsService::class.java))
    }

    /** The call of the moment goes on in the foreground: its notification and sounds. */
    fun startCall() {
        // Calling startService on a service that is already running delivers a new start command
        // to it rather than creating a second instance. updateCallNotification depends on this to
        // refresh the call.
        context.startService(Intent(context, ActiveCallService::class.java))
    }

    /** The call's notification and sounds follow its state. */
    fun updateCallNotification() = startCall()

    /** An incoming call rings and shows its screen. */
    fun showCallScreen() {
        startCall()
        // startActivity from a context that is not an activity requires FLAG_ACTIVITY_NEW_TASK;
        // without the flag Android throws.
        context.startActivity(Intent(context, IncomingCallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The call has ended: its notification and sounds go. */
    fun hideCallScreen() {
        // Stops only the active-call service. Nothing here closes an open IncomingCallActivity.
        context.stopService(Intent(context, ActiveCallService::class.java))
    }

    /**
     * The profile's background work: the messages still sending go again once the network is there,
     * and the chats whose mute time has ended are unmuted, every 15 minutes (WorkManager's shortest period).
     */
    private fun startWorkers() {
        // Only the resend job waits for a network connection; the unmute job has no constraints.
        val network = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // REPLACE cancels any pending resend and queues a fresh one on every start, so at most one
        // resend job is waiting.
        WorkManager.getInstance(context).enqueueUniqueWork(RESEND_WORK, ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(ResendingMessagesWorker::class.java).setConstraints(network).build())
        // KEEP leaves an already scheduled periodic job and its timing alone, so restarting
        // services does not reset the 15-minute cycle.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(UNMUTE_WORK, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(UpdateChatMuteStatusWorker::class.java, 15, TimeUnit.MINUTES).build())
    }

    private fun stopWorkers() {
        // Cancels by the same unique names that startWorkers enqueued, which both read from the
        // constants below.
        WorkManager.getInstance(context).cancelUniqueWork(RESEND_WORK)
        WorkManager.getInstance(context).cancelUniqueWork(UNMUTE_WORK)
    }

    companion object {
        const val RESEND_WORK = "ResendingMessagesWorker"
        const val UNMUTE_WORK = "UpdateChatMuteStatusWorker"
    }
}
