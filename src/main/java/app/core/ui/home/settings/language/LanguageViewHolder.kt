/*
 * Binds one language row and turns taps into positions for the list's owner.
 */
package app.core.ui.home.settings.language

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.util.theme.ThemeColors
import app.ui.binding.LanguageRowBinding
import com.pelretra.R
import com.pelretra.data.model.settings.LocaleItem

/** A language's row: its flag and name, marked when it is the language of the app; a tap reports its position. */
class LanguageViewHolder(itemView: View, private val onClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
    private val binding = LanguageRowBinding.bind(itemView)

    init {
        itemView.setOnClickListener {
            // adapterPosition is NO_POSITION while the row is being removed or the list is laid
            // out again, and the tap is then dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) onClick(adapterPosition)
        }
    }

    fun bind(item: LocaleItem, isSelected: Boolean) {
        binding.localeName.text = item.title
        binding.flagImage.setImageResource(item.iconRes)
        itemView.isSelected = isSelected
        // Rows are reused, so the unselected branch must clear any background that an earlier
        // selected item set.
        if (isSelected) {
            // The theme's select_item_bg attribute is resolved here to a resource id.
            itemView.setBackgroundResource(ThemeColors.resolve(itemView.context, R.attr.select_item_bg))
        } else {
            itemView.background = null
        }
    }
}
