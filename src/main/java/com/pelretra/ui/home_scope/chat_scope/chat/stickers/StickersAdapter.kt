/*
 * Shows each sticker's image by Glide from its path, with its code as content description, and
 * passes the tapped Sticker to onClick.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.stickers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StickerItemBinding
import com.bumptech.glide.Glide
import com.pelretra.data.model.Sticker

/** The stickers of a pack, each shown from its asset; a tap picks one. */
class StickersAdapter(
    private val stickers: List<Sticker>,
    private val onClick: (Sticker) -> Unit
) : RecyclerView.Adapter<StickersAdapter.StickerViewHolder>() {

    class StickerViewHolder(val binding: StickerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = stickers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StickerViewHolder(
        StickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ).apply {
        // The position is read at tap time; getOrNull drops a tap while the holder has no
        // position.
        itemView.setOnClickListener { stickers.getOrNull(bindingAdapterPosition)?.let(onClick) }
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val sticker = stickers[position]
        holder.binding.ivSticker.contentDescription = sticker.code
        // Glide ties the load to the image view, so a recycled row's old load gives way to this
        // one.
        Glide.with(holder.binding.ivSticker).load(sticker.path).into(holder.binding.ivSticker)
    }
}
