/*
 * Renders a mixed settings list by mapping each item's class to a view type, inflating the
 * matching row, and binding it with the same class check. Every row created here gets one tap
 * listener that looks up the item by current position. Drop-down rows are the exception: their
 * holder receives its own position callback. setItems replaces the list and redraws all rows.
 */
package com.pelretra.ui.home_scope.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.openintent.DropDownViewHolder
import app.ui.binding.LayoutSettingsItemAccountBinding
import app.ui.binding.LayoutSettingsItemBinding
import app.ui.binding.SettingsItemAddAccountBinding
import app.ui.binding.SettingsItemDropdownBinding
import app.ui.binding.SettingsItemProfileBinding
import com.bumptech.glide.Glide
import com.pelretra.R
import com.pelretra.data.model.settings.AccountMenuItem
import com.pelretra.data.model.settings.AddAccountMenuItem
import com.pelretra.data.model.settings.DropDownMenuItem
import com.pelretra.data.model.settings.ProfileMenuItem
import com.pelretra.data.model.settings.SettingsMenuItem
import com.pelretra.data.model.settings.SimpleMenuItem

/** The settings menu's rows, each of its kind; a tap on one goes to [onClick]. */
class SettingsAdapter(private val onClick: (SettingsMenuItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setItems, never changed in place.
     */
    private var items: List<SettingsMenuItem> = emptyList()

    fun setItems(items: List<SettingsMenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The view type follows the item's class. Any class not listed gets the SIMPLE row.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ProfileMenuItem -> PROFILE
        is AccountMenuItem -> ACCOUNT
        is AddAccountMenuItem -> ADD_ACCOUNT
        is DropDownMenuItem -> DROP_DOWN
        is SimpleMenuItem -> SIMPLE
        else -> SIMPLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            PROFILE -> ProfileHolder(SettingsItemProfileBinding.inflate(inflater, parent, false))
            ACCOUNT -> AccountHolder(LayoutSettingsItemAccountBinding.inflate(inflater, parent, false))
            // An add-account row has nothing to bind; only its tap matters.
            ADD_ACCOUNT -> object : RecyclerView.ViewHolder(SettingsItemAddAccountBinding.inflate(inflater, parent, false).root) {}
            // This `return` skips the shared tap listener below. The drop-down holder gets its own
            // callback, which maps a position to an item and ignores NO_POSITION.
            DROP_DOWN -> return DropDownViewHolder(SettingsItemDropdownBinding.inflate(inflater, parent, false)) { position ->
                if (position != RecyclerView.NO_POSITION) onClick(items[position])
            }
            else -> SimpleHolder(LayoutSettingsItemBinding.inflate(inflater, parent, false))
        }
        // The position is read at tap time. NO_POSITION, for a row being removed or not yet laid
        // out, is dropped rather than used as an index.
        holder.itemView.setOnClickListener {
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClick(items[it]) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the holder that onCreateViewHolder made, because getItemViewType chose
        // the type from the same item's class.
        when (val item = items[position]) {
            is ProfileMenuItem -> (holder as ProfileHolder).bind(item)
            is AccountMenuItem -> (holder as AccountHolder).bind(item)
            is DropDownMenuItem -> (holder as DropDownViewHolder).bind(item)
            is SimpleMenuItem -> (holder as SimpleHolder).bind(item)
            else -> {}
        }
    }

    private class ProfileHolder(private val binding: SettingsItemProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileMenuItem) {
            binding.nameText.text = item.name
            binding.statusText.text = item.status
            // A blank avatar becomes null, so Glide shows ic_default_user instead of loading it.
            // The image is cropped to a circle.
            Glide.with(binding.avatarImage).load(item.avatar.ifBlank { null })
                .placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user).circleCrop().into(binding.avatarImage)
        }
    }

    private class AccountHolder(private val binding: LayoutSettingsItemAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AccountMenuItem) {
            binding.headerSetting.text = item.name
        }
    }

    private class SimpleHolder(private val binding: LayoutSettingsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SimpleMenuItem) {
            binding.headerText.setText(item.title)
            binding.icon.setImageResource(item.icon)
        }
    }

    private companion object {
        /**
         * View-type ids. Only their being distinct matters.
         */
        const val PROFILE = 0
        const val ACCOUNT = 1
        const val ADD_ACCOUNT = 2
        const val DROP_DOWN = 3
        const val SIMPLE = 4
    }
}
