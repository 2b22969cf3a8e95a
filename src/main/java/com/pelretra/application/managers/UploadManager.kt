/*
 * Uploads an attachment's local file as one multipart form part and reports progress on an io
 * thread. The request body reads the file 8192 bytes at a time and emits a percent after each
 * read, never above 99. The blocking upload call then stores the response's result as serverUrl,
 * and only after that come 100 and completion. Any exception, such as a null localUrl or a failed
 * call, ends the observable with that error.
 */
package com.pelretra.application.managers

import app.network.ApiService
import com.pelretra.data.model.chat.Attach
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Puts the file of a message's attachment on the back end's file store before the message goes
 * out. It hands on the upload's progress in percent; 100 comes once the attachment has its path
 * on the store (serverUrl).
 */
@Singleton
class UploadManager @Inject constructor(private val api: ApiService) {

    fun upload(attach: Attach): Observable<Int> = Observable.create<Int> { emitter ->
        val file = File(attach.localUrl!!)
        val body = object : RequestBody() {
            override fun contentType() = "application/octet-stream".toMediaType()

            override fun contentLength() = file.length()

            override fun writeTo(sink: BufferedSink) {
                file.source().use { source ->
                    var sent = 0L
                    while (true) {
                        val read = source.read(sink.buffer, 8192)
                        if (read == -1L) break
                        sink.emit()
                        sent += read
                        // Scaled to 99 so that 100 is kept for the stored path: 512 of 1024 bytes
                        // gives 49, and the last byte gives 99. An empty file reads -1 at once, so
                        // this line never divides by zero.
                        emitter.onNext((sent * 99 / file.length()).toInt())
                    }
                }
            }
        }
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", file.name, body).build()
        attach.serverUrl = api.uploadFile(form).blockingGet().result
        emitter.onNext(100)
        emitter.onComplete()
    }.subscribeOn(Schedulers.io())
}
