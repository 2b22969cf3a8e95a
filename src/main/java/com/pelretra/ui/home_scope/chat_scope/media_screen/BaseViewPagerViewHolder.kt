/*
 * Base for the media pager's page holders, keeping each page's download state on screen. Setting
 * attach redraws the progress view, which subclasses supply, through bindAttachStatus.
 * controllerEvents flips a per-page flag on every read to tell the screen whether to show or hide
 * its controls.
 */
package com.pelretra.ui.home_scope.chat_scope.media_screen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelretra.application.managers.DownloadsManager
import com.pelretra.data.model.chat.Attach
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView

/**
 * A page of the media screen: a picture or a video. Its progress view shows the download of its file
 * while it comes and, while the file is not here, the icon whose tap fetches it.
 */
abstract class BaseViewPagerViewHolder(
    view: View,
    private val downloadsManager: DownloadsManager
) : RecyclerView.ViewHolder(view) {

    abstract val pbLoadProgress: AttachProgressView

    /** The page's attachment; its transfer shows as it is set. */
    var attach: Attach? = null
        set(value) {
            field = value
            // A null attach leaves the progress view as it was.
            value?.let(::bindAttachStatus)
        }

    private var controlsShown = true

    /** A tap on the page: the screen's controls hide if they showed, and show again at the next tap. */
    val controllerEvents: MediaControllerEvents
        get() {
            // Each read flips the flag, so read it only once per tap; the first read gives HIDE.
            controlsShown = !controlsShown
            return if (controlsShown) MediaControllerEvents.SHOW else MediaControllerEvents.HIDE
        }

    fun bindAttachStatus(attach: Attach) {
        val progress = attach.downloadProgress
        when {
            attach.isDownloaded -> pbLoadProgress.hide()
            // E.g. 40 shows the bar at 40; null, or 100 and above, without the file shows the
            // fetch icon.
            progress != null && progress < DONE -> pbLoadProgress.showProgress(progress)
            else -> pbLoadProgress.showDownload()
        }
        // Set on every bind so a tap fetches the current attach; it is set even when the file is
        // already here.
        pbLoadProgress.setOnClickListener { downloadsManager.download(attach) }
    }

    private companion object {
        const val DONE = 100
    }
}
