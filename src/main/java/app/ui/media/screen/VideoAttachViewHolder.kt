/*
 * Binds one video attachment to a pager page and owns that page's player, which it takes from
 * exoPlayerManager and hands back on release. releasePlayer keeps the position in progress, so the
 * next player resumePlayer makes starts there. Play changes flow out through onPlayPauseClick, and
 * updatePlayback brings the screen's choice back in.
 */
package app.ui.media.screen

import android.view.View
import app.chat.sync.ExoPlayerManager
import app.ui.binding.MediaPageVideoItemBinding
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.pelretra.application.managers.DownloadsManager
import com.pelretra.data.model.VideoItemState
import com.pelretra.data.model.chat.Attach
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView
import com.pelretra.ui.home_scope.chat_scope.media_screen.BaseViewPagerViewHolder
import com.pelretra.ui.home_scope.chat_scope.media_screen.MediaControllerEvents
import java.io.File

/**
 * A video's page in the media screen: its first frame and, once its file is here, a player with its
 * controls, whose showing and hiding the screen's toolbar follows. Play and pause go to
 * [onPlayPauseClick]; a page that leaves the screen lets its player go and starts again where it was.
 */
class VideoAttachViewHolder(
    private val binding: MediaPageVideoItemBinding,
    downloadsManager: DownloadsManager,
    private val onHideMedia: (MediaControllerEvents) -> Unit,
    private val onPlayPauseClick: (VideoItemState) -> Unit,
    private val exoPlayerManager: ExoPlayerManager
) : BaseViewPagerViewHolder(binding.root, downloadsManager) {

    override val pbLoadProgress: AttachProgressView
        get() = binding.pbAttachmentLoad

    private var player: SimpleExoPlayer? = null

    /** Where the video was when its player went, ms. */
    private var progress = 0L

    /**
     * Added in resumePlayer and removed in releasePlayer, so only the page's current player
     * reports.
     */
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Sends the page's adapter position, the new state and the time reached. Once the
            // player is gone, nothing is sent.
            player?.let { onPlayPauseClick(VideoItemState(bindingAdapterPosition, isPlaying, it.currentPosition)) }
        }
    }

    init {
        // Any visibility but VISIBLE, GONE included, is reported as HIDE.
        binding.vvMediaPage.setControllerVisibilityListener { visibility ->
            onHideMedia(if (visibility == View.VISIBLE) MediaControllerEvents.SHOW else MediaControllerEvents.HIDE)
        }
    }

    fun bindVideoAttach(attach: Attach) {
        // A different message drops the old player. progress is reset after releasePlayer, because
        // releasePlayer stores the old video's position there, and that position would otherwise
        // become the new video's start.
        if (attach.messageId != this.attach?.messageId) {
            releasePlayer()
            progress = 0
        }
        // Set before resumePlayer, which reads it.
        this.attach = attach
        Glide.with(binding.ivVideoThumbnailMediaPage).load(if (attach.isDownloaded) File(attach.downloadedFullPath) else null)
            .into(binding.ivVideoThumbnailMediaPage)
        // Only a page already on screen starts a player here; any other page gets one when
        // resumePlayer is called later.
        if (itemView.isAttachedToWindow) resumePlayer()
    }

    /** Plays or pauses the video as the screen asks; one without a player starts at [position] when it gets one. */
    fun updatePlayback(isPlaying: Boolean, position: Long) {
        // With no player, only the position is kept for the next one and isPlaying is dropped:
        // (true, 5000) leaves progress at 5000.
        val player = player ?: return run { progress = position }
        // Compared with the player's own isPlaying, so a matching state sends nothing to the
        // player.
        if (player.isPlaying != isPlaying) player.playWhenReady = isPlaying
    }

    fun releasePlayer() {
        player?.let {
            progress = it.currentPosition
            // The listener goes before the player is handed back, so nothing the release does is
            // reported as a play change.
            it.removeListener(playerListener)
            exoPlayerManager.release(it)
        }
        // With no player, this still clears the view and hides it, so a second call is harmless.
        player = null
        binding.vvMediaPage.player = null
        binding.vvMediaPage.visibility = View.INVISIBLE
    }

    /** The page shows again: a video whose file is here gets its player. */
    fun resumePlayer() {
        // No attachment, no file yet, or a player already there: nothing happens, so repeated
        // calls make at most one player.
        val attach = attach?.takeIf { it.isDownloaded && player == null } ?: return
        // The new player starts at progress, in ms.
        player = exoPlayerManager.newPlayer(attach.downloadedFullPath, progress).also {
            it.addListener(playerListener)
            binding.vvMediaPage.player = it
        }
        binding.vvMediaPage.visibility = View.VISIBLE
    }
}
