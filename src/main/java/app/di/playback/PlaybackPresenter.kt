package app.di.playback

import android.content.Context
import app.core.viewmodel.BaseViewModel
import com.pelretra.application.managers.audio.AudioPlaybackManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The voice changer's preview: the clip plays at the pitch chosen until its end, or until stopped. */
class PlaybackPresenter @Inject constructor(
    private val playbackManager: AudioPlaybackManager
) : BaseViewModel<VoiceChangeState>() {

    private var end: Disposable? = null

    /** Plays the clip [fileName] at the voice changer's [pitch] (0 to 15), or stops the preview that plays. */
    fun startPreview(context: Context, fileName: String, pitch: Int) {
        if (stateLiveData.value?.isPlaying == true) return stop()
        playbackManager.loadSound(context, fileName, pitch)
        stateLiveData.value = VoiceChangeState(true)
        end = Completable.timer(playbackManager.getFileDuration(fileName), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { stateLiveData.value = VoiceChangeState(false) }
    }

    private fun stop() {
        end?.dispose()
        playbackManager.stopSound()
        stateLiveData.value = VoiceChangeState(false)
    }

    fun release() {
        end?.dispose()
        playbackManager.stopSound()
    }
}
