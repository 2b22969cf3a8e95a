/*
 * Plays audio files through one MediaPlayer for seekable playback with progress tracking, and
 * through a one-stream SoundPool for short clips played at a chosen pitch. It publishes the
 * current path to subscribers. play() swaps in a new player, prepares it asynchronously, and then
 * starts it, seeking first when progress is nonzero. It also posts a PlaybackTicker on the main
 * looper, which reports percent progress every tickDuration ms until playback stops. stop, pause
 * and reset cancel that ticker, and seekTo acts only when the given path matches the current one.
 */
package com.pelretra.application.managers.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.pelretra.R
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.min

@javax.inject.Singleton
class AudioPlaybackManager @javax.inject.Inject constructor(
    private val context: Context
) {

    /**
     * Pitch strings indexed by pitchIndex and parsed as floats; an index outside the array throws.
     */
    private val pitchValues = context.resources.getStringArray(R.array.pitch_value)

    private var soundPool: SoundPool? = null
    private var streamId = 0
    /**
     * -1 means no sample is loaded, so loadSound skips the unload.
     */
    private var soundId = -1

    /**
     * An empty string means no current audio; reset() restores it.
     */
    private val currentPath = BehaviorSubject.createDefault("")

    /**
     * Replaced on every fresh play(); the previous instance is released first.
     */
    private var mediaPlayer = MediaPlayer()

    private val mediaPlayerAttrs = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    private val playingHandler = Handler(Looper.getMainLooper())

    /**
     * Delay in ms between ticks, set each time a new player becomes prepared.
     */
    private var tickDuration = 0L
    private var playingRunnable: PlaybackTicker? = null

    init {
        soundPool = initSoundPool()
    }

    private fun startPlayingHandler() {
        playingRunnable?.let(playingHandler::post)
    }

    private fun stopPlayingHandler() {
        playingRunnable?.let(playingHandler::removeCallbacks)
    }

    val duration: Int
        get() = mediaPlayer.duration

    val position: Int
        get() = mediaPlayer.currentPosition

    val isEnded: Boolean
        get() = position == duration

    /**
     * Integer percent, for example 45000 ms into a 180000 ms track gives 25; a zero duration
     * yields 0 instead of dividing by zero.
     */
    val progress: Int
        get() = with(mediaPlayer.currentPosition) {
            when {
                this == 0 -> 0
                duration != 0 -> (100f * this / duration).toInt()
                else -> 0
            }
        }

    val pathObservable: Observable<String>
        get() = currentPath.hide()

    private val currentAudio: String?
        get() = currentPath.value


    private fun initSoundPool(): SoundPool? {
        // Returns the existing pool if one was already built; init is the only caller.
        if (soundPool == null) {
            soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val audioAttrs = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                SoundPool.Builder()
                    .setAudioAttributes(audioAttrs)
                    .setMaxStreams(1)
                    .build()
            } else {
                SoundPool(1, AudioManager.STREAM_MUSIC, 0)
            }
        }
        return soundPool
    }

    fun reset() {
        stop()
        this.currentPath.onNext("")
    }

    fun play(
        path: String,
        progress: Int,
        pitchIndex: Int,
        onFinish: () -> Unit,
        onTick: (Int) -> Unit,
        changePlaybackState: () -> Unit = {}
    ) {
        // The same path while playing toggles to pause; any other case, including a paused track,
        // builds a new player and restarts at the given progress.
        if (currentAudio == path && mediaPlayer.isPlaying) {
            stopPlayingHandler()
            mediaPlayer.pause()
        } else {
            // The old player is stopped only while it is playing, and is always released before
            // being replaced.
            if (mediaPlayer.isPlaying) {
                changePlaybackState()
                stopPlayingHandler()
                mediaPlayer.stop()
            }
            mediaPlayer.release()
            val player = MediaPlayer()
            player.setDataSource(path)
            player.setAudioAttributes(mediaPlayerAttrs)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val params = PlaybackParams()
                val pitch = pitchValues[pitchIndex]
                params.pitch = pitch.toFloat()
                player.playbackParams = params
            }
            player.setOnPreparedListener {
                val mediaPlayerDuration = player.duration
                // Durations under 1000 are multiplied by 1000 only for tick timing. For example,
                // 500 becomes 500000, and 500000/298 is about 1677, which the cap reduces to 1000.
                // A 180000 ms track ticks about every 604 ms.
                val duration = if (mediaPlayerDuration < 1000) mediaPlayerDuration * 1000 else mediaPlayerDuration
                // Roughly 298 ticks per track, never longer than MAX_TICK_DURATION apart
                tickDuration = min(duration.toLong() / 298, MAX_TICK_DURATION)
                playingRunnable = PlaybackTicker(onTick)
                if (progress == 0) {
                    player.start()
                    startPlayingHandler()
                } else {
                    // The seek runs before start, and playback and ticking begin only in the
                    // seek-complete callback.
                    seekCurrentTrack(progress)
                    player.setOnSeekCompleteListener {
                        player.start()
                        startPlayingHandler()
                    }
                }
            }
            player.setOnCompletionListener { onFinish() }
            player.prepareAsync()
            // These assignments run before the prepared callback fires, so seekCurrentTrack there
            // already sees the new player and path.
            mediaPlayer = player
            currentPath.onNext(path)
        }
    }

    fun loadSound(context: Context, outputFilePath: String, pitchIndex: Int) {
            this.currentPath.onNext(outputFilePath)
            val pitchValues = context.resources.getStringArray(R.array.pitch_value)
            // Unloading the previous sample keeps only one loaded at a time.
            if (soundId != -1) soundPool!!.unload(soundId)
            soundId =
                soundPool!!.load(outputFilePath, 1)
            // The pitch value is passed as the playback rate, and playback starts only once the
            // load completes.
            soundPool!!.setOnLoadCompleteListener { _, _, _ ->
                streamId =
                    soundPool!!.play(
                        soundId,
                        1f,
                        1f,
                        1,
                        0,
                        pitchValues[pitchIndex].toFloat()
                    )
            }
        }

    inner class PlaybackTicker(private val onTick: (Int) -> Unit) : Runnable {

        override fun run() {
            // The ticker reschedules itself while playing and stops once the player is paused,
            // stopped or finished.
            if (mediaPlayer.isPlaying) {
                onTick(progress)
                playingHandler.postDelayed(this, tickDuration)
            } else {
                playingHandler.removeCallbacks(this)
            }

        }
    }


    /**
     * Relies on currentPath always holding a value, which its default guarantees.
     */
    private fun seekCurrentTrack(progress: Int) = seekTo(progress, currentAudio!!)


    fun seekTo(progress: Int, path: String) {
        if (currentAudio != path) return

        val durationInMs = duration
        val playedPercent = progress / 100f
        // For example, progress 25 on a 180000 ms track seeks to 45000 ms.
        val startPeriod = (durationInMs * playedPercent).toInt()
        mediaPlayer.seekTo(startPeriod)
    }

    fun setCurrentPath(path: String) = currentPath.onNext(path)

    fun stop() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        stopPlayingHandler()
    }

    fun stopSound() {
        soundPool?.stop(streamId)
    }

    fun getFileDuration(fileName: String?): Long {
        // Returns 0 for a null, empty or missing file, on any caught error, or when the player
        // reports -1.
        if (fileName.isNullOrEmpty()) return 0

        if (!File(fileName).exists()) return 0

        var duration: Long = 0
        MediaPlayer().run {
            try {
                FileInputStream(File(fileName)).use {
                    setDataSource(it.fd)
                    prepare()
                    val playerDuration = getDuration()
                    duration = playerDuration.let {
                        when(it) {
                            -1 -> 0
                            else -> it
                        }
                    }.toLong()
                }
            } catch (e: IOException) {
                Log.e("AudioPlaybackManager", e.localizedMessage)
            } catch (e: IllegalArgumentException) {
                Log.e("AudioPlaybackManager", e.localizedMessage)
            } catch (e: IllegalStateException) {
                Log.e("AudioPlaybackManager", e.localizedMessage)
            } finally {
                // The temporary player is released whether or not preparation succeeded.
                this.release()
            }

            return duration
        }
    }

    fun pause() {
        // The check keeps pause() from being called on a player that is not playing.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            stopPlayingHandler()
        }
    }


    private companion object {

        /**
         * Upper bound on the tick interval, so long tracks still update at least once per second.
         */
        const val MAX_TICK_DURATION = 1000L
    }

}
