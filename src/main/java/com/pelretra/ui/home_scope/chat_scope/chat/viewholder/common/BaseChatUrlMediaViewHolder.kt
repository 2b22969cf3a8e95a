/*
 * Base view holder for chat rows that show a link preview. Tap, long-press and forward-button taps
 * are passed to callbacks with the adapter position. bindUrlInfo shows the link's domain, picks
 * the image or gif view by type and loads the preview with Glide. Subclasses supply the views.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import core.platform.utils.display.dpToPx
import com.pelretra.R
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.UrlInfoTypes

abstract class BaseChatUrlMediaViewHolder(
    view: View,
    private val onForwardClick: (Int) -> Unit,
    private val onSelectionClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit
): BaseChatViewHolder(view) {

    /**
     * A failed load shows the picture drawable, and only the transformed resource is cached on
     * disk.
     */
    private val imageOptions: RequestOptions =
        RequestOptions()
            .error(R.drawable.picture)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * Decode bounds are 280 by 420 dp, converted to pixels once per holder using the view's
     * density.
     */
    private val width: Int = view.context.run { dpToPx(280f).toInt() }
    private val height: Int = view.context.run { dpToPx(420f).toInt() }

    abstract val ivAttachment: ImageView
    abstract val ivGif: ImageView
    abstract val ivForward: AppCompatImageView
    abstract val tvSrc: TextView

    init {
        view.setOnClickListener(::handleItemClick)
        view.setOnLongClickListener(::handleItemLongClick)
        // the forward button is bound once the subclass views are available
        view.post(::bindForwardClick)
    }

    // ========= CLICK HANDLERS ========= //
    private fun handleItemClick(v: View) = onPositionValid { onSelectionClick(adapterPosition) }
    private fun handleItemLongClick(v: View) = onPositionValid { onLongClick(adapterPosition) }

    /**
     * This runs from view.post in init because a subclass's overriding view properties are not yet
     * initialized while the base constructor runs.
     */
    private fun bindForwardClick() = ivForward.setOnClickListener(::handleForwardClick)
    private fun handleForwardClick(v: View) = onPositionValid { onForwardClick(adapterPosition) }
    // ========= CLICK HANDLERS ========= //

    fun bindUrlInfo(model: ComposedChatMessage, isForwardButtonVisible: Boolean) {

        // This is set before the null check so forward visibility still updates when the message
        // has no url info.
        ivForward.isVisible = isForwardButtonVisible
        // Without url info, the method returns and leaves tvSrc and both image views as they were.
        val urlInfo = model.message.urlInfo ?: return
        tvSrc.text = urlInfo.domain

        // Any type other than IMAGE uses ivGif.
        val isImage = urlInfo.type == UrlInfoTypes.IMAGE
        if(isImage) {
            ivGif.isGone = true
            ivAttachment.isVisible = true
        } else {
            ivGif.isVisible = true
            ivAttachment.isGone = true
        }
        with(itemView.context) {

            // override caps the decoded size at width by height, and the image goes into whichever
            // view was made visible above.
            Glide.with(this)
                .load(urlInfo.urlImage)
                .apply(imageOptions.override(width, height))
                .into(if(isImage) ivAttachment else ivGif)
        }
    }
}
