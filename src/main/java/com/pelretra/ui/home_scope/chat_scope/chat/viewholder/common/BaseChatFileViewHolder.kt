/*
 * File rows add the name and size to what BaseChatAttachViewHolder.bindMessage draws. They call it
 * first, so the progress view and the text are set before the file's own views.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView

/** A message with a file (type 6): its icon, name and size. A document's preview comes with the media viewer. */
abstract class BaseChatFileViewHolder(
    view: View,
    onAttachClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit
) : BaseChatAttachViewHolder(view, onAttachClick, onLongClick) {

    abstract val tvFileName: TextView
    abstract val tvFileSize: TextView
    abstract val tvPagesSize: TextView
    abstract val ivPdfPreview: ImageView
    abstract val pbPdfAttachment: AttachProgressView

    override fun bindMessage(model: ComposedChatMessage, searchQuery: String) {
        super.bindMessage(model, searchQuery)
        val attach = model.attach
        tvFileName.text = attach?.filename.orEmpty()
        // A missing size leaves the text empty; a byte count becomes a short text, such as 1.5 MB
        // for 1500000.
        tvFileSize.text = attach?.filesize?.let { Formatter.formatShortFileSize(itemView.context, it) }.orEmpty()
        // The page count, the preview and the preview's progress view are hidden on every bind.
        tvPagesSize.visibility = View.GONE
        ivPdfPreview.visibility = View.GONE
        pbPdfAttachment.hide()
    }
}
