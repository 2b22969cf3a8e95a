/*
 * Holds the single playing state. The screen feeds each change in and pauses whatever state it
 * gets back.
 */
package app.chat.sync

import com.pelretra.data.model.VideoItemState
import javax.inject.Inject

/** The video that plays in the media screen: one at a time. */
class VideoManager @Inject constructor() {

    private var playing: VideoItemState? = null

    /** Takes a video's [state]; when another starts, the one that played, to be paused. */
    fun onStateChanged(state: VideoItemState): VideoItemState? {
        // Example: A at position 0 is playing and B at position 2 starts. A comes back paused and
        // B is held. If A pauses itself instead, the held state is cleared and nothing is
        // returned.
        val stopped = playing?.takeIf { state.isPlaying && it.position != state.position }?.copy(isPlaying = false)
        if (state.isPlaying) playing = state else if (playing?.position == state.position) playing = null
        return stopped
    }

    /** The video that plays, to be paused: its page has left the screen. */
    fun pause(): VideoItemState? = playing?.copy(isPlaying = false).also { playing = null }
}
