/*
 * The base for every row that carries a file. Both listeners are set once in init and report
 * bindingAdapterPosition only inside onPositionValid, so a recycled holder reports the row it
 * shows now. bindMessage picks one of three states for the progress view from the attachment, then
 * binds the optional text. The file and media subclasses call it first and then add their own
 * views.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.view.View
import android.widget.TextView
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView

/**
 * A message row with a file: a tap asks for the file (the adapter fetches or opens it, or selects
 * the row while messages are selected), a long press starts the selection. Its progress view shows
 * the upload of a file being sent and the download of one asked for, and, while the file is not
 * here, the icon that asks for it.
 */
abstract class BaseChatAttachViewHolder(
    view: View,
    private val onAttachClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit
) : BaseChatViewHolder(view) {

    abstract val pbAttachment: AttachProgressView

    /** The text sent with the file, on the rows that show one. */
    open val tvTextMsg: TextView? = null

    init {
        view.setOnClickListener { onPositionValid { onAttachClick(bindingAdapterPosition) } }
        view.setOnLongClickListener { onPositionValid { onLongClick(bindingAdapterPosition) } }
    }

    /** What every row with a file shows: its transfer, and the text sent with it (with [searchQuery] marked). */
    open fun bindMessage(model: ComposedChatMessage, searchQuery: String) {
        // With no attachment, the progress view is hidden and the method ends before the text is
        // touched.
        val attach = model.attach ?: return pbAttachment.hide()
        val progress = attach.downloadProgress
        val uploading = model.isSender && model.message.msgStatusLocal == SENDING
        when {
            // Progress shows only with a value below DONE and a transfer under way. For example, a
            // sent file at 40 while sending shows 40, and so does a received file at 40 that is
            // not yet downloaded. At 100, or with no value at all, a file that is not here falls
            // to the download icon.
            progress != null && progress < DONE && (uploading || !attach.isDownloaded) -> pbAttachment.showProgress(progress)
            !attach.isDownloaded -> pbAttachment.showDownload()
            else -> pbAttachment.hide()
        }
        tvTextMsg?.let {
            it.visibility = if (model.message.text.isEmpty()) View.GONE else View.VISIBLE
            bindText(it, model.message.text, searchQuery)
        }
    }

    private companion object {
        /** A message's local status while MessageSender sends it (and uploads its file). */
        const val SENDING = 2
        const val DONE = 100
    }
}
