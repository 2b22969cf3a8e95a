/*
 * Adapts a list of chat attachments for a RecyclerView, picking an image or video page holder from
 * each attachment's messageType. The whole list is replaced through updateItems, and each bind
 * hands the attachment to the matching holder. Playback changes come back through
 * onVideoStateChanged as a VideoItemState payload, so only that video holder's playback is updated
 * instead of a full rebind. Window attach and detach callbacks resume or release the video player
 * and clear images.
 */
package com.pelretra.ui.home_scope.chat_scope.media_screen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.sync.ExoPlayerManager
import app.ui.binding.MediaPageImageItemBinding
import app.ui.binding.MediaPageVideoItemBinding
import app.ui.media.screen.MediaPageViewHolder
import app.ui.media.screen.VideoAttachViewHolder
import com.pelretra.R
import com.pelretra.application.managers.DownloadsManager
import com.pelretra.data.model.VideoItemState
import com.pelretra.data.model.chat.Attach

class MediaItemsAdapter(
    private val context: Context,
    private val downloadsManager: DownloadsManager,
    private val onHideMedia: (MediaControllerEvents) -> Unit,
    private val onPlayPauseChange: (VideoItemState) -> Unit,
    private val exoPlayerManager: ExoPlayerManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updateItems changes this list, so the positions that the other methods receive index
     * straight into it.
     */
    private val items = mutableListOf<Attach>()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is MediaPageViewHolder) {
            // Image holders get a single bind call, while video holders also get their status
            // bound.
            holder.bindAttach(item)

        } else if (holder is VideoAttachViewHolder) {
            holder.bindVideoAttach(item)

            holder.bindAttachStatus(item)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which super routes to the two-argument
        // onBindViewHolder; a non-empty list only updates playback.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is VideoAttachViewHolder) {
                // Only the first VideoItemState in the batch is applied, and other payload types
                // are ignored.
                val payload = payloads.firstOrNull { it is VideoItemState }
                if (payload is VideoItemState) {
                    holder.updatePlayback(
                        isPlaying = payload.isPlaying,
                        position = payload.progress
                    )
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // The view type is the attachment's messageType: 2 and 11 get the image holder, 5 gets the
        // video holder, and any other value throws, so an attachment with another messageType
        // cannot be shown.
        when (viewType) {
            2,
            11,
                -> {
                val mediaPageImageItemBinding =
                    MediaPageImageItemBinding.inflate(inflater, parent, false)
                return MediaPageViewHolder(
                    mediaPageImageItemBinding,
                    downloadsManager,
                    { onHideMedia(it) }
                )
            }

            5 -> {
                val mediaPageVideoItemBinding =
                    MediaPageVideoItemBinding.inflate(inflater, parent, false)
                return VideoAttachViewHolder(
                    binding = mediaPageVideoItemBinding,
                    downloadsManager = downloadsManager,
                    onHideMedia = { onHideMedia(it) },
                    onPlayPauseClick = { onPlayPauseChange(it) },
                    exoPlayerManager = exoPlayerManager
                )
            }

            else -> {
                throw IllegalArgumentException("Invalid viewType[${viewType}]")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return  items[position].messageType
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The player is released when a video page leaves the window and resumed when it returns,
        // in onViewAttachedToWindow.
        if (holder is VideoAttachViewHolder) {
            holder.releasePlayer()
        } else if (holder is MediaPageViewHolder) {
            holder.clearImage()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoAttachViewHolder) {
            holder.resumePlayer()
        }
    }

    fun getItem(position: Int) = items[position]

    /**
     * Falls back to the localized "you" string when contactUsername is null.
     */
    fun getSenderName(position: Int) =  items[position].contactUsername ?: context.getString(R.string.you)


    fun onVideoStateChanged(state: VideoItemState) {
        // Positions outside the list are dropped; with three items, a position of 3 or -1 triggers
        // no change.
        if (state.position < itemCount && state.position >= 0) {
            notifyItemChanged(state.position, state)
        }
    }


    fun updateItems(newItems: List<Attach>) {
        items.clear()
        items.addAll(newItems)
        // The whole list counts as changed, so every visible holder is rebound through the full
        // bind.
        notifyDataSetChanged()
    }
}
