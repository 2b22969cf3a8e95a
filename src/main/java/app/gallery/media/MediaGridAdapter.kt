/*
 * Shows a grid of media thumbnails from a list of items, and keeps a separate insertion-ordered
 * set of selected items. Each bind looks the item up in that set to set the cell's activated
 * state. Taps report only the adapter position to the callbacks, and getMedia turns that position
 * into an item. Every change to the list or the selection calls notifyDataSetChanged, so the whole
 * grid rebinds.
 */
package app.gallery.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.util.getDisplaySize
import app.ui.binding.LayoutGalleryListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class MediaGridAdapter(
    context: Context,
    private val onItemClick: (Int) -> Unit,
    private val onItemLongClick: (Int) -> Boolean
) : RecyclerView.Adapter<MediaGridAdapter.MediaViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * A quarter of the display's y size is both the row height and the square thumbnail size; for
     * example, 2400 px gives 600 px cells.
     */
    private val itemHeight: Int = context.getDisplaySize().y / 4

    /**
     * Replacing or clearing this list leaves selectedMedia untouched, so selected items can
     * outlive a list change; membership uses MediaItem equality.
     */
    private val medias = mutableListOf<MediaLoader.MediaItem>()
    // Insertion-ordered so getSelectedMedia() returns items in selection order
    private val selectedMedia = linkedSetOf<MediaLoader.MediaItem>()

    override fun getItemCount(): Int = medias.size

    val selectedCount: Int
        get() {
            return selectedMedia.size
        }

    fun getMedia(position: Int): MediaLoader.MediaItem {
        return medias[position]
    }

    fun getSelectedMedia(): List<MediaLoader.MediaItem> {
        return selectedMedia.toList()
    }

    fun isSelected(media: MediaLoader.MediaItem): Boolean {
        return selectedMedia.contains(media)
    }


    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val media = medias[position]
        holder.bind(media, isSelected(media))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = LayoutGalleryListItemBinding.inflate(inflater, parent, false)
        return MediaViewHolder(binding, itemHeight, onItemClick, onItemLongClick)
    }

    override fun onViewRecycled(holder: MediaViewHolder) {
        holder.clear()
    }

    fun setMedias(files: List<MediaLoader.MediaItem>) {
        medias.clear()
        medias.addAll(files)
        notifyDataSetChanged()
    }

    /**
     * Returns whether any item is still selected, so toggling off the only selected item returns
     * false.
     */
    fun toggleSelection(media: MediaLoader.MediaItem): Boolean {
        if (selectedMedia.contains(media)) {
            selectedMedia.remove(media)
        } else {
            selectedMedia.add(media)
        }

        notifyDataSetChanged()
        return selectedMedia.isNotEmpty()
    }

    fun clearSelection() {
        selectedMedia.clear()
        notifyDataSetChanged()
    }

    fun clearMedias() {
        medias.clear()
        notifyDataSetChanged()
    }

    class MediaViewHolder(
        private val binding: LayoutGalleryListItemBinding,
        private val itemHeight: Int,
        private val onItemClick: (Int) -> Unit,
        private val onItemLongClick: (Int) -> Boolean
    )
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        /**
         * Cached in Glide's disk cache as the transformed resource, shown without a fade and with
         * no fit or crop transformation.
         */
        val requestOption =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .priority(Priority.HIGH)
            .dontAnimate()
            .dontTransform()

        /**
         * Height is set once here because holders are reused, and every cell in the grid shares
         * the same height.
         */
        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
            val layoutParams = itemView.layoutParams
            layoutParams.height = itemHeight
            itemView.layoutParams = layoutParams
        }

        fun bind(media: MediaLoader.MediaItem, isSelected: Boolean) {
            binding.videoDurationLayout.isVisible = media.isVideo()

            binding.videoDuration.text = media.formatDuration()

            // With override(600, 600), the 0.5 multiplier makes Glide load at about 300 × 300 px.
            val rc =  Glide.with(binding.thumbImage)
                .load(media.getUri())
                 .sizeMultiplier(0.5f)

                rc.override(itemHeight, itemHeight)
                    .apply(requestOption)
                .into(binding.thumbImage)
            // Set on every bind so a reused view never shows another item's selection.
            itemView.isActivated = isSelected
        }


        /**
         * Called from onViewRecycled; hides the duration badge, drops the image and clears
         * activation so a reused cell starts blank.
         */
        fun clear() {
            binding.videoDurationLayout.isVisible = false
            binding.thumbImage.setImageDrawable(null)
            itemView.isActivated = false

        }


        override fun onClick(v: View) {
            // NO_POSITION happens when the holder has been removed or its position is pending
            // after notifyDataSetChanged, so the tap is ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            onItemClick(position)
        }

        override fun onLongClick(v: View): Boolean {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                // Returning false leaves the long press unconsumed.
                return false
            }
            return onItemLongClick(position)
        }
    }
}
