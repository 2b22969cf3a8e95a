/*
 * Records one clip at a time. startRecording creates an AacEncoder that writes into a stream whose
 * close completes the clip's SingleSubject, and stopRecording stops the encoder and returns that
 * subject. isRecording and duration depend on whether an encoder is held. Every clip uses the same
 * file name and FileOutputStream truncates it, so a clip's file is overwritten once the next clip
 * starts.
 */
package com.pelretra.application.managers.audio

import android.content.Context
import android.os.SystemClock
import app.audio.encoder.AacEncoder
import app.injection.TempFileManager
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.io.File
import java.io.FileOutputStream

/**
 * Records the microphone into a voice clip: AacEncoder reads it (AudioRecord) and writes its AAC
 * frames, each behind its ADTS header, to a file of the app's audio folder (TempFileManager).
 */
class AudioRecordManager(context: Context) {

    private val tempFileManager = TempFileManager(context)

    private var encoder: AacEncoder? = null

    private var startTime = 0L

    /** The clip, once the encoder has written all of it and closed its file. */
    private var written = SingleSubject.create<File>()

    val isRecording: Boolean
        get() = encoder != null

    /** The length of the clip so far, in ms. */
    val duration: Long
        get() = if (isRecording) SystemClock.elapsedRealtime() - startTime else 0L

    /** Starts a new clip; an error when the microphone can't be read. */
    fun startRecording() {
        if (isRecording) return
        val output = tempFileManager.getAudioFile(FILE_NAME)
        val done = SingleSubject.create<File>()
        val aacEncoder = AacEncoder()
        written = done
        encoder = aacEncoder
        startTime = SystemClock.elapsedRealtime()
        val stream = object : FileOutputStream(output) {
            // The clip is reported only after super.close, once its bytes are in the file.
            override fun close() {
                super.close()
                done.onSuccess(output)
            }
        }
        try {
            aacEncoder.start(stream)
        } catch (e: Exception) {
            // Cleared so that a later startRecording can run again, and the error is passed on.
            encoder = null
            stream.close()
            throw e
        }
    }

    /** Ends the clip: the file once all of it is written. */
    fun stopRecording(): Single<File> {
        val aacEncoder = encoder ?: return Single.error(IllegalStateException("not recording"))
        // Cleared before stop, so isRecording reads false at once while the encoder finishes.
        encoder = null
        aacEncoder.stop()
        return written
    }

    /** Ends the clip and throws it away. */
    fun cancelRecording() {
        // The not-recording error is ignored; otherwise the file is deleted once it is written.
        stopRecording().subscribe({ it.delete() }, {})
    }

    private companion object {
        const val FILE_NAME = "voice.aac"
    }
}
