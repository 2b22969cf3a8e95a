/*
 * A RecyclerView adapter over a fixed list of pairs that tracks one selected index itself. Rows
 * report taps back by position. The chosen item is read through selectedMedia rather than pushed
 * out to a listener.
 */
package app.notifications.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RingtoneListItemBinding

/**
 * The notification sounds ([isRingtone]) or vibrations to choose from, the one at [selected]
 * marked; a tap on a row chooses it, its play button previews it ([onPreview]).
 */
class SoundsAdapter(
    private val medias: List<Pair<String, String>>,
    var selected: Int,
    private val isRingtone: Boolean,
    private val onPreview: (Pair<String, String>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RingtoneListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val onSelect: (Int) -> Unit = { select(it) }
        val onPlay: (Int) -> Unit = { onPreview(medias[it]) }
        // Sound rows use SoundViewHolder2 and vibration rows use SoundViewHolder; both get the
        // same two callbacks, which take a position into medias.
        return if (isRingtone) SoundViewHolder2(binding, onSelect, onPlay) else SoundViewHolder(binding, onSelect, onPlay)
    }

    /**
     * A holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SoundViewHolder2 -> holder.bind(medias[position], position == selected)
            is SoundViewHolder -> holder.bind(medias[position], position == selected)
        }
    }

    override fun getItemCount(): Int = medias.size

    /** The one chosen now, null while none is. */
    val selectedMedia: Pair<String, String>? get() = medias.getOrNull(selected)

    /**
     * Redraws only the old and the new row: with 2 selected, a tap on 5 rebinds rows 2 and 5. With
     * no earlier choice (-1), only the new row is redrawn.
     */
    private fun select(position: Int) {
        val old = selected
        selected = position
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
    }
}
