/*
 * A frame that inflates its ring and icon once and shows one of three states by toggling
 * visibility. Each show call sets every view it needs, so the calls may come in any order.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.AttachProgressBinding

/**
 * The transfer of a message's file on its row: the ring with the share sent or received while it
 * loads, else the icon that asks for the file.
 */
class AttachProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this frame.
     */
    private val binding = AttachProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /** The share of the file loaded so far, in percent; shows the ring. */
    fun showProgress(progress: Int) {
        visibility = View.VISIBLE
        binding.progressView.visibility = View.VISIBLE
        binding.progressView.progress = progress
        // The icon is hidden so only the ring shows; showDownload does the reverse.
        binding.progressStateIcon.visibility = View.GONE
    }

    /** The file is not on this device: shows the icon that asks for it. */
    fun showDownload() {
        visibility = View.VISIBLE
        binding.progressView.visibility = View.GONE
        binding.progressStateIcon.visibility = View.VISIBLE
    }

    /** Nothing to load. */
    fun hide() {
        // Only the frame is hidden; the children keep their last state until a show call sets
        // them.
        visibility = View.GONE
    }
}
