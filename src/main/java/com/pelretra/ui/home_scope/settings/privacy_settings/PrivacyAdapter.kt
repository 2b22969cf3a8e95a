/*
 * Flattens the privacy settings into a fixed list of rows that is built once, at construction,
 * from string resources. Headers use one layout, while choices and entries both use the
 * setting-row layout. The number of rows never changes, so setValue and setText only flip the tick
 * or the text on rows that already exist, then redraw everything. A click is mapped back to its
 * row by adapter position, which keeps taps and rows matched because the list is fixed.
 */
package com.pelretra.ui.home_scope.settings.privacy_settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.main.screens.home.settings.autologout.AutoLogoutViewHolder
import app.ui.binding.HeaderRowBinding
import app.ui.binding.SettingRowBinding
import com.pelretra.R
import com.pelretra.data.model.settings.Group
import com.pelretra.data.model.settings.SettingsOption

/**
 * The privacy settings as one list: a title over the choices of each group (who sees the online
 * state, the picture, the status; the auto-lock), and the entries of the block list (with its
 * count) and the sessions. A tap tells the group and the choice's position in it (0 for an entry).
 */
class PrivacyAdapter(private val context: Context, private val onClick: (Group, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Three kinds of row share one list, but getItemViewType only tells headers apart from
     * everything else.
     */
    private sealed class Row {
        class Header(val title: String) : Row()
        /**
         * index is the 0-based place of the choice within its group, and isLast is passed to
         * bindItem for the final choice of a group.
         */
        class Choice(val option: SettingsOption, val index: Int, val isLast: Boolean) : Row()
        /**
         * text is mutable and starts empty, which keeps the count label hidden until setText gives
         * it a value.
         */
        class Entry(val group: Group, val title: String, var text: String = "") : Row()
    }

    /**
     * The order of these calls is the order on screen, and the three visibility groups share the
     * same three levels.
     */
    private val rows: List<Row> = mutableListOf<Row>().apply {
        val levels = listOf(R.string.privacy_everybody, R.string.privacy_my_contacts, R.string.privacy_nobody)
        choices(Group.OnlineStatus, R.string.privacy_online_status, levels)
        choices(Group.ProfilePicture, R.string.privacy_profile_picture, levels)
        choices(Group.Status, R.string.privacy_status, levels)
        add(Row.Entry(Group.BlockList, context.getString(R.string.setting_items_block_list)))
        // Five choices here, so their indexes run from 0 to 4.
        choices(Group.AutoLogout, R.string.setting_items_auto_logout, listOf(R.string.autologout_options_never,
            R.string.autologout_options_1_minute, R.string.autologout_options_5_minutes,
            R.string.autologout_options_1_hour, R.string.autologout_options_1_day))
        add(Row.Entry(Group.Sessions, context.getString(R.string.label_sessions)))
    }

    /**
     * Adds one header, then one Choice per text; with three texts the indexes are 0, 1 and 2, and
     * isLast is true only for 2.
     */
    private fun MutableList<Row>.choices(group: Group, title: Int, texts: List<Int>) {
        add(Row.Header(context.getString(title)))
        texts.forEachIndexed { index, text ->
            add(Row.Choice(SettingsOption(group, context.getString(text)), index, index == texts.lastIndex))
        }
    }

    /** Ticks the choice [value] of [group], counted from 1 (0 ticks none). */
    fun setValue(group: Group, value: Int) {
        // The value counts from 1 while index counts from 0: value 2 ticks the choice at index 1
        // and unticks the rest of the group, and value 0 matches no index, so every choice is
        // cleared. The SettingsOption objects are changed in place.
        rows.forEach { if (it is Row.Choice && it.option.group == group) it.option.checked = it.index == value - 1 }
        // Redraws the whole list, not only the group that changed.
        notifyDataSetChanged()
    }

    /** The text beside the entry of [group]. */
    fun setText(group: Group, text: String) {
        // Every entry of the group receives the text; an empty string hides the label on the next
        // bind.
        rows.forEach { if (it is Row.Entry && it.group == group) it.text = text }
        notifyDataSetChanged()
    }

    /**
     * Choices and entries both map to ROW, so there are only two view types.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is Row.Header) HEADER else ROW

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == HEADER) {
            // Headers get a plain holder that takes no clicks.
            object : RecyclerView.ViewHolder(HeaderRowBinding.inflate(inflater, parent, false).root) {}
        } else {
            // The click looks the row up again by position. getOrNull guards against a position
            // outside the list, and a header falls into the empty branch.
            AutoLogoutViewHolder(SettingRowBinding.inflate(inflater, parent, false).root) { position ->
                when (val row = rows.getOrNull(position)) {
                    is Row.Choice -> onClick(row.option.group, row.index)
                    is Row.Entry -> onClick(row.group, 0)
                    else -> {}
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Header -> HeaderRowBinding.bind(holder.itemView).text.text = row.title
            is Row.Choice -> (holder as AutoLogoutViewHolder).bindItem(row.option, row.isLast)
            is Row.Entry -> {
                (holder as AutoLogoutViewHolder).bindItem(SettingsOption(row.group, row.title), true)
                // Adjusts the row after bindItem: entries never show the checkbox, and the count
                // shows only when the text is non-empty.
                SettingRowBinding.bind(holder.itemView).apply {
                    selectCheckbox.isVisible = false
                    countBlocked.isVisible = row.text.isNotEmpty()
                    countBlocked.text = row.text
                }
            }
        }
    }

    private companion object {
        const val HEADER = 0
        const val ROW = 1
    }
}
