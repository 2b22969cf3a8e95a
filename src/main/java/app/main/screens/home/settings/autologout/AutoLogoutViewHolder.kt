/*
 * Binds one settings option to a row and reports taps by adapter position; the row only shows
 * option.checked, so what a tap changes is decided by the caller.
 */
package app.main.screens.home.settings.autologout

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SettingRowBinding
import com.pelretra.data.model.settings.SettingsOption

/** A row of a settings choice: its text and its tick; a tap on the row tells its position. */
class AutoLogoutViewHolder(view: View, private val onClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
    private val binding = SettingRowBinding.bind(view)

    init {
        // With the checkbox unclickable, a tap on it falls through to the row's listener.
        // bindingAdapterPosition is RecyclerView.NO_POSITION while the row is being removed.
        binding.selectCheckbox.isClickable = false
        itemView.setOnClickListener { onClick(bindingAdapterPosition) }
    }

    /** The last row of a list has no border under it. */
    fun bindItem(option: SettingsOption, isLastItem: Boolean) {
        binding.ringtoneName.text = option.text
        binding.selectCheckbox.isVisible = true
        binding.selectCheckbox.isChecked = option.checked
        binding.countBlocked.isVisible = false
        binding.ringtoneItemBorder.isVisible = !isLastItem
    }
}
