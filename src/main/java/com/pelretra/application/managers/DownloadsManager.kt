/*
 * download skips repeats by keeping message IDs in loading, then streams the CDN response through
 * save on an io thread. save writes a temporary file and stores each rise in progress through
 * setProgress, which saves the attach and waits. Only after the rename does it set localUrl and
 * 100. Any error stores a null progress, and the ID always leaves loading at the end.
 */
package com.pelretra.application.managers

import android.util.Log
import app.data.repository2.MessageDao
import app.data.repository2.PreferencesRepository2
import app.network.ApiCdnService
import com.pelretra.application.utils.DownloadHelper
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.chat.Attach
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Brings the files of messages from the back end's file store (the CDN) to this device. A file goes
 * first to the download helper's temporary folder and, once whole, to its place among its chat's
 * files; meanwhile its progress in percent goes on the attachment, which then names the file
 * (localUrl). A file asked for again while it comes is not asked twice; one that fails can be asked
 * for again.
 */
@Singleton
class DownloadsManager @Inject constructor(
    private val apiCdnService: ApiCdnService,
    private val downloadHelper: DownloadHelper,
    private val messageDao: MessageDao,
    private val preferencesRepository: PreferencesRepository2
) {
    private val loading: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    private val downloads = CompositeDisposable()

    /** Fetches the file of [attach], in the background, unless it is here or already coming. */
    fun download(attach: Attach) {
        val serverUrl = attach.serverUrl
        // add returns false when the messageId is already in loading, so a repeated call returns
        // here.
        if (serverUrl.isNullOrEmpty() || attach.isDownloaded || !loading.add(attach.messageId)) return
        // Read once, so progress is saved under the account that started the download even if the
        // current account changes.
        val profileId = preferencesRepository.profileId
        val target = attach.copy()
        // save and setProgress are given target, made by attach.copy(); doFinally frees the
        // messageId after success or failure.
        downloads.add(apiCdnService.download(UrlCreator(preferencesRepository).makeUrl(serverUrl))
            .flatMapCompletable { body -> Completable.fromAction { save(profileId, target, body) } }
            .doOnError { setProgress(profileId, target, null) }
            .doFinally { loading.remove(attach.messageId) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Log.e(TAG, "file of message ${attach.messageId} not downloaded: $it") }))
    }

    /** Writes the file as it comes, with its progress on [attach], and moves it to its place once whole. */
    private fun save(profileId: String, attach: Attach, body: ResponseBody) {
        val chatId = attach.chatId.orEmpty()
        val name = attach.filename ?: attach.messageId
        val temporary = File(downloadHelper.getOrCreateFileDirectory(true, chatId, attach.messageId, name, false))
        val file = File(downloadHelper.getOrCreateFileDirectory(false, chatId, attach.messageId, name, false))
        // A length of 0 or less falls back to the attach's filesize, then to -1, which keeps
        // progress at 0 until the end.
        val total = body.contentLength().takeIf { it > 0 } ?: attach.filesize ?: -1L
        setProgress(profileId, attach, 0)
        body.use {
            FileOutputStream(temporary).use { output ->
                val input = body.byteStream()
                val buffer = ByteArray(BUFFER_SIZE)
                var loaded = 0L
                var shown = 0
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    loaded += read
                    // Scaled to 99 so that 100 stays reserved for the moved file; for example, 505
                    // of 1000 bytes gives 49. Only a rise is saved.
                    val progress = if (total > 0) (loaded * 99 / total).toInt().coerceAtMost(99) else 0
                    if (progress > shown) {
                        shown = progress
                        setProgress(profileId, attach, progress)
                    }
                }
            }
        }
        // An older file at the target is removed first; if the rename fails, the error path saves
        // a null progress.
        downloadHelper.deleteFileIfExists(file.path)
        if (!downloadHelper.renameToFile(temporary.path, file.path)) throw IOException("$temporary not moved to $file")
        attach.localUrl = file.path
        setProgress(profileId, attach, DONE)
    }

    private fun setProgress(profileId: String, attach: Attach, progress: Int?) {
        attach.downloadProgress = progress
        // blockingAwait holds the io thread until the row is saved, so the progress values are
        // stored in order.
        messageDao.saveAttach(profileId, attach).blockingAwait()
    }

    private companion object {
        const val TAG = "DownloadsManager"
        const val BUFFER_SIZE = 8192
        const val DONE = 100
    }
}
