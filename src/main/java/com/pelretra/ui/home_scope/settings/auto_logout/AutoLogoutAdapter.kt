/*
 * Shows five fixed auto-logout choices in a RecyclerView and keeps exactly one of them checked. A
 * tap on a row goes through the holder's callback to setSelectedPosition, which updates the
 * checked flags and redraws the list. It then goes to onSelectionChange so the owner can react.
 */
package com.pelretra.ui.home_scope.settings.auto_logout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.screens.home.settings.autologout.AutoLogoutViewHolder
import com.pelretra.R
import com.pelretra.data.model.settings.Group
import com.pelretra.data.model.settings.SettingsOption

class AutoLogoutAdapter(private val context: Context, private val onSelectionChange: (Int) -> Unit) :
    RecyclerView.Adapter<AutoLogoutViewHolder>() {

    /**
     * The index in this list is the value passed to onSelectionChange, so reordering these entries
     * changes what each position means.
     */
    private val items: ArrayList<SettingsOption> = arrayListOf(
        SettingsOption(
            group = Group.AutoLogout,
            text = context.getString(R.string.autologout_options_never)
        ),
        SettingsOption(
            group = Group.AutoLogout,
            text = context.getString(R.string.autologout_options_1_minute)
        ),
        SettingsOption(
            group = Group.AutoLogout,
            text = context.getString(R.string.autologout_options_5_minutes)
        ),
        SettingsOption(
            group = Group.AutoLogout,
            text = context.getString(R.string.autologout_options_1_hour)
        ),
        SettingsOption(
            group = Group.AutoLogout,
            text = context.getString(R.string.autologout_options_1_day)
        )
    )
    /**
     * Starts at 1, so a first setSelectedPosition(1) sets the flags but skips the redraw.
     */
    private var prevPosition: Int = 1

    /**
     * Passed to the holder so the final row, index 4, can be told apart from the rest.
     */
    private val SettingsOption.isLastItem: Boolean
        get() = items.indexOf(this) == items.lastIndex

    override fun onBindViewHolder(holder: AutoLogoutViewHolder, position: Int) {
        val setting: SettingsOption = items[position]

        holder.bindItem(
            items[position],
            setting.isLastItem
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoLogoutViewHolder =
        LayoutInflater.from(context).inflate(R.layout.setting_row, parent, false).let {
            // The selection is applied here before onSelectionChange runs, so the check moves at
            // once and a later call with the same position redraws nothing.
            AutoLogoutViewHolder(it) { position ->
                setSelectedPosition(position)
                onSelectionChange(position)
            }
        }

    fun setSelectedPosition(position: Int) {
        items.forEachIndexed { index, settingsOption ->
            settingsOption.checked = index == position
        }
        // Rebinds every row only when the choice changes, e.g. moving from 1 to 3; repeating 3
        // leaves the views alone.
        if (prevPosition != position) {
            notifyDataSetChanged()
        }

        prevPosition = position
    }

    override fun getItemCount(): Int = items.size
}
