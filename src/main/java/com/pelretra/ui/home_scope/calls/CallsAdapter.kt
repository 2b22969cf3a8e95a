/*
 * Shows a diffed list of ComposedCall rows in a RecyclerView, with an optional loading row after
 * the last call. super.getItemCount() is always the real call count, while the overridden
 * getItemCount adds one while the footer is on. Selection is kept in a map keyed by call _id,
 * apart from the list, and changes trigger rebinds so each CallViewHolder redraws its selected
 * state. Row callbacks report a position, which the adapter turns back into the item before
 * calling openCall, selectCall or recall.
 */
package com.pelretra.ui.home_scope.calls

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.ui.binding.CallListItemBinding
import app.ui.binding.LayoutChatListItemLoadingBinding
import app.calls.list.CallDiffCallback
import app.calls.list.CallViewHolder
import app.chat.contact.ChatPlaceholderViewHolder
import com.pelretra.data.model.call.Call
import com.pelretra.data.model.call.ComposedCall

class CallsAdapter(
    private val context: Context,
    private val openCall: (ComposedCall, Int) -> Unit,
    private val selectCall: (ComposedCall, Int) -> Unit,
    private val recall: (ComposedCall) -> Unit
) :
    ListAdapter<ComposedCall, RecyclerView.ViewHolder>(CallDiffCallback()) {

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }

    // When set, an extra loading row is shown after the last call
    private var hasFooter = false
    /**
     * Only true values are stored and deselecting removes the key, so size is the selected count
     * and isSelected only tests presence.
     */
    private val selectedCalls = HashMap<String, Boolean>()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Shared by every row's avatar load: a 270x270 centre crop made circular, caching the
     * transformed resource.
     */
    private val avatarOptions = RequestOptions()
        .centerCrop()
        .circleCrop()
        .override(270, 270)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isFooterPosition(position))
            return

        // The footer case has already returned, so position is a valid list index here.
        val call = getItem(position)!!

        if (holder is CallViewHolder) {
            holder.bind(call, selectedCalls[call.call._id] ?: false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {

            TYPE_ITEM -> {
                CallViewHolder(
                    context,
                    CallListItemBinding.inflate(layoutInflater, parent, false),
                    avatarOptions,
                    { position -> this.openCall(getItem(position)!!, position) },
                    { position -> this.selectCall(getItem(position)!!, position) },
                    { this.recall(getItem(it)!!) }
                )
            }
            TYPE_FOOTER -> {
                ChatPlaceholderViewHolder(
                    LayoutChatListItemLoadingBinding.inflate(layoutInflater, parent, false)
                )
            }
            else -> throw IllegalArgumentException("Invalid viewType[$viewType]")
        }


    fun showFooter() {
        if (!hasFooter) {
            hasFooter = true
            // The call count is exactly the footer's index, e.g. 5 calls puts the footer at
            // position 5.
            notifyItemInserted(super.getItemCount())
        }
    }

    /**
     * Compares counts only, so selected ids that are no longer in currentList still count.
     */
    fun isAllSelected() = currentList.size == selectedCalls.size

    fun clearSelection() {
        selectedCalls.clear()
        notifyDataSetChanged()
    }

    /**
     * Uses super's count so the footer row is never treated as a call.
     */
    fun getLastCall(): Call? = if (super.getItemCount() > 0)
        getItem(super.getItemCount().minus(1))?.call
    else
        null

    fun getSelectedIds(): List<String> =
        selectedCalls.keys.toList()

    fun getSelectedCalls(): List<ComposedCall> =
        selectedCalls.keys.mapNotNull { findCallById(it) }
            .toList()

    fun getSelectedCount(): Int = selectedCalls.size

    fun isFooterPosition(position: Int) = hasFooter && position == super.getItemCount()

    /**
     * Matches on the hash of _id rather than the string, returning the first call whose hash is
     * equal.
     */
    private fun findCallById(id: String): ComposedCall? {
        val idHash = id.hashCode().toLong()
        return currentList.firstOrNull { getCallIdHash(it) == idHash }
    }

    fun isSelected(_id: String?) = selectedCalls[_id] != null

    fun hideFooter() {
        if (hasFooter) {
            hasFooter = false
            // The removed index is the call count, where the footer sat.
            notifyItemRemoved(super.getItemCount())
        }
    }

    private fun getCallIdHash(item: ComposedCall): Long = item.call._id.hashCode().toLong()

    fun setSelected(_id: String, position: Int, value: Boolean) {
        if (value)
            selectedCalls[_id] = true
        else
            selectedCalls.remove(_id)

        // Only this row is rebound, not the whole list.
        notifyItemChanged(position)
    }

    /**
     * With 5 calls and a footer this returns 6, and position 5 is the footer.
     */
    override fun getItemCount(): Int = if (hasFooter) super.getItemCount().inc() else super.getItemCount()

    override fun getItemViewType(position: Int): Int = if (isFooterPosition(position)) TYPE_FOOTER else TYPE_ITEM
}
