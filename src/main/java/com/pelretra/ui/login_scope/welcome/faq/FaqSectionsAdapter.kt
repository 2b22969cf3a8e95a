/*
 * Shows a FAQ as one flat list that mixes section headers with questions. Each row's view type is
 * chosen from its element's class, so the binding created for a row always matches the element
 * bound into it. A question row starts with its answer hidden and the arrow at 0°. A tap flips the
 * answer's visibility and turns the arrow to 180° when the answer shows. The open or closed state
 * lives only in the row's views.
 */
package com.pelretra.ui.login_scope.welcome.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.ui.login.welcome.faq.FaqHeader
import app.core.ui.login.welcome.faq.FaqItem
import app.di.factory.faq.FaqMarker
import app.ui.binding.FaqListItemHeaderBinding
import app.ui.binding.LayoutFaqListItemSubitemBinding

/** Section headers and questions; a tap on a question shows or hides its answer. */
class FaqSectionsAdapter(context: Context, private val sections: List<FaqMarker>) :
    RecyclerView.Adapter<FaqSectionsAdapter.Holder>() {

    private val inflater = LayoutInflater.from(context)

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only FaqHeader counts as a header; every other FaqMarker is drawn as a question and must be
     * a FaqItem, or the cast when binding fails.
     */
    override fun getItemViewType(position: Int) = if (sections[position] is FaqHeader) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        if (viewType == HEADER) FaqListItemHeaderBinding.inflate(inflater, parent, false)
        else LayoutFaqListItemSubitemBinding.inflate(inflater, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Switching on the binding's class, not on the position, keeps header and question code
        // apart. The casts hold because getItemViewType picked the layout from the same element.
        when (val binding = holder.binding) {
            is FaqListItemHeaderBinding -> binding.tvTitle.text = (sections[position] as FaqHeader).title
            is LayoutFaqListItemSubitemBinding -> {
                val item = sections[position] as FaqItem
                binding.title.text = item.question
                binding.description.text = item.answer
                // Every bind resets the row to closed. A recycled row therefore never shows the
                // answer or arrow that another question left open, and a question scrolled away
                // and back comes back closed.
                binding.description.isVisible = false
                binding.arrow.rotation = 0f
                // The listener is set again on every bind, so it always acts on the views of the
                // question the row currently shows.
                binding.root.setOnClickListener {
                    binding.description.isVisible = !binding.description.isVisible
                    binding.arrow.rotation = if (binding.description.isVisible) 180f else 0f
                }
            }
        }
    }

    override fun getItemCount() = sections.size

    private companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
