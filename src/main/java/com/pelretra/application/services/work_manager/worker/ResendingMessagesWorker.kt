/*
 * A WorkManager worker whose doWork blocks until the pending messages are flushed, then reports
 * success or retry. Its factory builds it with the injected ResendPendingMessages.
 */
package com.pelretra.application.services.work_manager.worker

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.call.factory.ResendPendingMessages
import app.chat.repository.SessionProvider
import app.injection.services.AppWorkerFactory
import javax.inject.Inject

/** Sends again the messages still sending ([ResendPendingMessages]); a failure is tried again later. */
class ResendingMessagesWorker(
    context: Context,
    params: WorkerParameters,
    private val resendPendingMessages: SessionProvider
) : Worker(context, params) {

    /**
     * doWork runs on WorkManager's background thread, so blocking here is allowed. Any Exception
     * from the flush becomes retry, and WorkManager reschedules the work with its backoff.
     */
    override fun doWork(): Result = try {
        resendPendingMessages.flushPendingMessages().blockingAwait()
        Result.success()
    } catch (e: Exception) {
        Log.e(TAG, "resend failed", e)
        Result.retry()
    }

    class ResendingMessagesWorkerFactory @Inject constructor(
        private val resendPendingMessages: ResendPendingMessages
    ) : AppWorkerFactory.ChildWorkerBuilder {
        /**
         * One of AppWorkerFactory's ChildWorkerBuilders; it passes the injected instance on to
         * each worker it creates.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            ResendingMessagesWorker(appContext, params, resendPendingMessages)
    }

    companion object {
        private const val TAG = "ResendingMessages"
    }
}
