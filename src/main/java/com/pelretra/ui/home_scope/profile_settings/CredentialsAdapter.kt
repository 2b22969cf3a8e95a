/*
 * Keeps a list of credential strings and a set of the ones still unconfirmed. submit replaces both
 * and redraws every row, while remove drops a single row with its own removal notice. Each bind
 * wires the row's remove button and the row itself to callbacks. These callbacks receive the value
 * and the position the holder has when tapped.
 */
package com.pelretra.ui.home_scope.profile_settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelretra.R

/**
 * The profile's phone numbers or e-mails, each with a button that asks to remove it; an unconfirmed
 * one is marked, and a tap on a row goes to [onClick] with whether it is confirmed.
 */
class CredentialsAdapter(
    private val onRemove: (String, Int) -> Unit,
    private val onClick: ((String, Boolean, Int) -> Unit)? = null
) : RecyclerView.Adapter<CredentialsAdapter.Holder>() {

    private val items = mutableListOf<String>()

    /**
     * Checked by value at bind time, so a string listed here that is not among items has no effect
     * on any row.
     */
    private val unverified = mutableSetOf<String>()

    fun submit(values: List<String>, unverifiedValues: List<String> = emptyList()) {
        items.clear()
        items.addAll(values)
        unverified.clear()
        unverified.addAll(unverifiedValues)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): String = items[position]

    /**
     * Finds the first equal string. A value not shown is ignored. Only that row is notified, so
     * the other rows keep their views and shift up.
     */
    fun remove(value: String) {
        val position = items.indexOf(value)
        if (position < 0) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_credential, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val value = items[position]
        holder.value.text = value
        // bindingAdapterPosition is read at tap time, not at bind time. After remove shifts rows,
        // the callback therefore gets the row's current index, or NO_POSITION (-1) if the row is
        // already gone.
        holder.remove.setOnClickListener { onRemove(value, holder.bindingAdapterPosition) }
        // Example: with unverified = {a}, row a shows the mark and its tap passes verified =
        // false, while row b hides the mark and passes true.
        val verified = value !in unverified
        holder.unverified.visibility = if (verified) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onClick?.invoke(value, verified, holder.bindingAdapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val value: TextView = view.findViewById(R.id.tv_credential)
        val remove: View = view.findViewById(R.id.iv_remove_credential)
        val unverified: View = view.findViewById(R.id.tv_credential_unverified)
    }
}
