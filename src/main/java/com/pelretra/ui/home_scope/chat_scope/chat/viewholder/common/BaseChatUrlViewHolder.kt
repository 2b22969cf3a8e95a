package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import com.bumptech.glide.Glide

/**
 * Base view holder for chat messages that show a link preview.
 */
abstract class BaseChatUrlViewHolder(
    view: View,
    private val onForwardClick: (position: Int) -> Unit,
    private val onClick: (position: Int) -> Unit,
    private val onLongClick: (longPressedItemPosition: Int) -> Unit,
) : BaseChatViewHolder(view) {

    /**
     * Subclasses supply these views, so the base constructor must not read them: subclass property
     * initializers have not run yet while this init block executes.
     */
    abstract val tvUrlDomain: TextView
    abstract val tvUrlTitle: TextView
    abstract val tvUrlDescription: TextView
    abstract val ivUrlImage: ImageView
    abstract val ivFavicon: ImageView
    abstract val ivForward: ImageView
    abstract val llMsgSentTop: RoundedLinearLayout

    init {
        view.setOnClickListener { onItemClick() }
        view.setOnLongClickListener { onItemLongClick() }
        // ivForward comes from the subclass, so its listener is attached after construction
        view.post { bindForwardClick() }
    }

    /**
     * Each handler reads bindingAdapterPosition at click time, not at bind time, and passes it to
     * its callback only through onPositionValid.
     */
    private fun onItemClick() = onPositionValid { onClick(bindingAdapterPosition) }

    private fun onItemLongClick() = onPositionValid { onLongClick(bindingAdapterPosition) }

    private fun bindForwardClick() = ivForward.setOnClickListener { handleForwardClick() }

    private fun handleForwardClick() = onPositionValid { onForwardClick(bindingAdapterPosition) }

    fun bind(model: ComposedChatMessage) {
        // A message without urlInfo returns here untouched, so every view keeps whatever an
        // earlier bind gave it.
        val urlInfo = model.message.urlInfo ?: return
        tvUrlDomain.text = urlInfo.domain
        // Visibility is set in both branches so a reused holder never keeps a hidden or shown
        // title from its previous message.
        if (urlInfo.urlTitle.isEmpty()) {
            tvUrlTitle.visibility = View.GONE
        } else {
            tvUrlTitle.visibility = View.VISIBLE
            tvUrlTitle.text = urlInfo.urlTitle
        }
        tvUrlDescription.text = urlInfo.urlDescription
        // An empty image URL hides the preview image rather than handing Glide an empty load.
        if (urlInfo.urlImage.isEmpty()) {
            ivUrlImage.visibility = View.GONE
        } else {
            ivUrlImage.visibility = View.VISIBLE
            Glide.with(ivUrlImage).load(urlInfo.urlImage).into(ivUrlImage)
        }
        // The favicon has no emptiness check and is loaded for every message that has urlInfo.
        Glide.with(ivFavicon).load(urlInfo.pageIconUrl).into(ivFavicon)
    }
}
