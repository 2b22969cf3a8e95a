/*
 * Binds a page's attachments into one of two layouts chosen once at construction: a thumbnail
 * grid, or a list of name and size rows. Assigning items redraws everything. Each holder stores
 * its attachment in bind and registers its click in init, and both kinds draw the download state
 * through the shared showLoad. A companion getter on each holder exposes its private callback to
 * the click handler created in init.
 */
package com.pelretra.ui.home_scope.chat_scope.your_files.category

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.YourItemsGridItemBinding
import app.ui.binding.YourItemsListItemBinding
import com.bumptech.glide.Glide
import com.pelretra.application.utils.DateUtil
import com.pelretra.data.model.chat.Attach
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView
import java.io.File

/**
 * The files of a page of a chat's shared media: a grid of pictures and videos, or a list with each
 * file's name and size; a tap hands the file to [onItemClick].
 */
class YourFilesCategoryAdapter(
    private val isGrid: Boolean,
    private val onItemClick: (Attach) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Attach> = emptyList()
        set(value) {
            field = value
            // The whole list redraws on every assignment; there is no diff.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is ignored: every holder of one adapter is of the kind isGrid picked.
        return if (isGrid) GridViewHolder(YourItemsGridItemBinding.inflate(inflater, parent, false), onItemClick)
        else ListViewHolder(YourItemsListItemBinding.inflate(inflater, parent, false), onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GridViewHolder -> holder.bind(items[position])
            is ListViewHolder -> holder.bind(items[position])
        }
    }

    class GridViewHolder(
        private val binding: YourItemsGridItemBinding,
        private val onItemClick: (Attach) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in bind; calling getItem before the first bind throws.
         */
        private lateinit var item: Attach

        init {
            binding.main.setOnClickListener { GridViewHolderClick(this).invoke() }
        }

        fun getItem() = item

        fun bind(attach: Attach) {
            item = attach
            // The duration strip shows only for videos that carry a duration.
            binding.llVideoDuration.visibility = if (attach.isVideo() && attach.duration != null) View.VISIBLE else View.GONE
            binding.tvVideoDuration.text = attach.duration?.let { DateUtil.getDisplayTime(it) }.orEmpty()
            showLoad(binding.pbAttachmentLoad, attach)
            // When the file is not here, a null model clears the thumbnail, so a recycled cell
            // does not keep the previous file's picture.
            Glide.with(binding.ivYourItemThumb).load(if (attach.isDownloaded) File(attach.downloadedFullPath) else null)
                .into(binding.ivYourItemThumb)
        }

        companion object {
            /**
             * Gives the click handler made in init access to the private callback.
             */
            fun getOnItemClick(holder: GridViewHolder) = holder.onItemClick
        }
    }

    class ListViewHolder(
        private val binding: YourItemsListItemBinding,
        private val onItemClick: (Attach) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var item: Attach

        init {
            binding.root.setOnClickListener { ListViewHolderClick(this).invoke() }
        }

        fun getItem() = item

        fun bind(attach: Attach) {
            item = attach
            binding.tvYourItemTitle.text = attach.filename.orEmpty()
            // The size in the short form Formatter picks for the locale; empty when the size is
            // unknown.
            binding.tvYourItemDescription.text = attach.filesize?.let { Formatter.formatShortFileSize(itemView.context, it) }.orEmpty()
            showLoad(binding.pbAttachmentLoad, attach)
            // Only a downloaded image gets a thumbnail; every other file loads null.
            Glide.with(binding.ivYourItemThumb).load(if (attach.isImage() && attach.isDownloaded) File(attach.downloadedFullPath) else null)
                .into(binding.ivYourItemThumb)
        }

        companion object {
            fun getOnItemClick(holder: ListViewHolder) = holder.onItemClick
        }
    }

    companion object {
        private const val DONE = 100

        /** The file's download while it runs, else the icon that asks for it when it is not here. */
        private fun showLoad(view: AttachProgressView, attach: Attach) {
            val progress = attach.downloadProgress
            when {
                attach.isDownloaded -> view.hide()
                // Same rule as the media pages: e.g. progress 40 shows 40, and null or 100 and
                // above without the file shows the fetch icon.
                progress != null && progress < DONE -> view.showProgress(progress)
                else -> view.showDownload()
            }
        }
    }
}
