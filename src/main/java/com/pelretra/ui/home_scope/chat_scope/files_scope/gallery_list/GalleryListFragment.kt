/*
 * Lists the device's pictures and videos in a three-column grid and ends the hosting activity with
 * what the user picks. A MediaLoader feeds the grid through the LoaderManager callbacks. Taps and
 * long presses reach onItemClick and toggleItemSelection from MediaGridAdapter, and the size and
 * count limits are checked before the adapter's selection changes. isSelectingEnable ties the
 * selection to the send menu item, the activity's title and the back press. A single pick is
 * returned as the result's data and a selection as its clip, matching FilesActivity.Pick.
 */
package com.pelretra.ui.home_scope.chat_scope.files_scope.gallery_list

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.media.MediaGridAdapter
import app.gallery.media.MediaLoader
import app.ui.binding.FragmentFilesListBinding
import app.ui.screens.base.BackPressAware
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.application.managers.AttachmentManager
import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity
import core.di.fragment.InjectableFragment
import javax.inject.Inject

/**
 * The device's pictures and videos (MediaLoader), newest first, in a grid: a tap picks one; a long
 * press starts a selection, sent from the menu, within the file list's limits (FilesListFragment).
 */
class GalleryListFragment : InjectableFragment(), LoaderManager.LoaderCallbacks<List<MediaLoader.MediaItem>>, BackPressAware {

    companion object {
        private const val LOADER_ID = 44
        private const val COLUMNS = 3

        fun newInstance(multiSelectEnable: Boolean, onlyImages: Boolean, multiSelectMaxNumber: Int) = GalleryListFragment().apply {
            arguments = bundleOf("multi_select_enable" to multiSelectEnable, "only_images" to onlyImages,
                "multi_select_max_number" to multiSelectMaxNumber)
        }
    }

    @Inject lateinit var attachmentManager: AttachmentManager

    private lateinit var binding: FragmentFilesListBinding

    private var sendMenuItem: MenuItem? = null

    private var isSelectingEnable = false

    private val mediaAdapter by lazy {
        // When multi-select is off, the long press returns false without selecting and leaves the
        // press unconsumed; when it is on, the press always counts as handled.
        MediaGridAdapter(requireContext(), ::onItemClick) { position -> multiSelectEnable && toggleItemSelection(position) }
    }

    private val multiSelectEnable: Boolean
        get() = requireArguments().getBoolean("multi_select_enable")

    /**
     * Without the argument the limit falls back to the attachment manager's selection maximum.
     */
    private val multiSelectMaxNumber: Int
        get() = requireArguments().getInt("multi_select_max_number", AttachmentManager.MAX_SELECTED_NUMBER)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFilesListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.rvList.adapter = mediaAdapter
        // initLoader keeps an existing loader with this id, so after a recreation the grid gets
        // the list already loaded instead of a new query.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<MediaLoader.MediaItem>> =
        MediaLoader(requireContext(), requireArguments().getBoolean("only_images"))

    override fun onLoadFinished(loader: Loader<List<MediaLoader.MediaItem>>, data: List<MediaLoader.MediaItem>) {
        mediaAdapter.setMedias(data)
        // The progress hides on any result; an empty list shows the placeholder instead of the
        // grid.
        binding.progressContainer.isGone = true
        binding.tvPlaceholder.isVisible = data.isEmpty()
        binding.rvList.isVisible = data.isNotEmpty()
    }

    override fun onLoaderReset(loader: Loader<List<MediaLoader.MediaItem>>) = mediaAdapter.clearMedias()

    /** In a selection a tap selects; else it picks the one, if it is not too large to go alone. */
    private fun onItemClick(position: Int) {
        val media = mediaAdapter.getMedia(position)
        when {
            // Order matters: inside a selection a tap never picks, even a file that would pass the
            // size check.
            isSelectingEnable -> toggleItemSelection(position)
            // A single pick is checked against MAX_FILE_SIZE_MB, a selected one against
            // MAX_SELECTED_FILE_SIZE_MB.
            attachmentManager.isLargeSize(media.getSize(), AttachmentManager.MAX_FILE_SIZE_MB) ->
                showError(R.string.label_error, R.string.toast_error_attach_large_file)
            else -> requireActivity().run {
                // One pick goes back as the intent's data, which Pick.parseResult reads when there
                // is no clip.
                setResult(Activity.RESULT_OK, Intent().setData(media.getUri()))
                finish()
            }
        }
    }

    /** Each of several is 10 MB at most, and so many at most. */
    private fun toggleItemSelection(position: Int): Boolean {
        val media = mediaAdapter.getMedia(position)
        // Removing is never blocked; only adding checks the size and the count.
        val adding = !mediaAdapter.isSelected(media)
        when {
            adding && attachmentManager.isLargeSize(media.getSize(), AttachmentManager.MAX_SELECTED_FILE_SIZE_MB) ->
                showError(R.string.label_error, R.string.toast_error_attach_large_file)
            // E.g. with a limit of 10 and 10 selected, an 11th shows the limit dialog and the
            // selection stays as it was.
            adding && mediaAdapter.selectedCount >= multiSelectMaxNumber -> showError(R.string.title_max_media_limit, R.string.txt_limit_media)
            // When the adapter reports false after the toggle, the selection ends and the title
            // goes back to the picker's.
            mediaAdapter.toggleSelection(media) -> {
                isSelectingEnable = true
                (requireActivity() as? FilesActivity)?.updateTitle(mediaAdapter.selectedCount.toString())
            }
            else -> endSelection()
        }
        // The send item follows the mode after every toggle, and after an error it stays as it
        // was.
        sendMenuItem?.isVisible = isSelectingEnable
        return true
    }

    private fun endSelection() {
        isSelectingEnable = false
        (requireActivity() as? FilesActivity)?.resetTitle()
    }

    private fun showError(title: Int, message: Int) {
        MaterialAlertDialogBuilder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }.show()
    }

    /** A back press first ends the selection. */
    override fun canGoBack(): Boolean {
        // Outside a selection the activity may go back; inside one, the press only clears it and
        // returns false so FilesActivity stays.
        if (!isSelectingEnable) return true
        mediaAdapter.clearSelection()
        endSelection()
        sendMenuItem?.isVisible = false
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.files_list_menu, menu)
        // The menu can be rebuilt at any time, so the send item takes the current mode rather than
        // always starting hidden.
        sendMenuItem = menu.findItem(R.id.item_send).apply { isVisible = isSelectingEnable }
    }

    /** The selection goes back as the clip, in the order it was made. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val selected = mediaAdapter.getSelectedMedia()
        // Other items, or send with nothing selected, go to the default handling.
        if (item.itemId != R.id.item_send || selected.isEmpty()) return super.onOptionsItemSelected(item)
        // The clip starts from the first pick, with an empty label, and the rest are appended
        // behind it.
        val clip = ClipData.newRawUri("", selected[0].getUri())
        selected.drop(1).forEach { clip.addItem(ClipData.Item(it.getUri())) }
        requireActivity().run {
            setResult(Activity.RESULT_OK, Intent().apply { clipData = clip })
            finish()
        }
        return true
    }
}
