/*
 * Shows a folder's entries in a RecyclerView and keeps a selection of files on top of them. The
 * host fills it through setItems. Its onClick and onLongClick callbacks get the row's position,
 * and the host then looks the file up with getItem and flips it with toggleSelection. Every change
 * redraws all rows, because selection and the attached mark are read again each time a row binds.
 */
package app.ui.screens.home.chat.files.list

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FileListItemBinding
import com.pelretra.R
import java.io.File

/**
 * The folders and files of a folder, each with its icon, name and, for a file, its size; the files
 * selected show as such, and those already attached ([isAttachment]) greyed.
 */
class FilesAdapter(
    context: Context,
    private val onClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Boolean,
    private val isAttachment: (String) -> Boolean
) : RecyclerView.Adapter<FilesAdapter.FileViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Replaced whole by setItems, and the positions handed to the click callbacks index into it.
     */
    private val files = mutableListOf<File>()
    // In the order they were selected
    private val selected = linkedSetOf<File>()

    override fun getItemCount() = files.size

    fun getItem(index: Int): File = files[index]

    fun setItems(items: List<File>) {
        files.clear()
        files.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() = setItems(emptyList())

    fun isSelected(file: File) = file in selected

    fun getSelectedCount() = selected.size

    fun getSelectedFiles(): List<File> = selected.toList()

    /** Selects [file], or unselects it if it was; false once none is selected. */
    fun toggleSelection(file: File): Boolean {
        // remove returns false for a file that wasn't selected, so one call both unselects and
        // selects. A file selected again goes to the end of the order that getSelectedFiles
        // returns.
        if (!selected.remove(file)) selected.add(file)
        notifyDataSetChanged()
        return selected.isNotEmpty()
    }

    fun clearSelection() {
        selected.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FileViewHolder(FileListItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) = holder.bind(files[position])

    inner class FileViewHolder(private val binding: FileListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // A holder that is being removed or not yet laid out has NO_POSITION, and the tap is
            // then dropped.
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onClick(adapterPosition) }
            // For such a holder the long press returns false, so it is not consumed.
            itemView.setOnLongClickListener { adapterPosition != RecyclerView.NO_POSITION && onLongClick(adapterPosition) }
        }

        fun bind(file: File) {
            binding.fileIcon.setImageResource(if (file.isDirectory) R.drawable.ic_folder else R.drawable.ic_file)
            binding.fileName.text = file.name
            // Only the name is disabled, so a greyed row still takes taps through the item view's
            // listeners.
            binding.fileName.isEnabled = !isAttachment(file.absolutePath)
            // Folders show no size; a file's length is put in short units by the platform
            // formatter.
            binding.fileDescription.text = if (file.isDirectory) "" else Formatter.formatShortFileSize(itemView.context, file.length())
            // The row shows selection through the view's activated state.
            itemView.isActivated = isSelected(file)
        }
    }
}
