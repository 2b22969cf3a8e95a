/*
 * Sticker rows set their listeners once in init and report bindingAdapterPosition inside
 * onPositionValid. bindSticker needs both the attachment's code and its category. With both, it
 * loads Sticker(code, category).path; otherwise it clears the image.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.viewholder.common

import android.view.View
import android.widget.ImageView
import app.chat.contact.base.thread.page.items.holder.BaseChatViewHolder
import com.bumptech.glide.Glide
import com.pelretra.application.extensions.onPositionValid
import com.pelretra.data.model.ComposedChatMessage
import com.pelretra.data.model.Sticker

/**
 * A sticker message's row: the sticker that the message names by its pack and file, shown from this
 * app's own copy of the packs. A tap selects it while messages are selected; a long press starts
 * the selection.
 */
abstract class BaseChatStickerViewHolder(
    view: View,
    private val onSelectClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit
) : BaseChatViewHolder(view) {

    abstract val ivSticker: ImageView

    init {
        view.setOnClickListener { onPositionValid { onSelectClick(bindingAdapterPosition) } }
        view.setOnLongClickListener { onPositionValid { onLongClick(bindingAdapterPosition) } }
    }

    fun bindSticker(model: ComposedChatMessage) {
        val code = model.attach?.code
        val category = model.attach?.category
        // A missing or empty value clears the image and its description, so a recycled row does
        // not keep the last sticker.
        if (code.isNullOrEmpty() || category.isNullOrEmpty()) {
            ivSticker.contentDescription = null
            return Glide.with(ivSticker).clear(ivSticker)
        }
        // The code doubles as the content description read out to accessibility services.
        ivSticker.contentDescription = code
        Glide.with(ivSticker).load(Sticker(code, category).path).into(ivSticker)
    }
}
