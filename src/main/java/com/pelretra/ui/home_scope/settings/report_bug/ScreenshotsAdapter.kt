/*
 * Holds its own copy of the screenshot URIs, replaced as a whole by setItems, and loads each one
 * into its image with Glide. Removal does not change this list: the tapped position goes to
 * onRemove, and the list changes only on the next setItems.
 */
package com.pelretra.ui.home_scope.settings.report_bug

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReportBugScreenshotItemBinding
import com.bumptech.glide.Glide

/** The screenshots of a bug report, each with its button that takes it out (by its position). */
class ScreenshotsAdapter(private val onRemove: (Int) -> Unit) :
    RecyclerView.Adapter<ScreenshotsAdapter.ScreenshotViewHolder>() {

    private val items = mutableListOf<Uri>()

    fun setItems(screenshots: List<Uri>) {
        // Clears, then copies, so later changes to the caller's list do not reach the adapter.
        items.clear()
        items.addAll(screenshots)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ScreenshotViewHolder(ReportBugScreenshotItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ScreenshotViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    inner class ScreenshotViewHolder(private val binding: ReportBugScreenshotItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnRemove.setOnClickListener {
                // While a layout change is pending the position is NO_POSITION, and the tap is
                // then ignored rather than reported for a stale row.
                if (adapterPosition != RecyclerView.NO_POSITION) onRemove(adapterPosition)
            }
        }

        fun bind(screenshot: Uri) {
            Glide.with(binding.ivScreenshot).load(screenshot).into(binding.ivScreenshot)
        }
    }
}
