/*
 * Picture and video rows add the preview and the video marks to the work of
 * BaseChatAttachViewHolder.bindMessage, which runs first. Without an attachment, nothing beyond
 * that is bound.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelretra.application.utils.DateUtil
import com.pelretra.data.model.ComposedChatMessage
import java.io.File

/**
 * A message with a picture (type 2, or a screenshot's notice, 11) or a video (5): the picture, or the video's first frame, once
 * its file is here; a video's play mark and length.
 */
abstract class BaseChatMediaViewHolder(
    view: View,
    onAttachClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatAttachViewHolder(view, onAttachClick, onLongClick) {

    abstract val ivAttachment: ImageView
    abstract val ivPlayVideo: ImageView
    abstract val rlVideoDuration: View
    abstract val tvVideoDuration: TextView

    override fun bindMessage(model: ComposedChatMessage, searchQuery: String) {
        super.bindMessage(model, searchQuery)
        val attach = model.attach ?: return
        val isVideo = attach.isVideo()
        // The play mark needs the video file to be here; the length shows for any video with a
        // known duration, downloaded or not.
        ivPlayVideo.visibility = if (isVideo && attach.isDownloaded) View.VISIBLE else View.GONE
        rlVideoDuration.visibility = if (isVideo && attach.duration != null) View.VISIBLE else View.GONE
        tvVideoDuration.text = attach.duration?.let { DateUtil.getDisplayTime(it) }.orEmpty()
        // Loading null when the file is missing, instead of skipping the call, replaces whatever
        // image a recycled row still held.
        Glide.with(ivAttachment).load(if (attach.isDownloaded) File(attach.downloadedFullPath) else null).into(ivAttachment)
    }
}
