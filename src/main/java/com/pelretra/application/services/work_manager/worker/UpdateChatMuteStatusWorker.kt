/*
 * Clears the mute of each stored chat whose mute end has passed, as a WorkManager job. doWork
 * blocks on the repository's two chat lists, zeroes the ended mutes and saves them back; blocking
 * is allowed here because a Worker runs doWork off the main thread. ChatMuteWorkerFactory supplies
 * the repository that the worker's constructor needs.
 */
package com.pelretra.application.services.work_manager.worker

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.repository2.ChatRepository3
import app.injection.services.AppWorkerFactory
import javax.inject.Inject

/** Unmutes the stored chats and groups whose mute time has ended (a mute for ever, -1, has none). */
class UpdateChatMuteStatusWorker(
    context: Context,
    params: WorkerParameters,
    private val chatRepository: ChatRepository3
) : Worker(context, params) {

    override fun doWork(): Result = try {
        val now = System.currentTimeMillis()
        val ended = (chatRepository.loadChats().blockingGet() + chatRepository.getAllChats().blockingGet())
            .filter { it.options.muteEnd in 1..now }
        ended.forEach {
            it.options.muteStart = 0
            it.options.muteEnd = 0
        }
        chatRepository.saveChats(ended).blockingAwait()
        Result.success()
    } catch (e: Exception) {
        // Any exception from the loads or the save ends this run as failed rather than retried.
        Log.e(TAG, "unmute failed", e)
        Result.failure()
    }

    class ChatMuteWorkerFactory @Inject constructor(
        private val chatRepository: ChatRepository3
    ) : AppWorkerFactory.ChildWorkerBuilder {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            UpdateChatMuteStatusWorker(appContext, params, chatRepository)
    }

    companion object {
        private const val TAG = "UpdateChatMuteStatus"
    }
}
