/*
 * Shows each string of emojis as a centred text cell and hands the tapped string to onClick; the
 * list is fixed for the adapter's life.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.stickers

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/** The emoji of the panel's first page; a tap types one. */
class EmojiAdapter(
    private val emojis: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {

    class EmojiViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = emojis.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val view = AppCompatTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            // setTextSize takes this value as sp.
            textSize = EMOJI_SIZE_SP
            // PADDING_DP converted to pixels by screen density: at density 2.0, 6 dp gives 12 px
            // on each side.
            val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return EmojiViewHolder(view).apply {
            // The listener is set once per holder and reads the position at tap time. getOrNull
            // skips a tap whose holder has no position (-1).
            view.setOnClickListener { emojis.getOrNull(bindingAdapterPosition)?.let(onClick) }
        }
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.view.text = emojis[position]
    }

    private companion object {
        const val EMOJI_SIZE_SP = 26f
        const val PADDING_DP = 6
    }
}
