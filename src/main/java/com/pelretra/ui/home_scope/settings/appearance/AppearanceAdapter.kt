/*
 * Lists theme choices as (group, checked) pairs. setItems copies them into the adapter's own list
 * and redraws. Each row shows the theme name, a checkbox taken from the pair, and a divider on
 * every row but the last. The row and its checkbox both report the tapped group and position to
 * onClick. The adapter never changes the checks itself.
 */
package com.pelretra.ui.home_scope.settings.appearance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SettingRowBinding
import com.pelretra.R
import com.pelretra.data.model.settings.Group

/** The themes' rows, the chosen one checked; a tap reports the row's group and position. */
class AppearanceAdapter(
    private val context: Context,
    private val onClick: (Group, Int) -> Unit
) : RecyclerView.Adapter<AppearanceAdapter.ThemeViewHolder>() {

    private val items = mutableListOf<Pair<Group, Boolean>>()

    fun setItems(groups: List<Pair<Group, Boolean>>) {
        items.clear()
        items.addAll(groups)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ThemeViewHolder(SettingRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) = holder.bind(items[position], position == items.lastIndex)

    override fun getItemCount() = items.size

    inner class ThemeViewHolder(private val binding: SettingRowBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The checkbox gets its own listener because it takes its own taps. A tap on it also
            // toggles its shown check until the next setItems.
            binding.root.setOnClickListener { onRowClick() }
            binding.selectCheckbox.setOnClickListener { onRowClick() }
        }

        private fun onRowClick() {
            // Read at tap time. NO_POSITION is skipped, so items is never indexed with it.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(items[position].first, position)
        }

        fun bind(item: Pair<Group, Boolean>, isLast: Boolean) {
            // Light and Dark have their own names, and any other group shows the system theme's
            // name.
            binding.ringtoneName.text = context.getString(when (item.first) {
                Group.Light -> R.string.theme_light
                Group.Dark -> R.string.theme_dark
                else -> R.string.theme_system
            })
            binding.selectCheckbox.isChecked = item.second
            // The shared row layout has a count field that themes do not use, so it is hidden.
            binding.countBlocked.visibility = View.GONE
            // The divider appears only between rows. With 3 items, positions 0 and 1 show it and
            // position 2, the lastIndex, hides it.
            binding.ringtoneItemBorder.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }
}
