/*
 * Builds ExoPlayer instances for local files and tracks each one in a set until it is released,
 * either one at a time or all together when the screen ends.
 */
package app.chat.sync

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import javax.inject.Inject

/** The players of the media screen's videos: each plays a file here, and all of them end with the screen. */
class ExoPlayerManager @Inject constructor(private val context: Context) {

    /**
     * Holds the players not yet released. release removes a player before releasing it, so
     * releaseAll never releases the same player twice.
     */
    private val players = mutableSetOf<SimpleExoPlayer>()

    /** A player of the file at [path], from [position] ms, prepared but not playing. */
    fun newPlayer(path: String, position: Long): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build().also {
        it.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))), position)
        it.prepare()
        players.add(it)
    }

    fun release(player: SimpleExoPlayer) {
        players.remove(player)
        player.release()
    }

    fun releaseAll() {
        players.forEach { it.release() }
        players.clear()
    }
}
