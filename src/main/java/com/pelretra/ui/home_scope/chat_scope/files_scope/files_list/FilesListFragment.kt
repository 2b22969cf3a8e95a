/*
 * Lists the files of one directory through a loader and lets the user either pick one file or
 * select several, then returns the choice to the calling activity. newInstance packs the path,
 * media filter and selection limit into arguments. setArguments resolves the path, onViewCreated
 * starts the loader, and onLoadFinished fills the adapter. Tapping a directory passes it to
 * onDirectorySelected, tapping a file outside selection mode finishes with that file's Uri, and
 * long press toggles selection. isSelectingEnable is shared by taps, back handling and the send
 * menu item, which returns every selected file as FileProvider content Uris in ClipData.
 */
package com.pelretra.ui.home_scope.chat_scope.files_scope.files_list

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.application.managers.AttachmentManager
import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity
import app.ui.binding.FragmentFilesListBinding
import app.ui.screens.base.BackPressAware
import app.ui.screens.home.chat.files.list.FilesAdapter
import app.files.list.FilesListLoader
import core.di.fragment.InjectableFragment
import java.io.File
import javax.inject.Inject

class FilesListFragment : InjectableFragment(),
    LoaderManager.LoaderCallbacks<List<File>>, BackPressAware {

    companion object {

        private const val LOADER_ID = 43

        fun newInstance(
            path: String,
            multiSelectEnable: Boolean,
            onlyMedia: Boolean,
            multiSelectMaxNumber: Int
        ): FilesListFragment {
            // These keys must match the ones read by setArguments and by the multiSelectEnable,
            // multiSelectMaxNumber and onlyMedia getters.
            val bundle = Bundle().apply {
                putString("file_path", path)
                putBoolean("multi_select_enable", multiSelectEnable)
                putInt("multi_select_max_number", multiSelectMaxNumber)
                putBoolean("only_media", onlyMedia)
            }

            return FilesListFragment().apply { arguments = bundle }
        }
    }

    /**
     * The host must assign this before any directory is tapped, or reading the lateinit property
     * throws.
     */
    lateinit var onDirectorySelected: ((File) -> Unit)

    /**
     * While true, item taps toggle selection instead of opening a directory or returning a file.
     */
    var isSelectingEnable = false

    @Inject lateinit var attachmentManager: AttachmentManager

    private lateinit var binding: FragmentFilesListBinding

    /**
     * Stays null until onCreateOptionsMenu runs, and toggleItemSelection and canGoBack dereference
     * it with !!.
     */
    private var sendMenuItem: MenuItem? = null

    private val defaultPath: String
        get() = Environment.getExternalStorageDirectory().absolutePath

    /**
     * The adapter is lazy because requireContext only works once the fragment is attached. With
     * multi-select disabled, the && short-circuits to false, so the long press is not consumed and
     * no selection happens.
     */
    private val filesAdapter by lazy {
        FilesAdapter(
            context = requireContext(),
            onClick = ::onItemClick,
            onLongClick = { position ->
                multiSelectEnable && onItemLongClick(position)
            },
            isAttachment = { path ->
                attachmentManager.isAttached(path) || attachmentManager.isAttachedMedia(path)
            }
        )
    }

    /**
     * Set by setArguments and by directory taps, and read once when the loader is created.
     */
    private var filePath = ""

    private val multiSelectEnable: Boolean
        get() = arguments?.getBoolean("multi_select_enable", false) ?: false

    /**
     * Falls back to 1000 when the key is absent, which means no limit was passed to newInstance.
     */
    private val multiSelectMaxNumber: Int
        get() = arguments?.getInt("multi_select_max_number", 1000) ?: 1000

    private val onlyMedia: Boolean
        get() = arguments?.getBoolean("only_media") ?: false

    private fun onItemClick(index: Int) {
        val file = filesAdapter.getItem(index)
        // This runs the same size check as toggleItemSelection but with 1000 instead of 10, and it
        // runs before the selection-mode branch. A file that fails it shows the error whichever
        // mode is active.
        if (attachmentManager.isLargeFile(
                file.absolutePath, 1000
            )
        ) {
            MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.label_error))
                .setMessage(
                    getString(R.string.toast_error_attach_large_file)
                ).setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }.show()

        } else
            if (isSelectingEnable) {
                toggleItemSelection(index)
            } else if (file.isDirectory) {
                // filePath is updated before the callback so the new path is current when the host
                // reacts.
                filePath = file.absolutePath
                onDirectorySelected(file)
            } else {
                // A plain file Uri is returned here, unlike the send action, which builds
                // FileProvider content Uris.
                val resultIntent = Intent().apply { data = Uri.fromFile(file) }
                requireActivity().run {
                    setResult(
                        Activity.RESULT_OK,
                        resultIntent
                    )
                    finish()
                }
            }
    }

    private fun onItemLongClick(index: Int): Boolean = toggleItemSelection(index)


    /**
     * Returns false only for directories, so they are never selectable. Every other case returns
     * true, including the limit dialog and the large-file error. The checks run in order: size
     * first, then the limit (only for files not yet selected), then the toggle itself.
     */
    fun toggleItemSelection(index: Int): Boolean {
        val file = filesAdapter.getItem(index)

        if (file.isDirectory) return false

        if (!attachmentManager.isLargeFile(file.absolutePath, 10)) {
            // Example: with a limit of 3 and 3 files selected, tapping a fourth unselected file
            // shows the limit dialog. Tapping one of the selected three skips the dialog and
            // toggles it.
            if (!filesAdapter.isSelected(file) && filesAdapter.getSelectedCount() >= multiSelectMaxNumber) {
                // Keeps selection mode active while the limit dialog is shown, so the send item
                // stays visible.
                isSelectingEnable = true
                MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.title_max_media_limit))
                    .setMessage(
                        getString(R.string.txt_limit_media)
                    ).setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            } else if (filesAdapter.toggleSelection(file)) {
                // A true result from toggleSelection keeps selection mode on and puts the selected
                // count in the activity title.
                isSelectingEnable = true
                updateSelectionCount(filesAdapter.getSelectedCount())
            } else {
                // A false result turns selection mode off and restores the activity title.
                isSelectingEnable = false
                resetActivityTitle()
            }
        } else {
            showLargeFileError()
        }
        // The send item's visibility follows the mode chosen in the branches above.
        sendMenuItem!!.isVisible = isSelectingEnable
        return true
    }


    private fun resetActivityTitle() {
        (requireActivity() as? FilesActivity)?.resetTitle()
    }

    private fun updateSelectionCount(count: Int) {
        (requireActivity() as? FilesActivity)?.updateTitle(count.toString())
    }

    fun showLargeFileError() {
        MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.label_error))
            .setMessage(
                getString(R.string.toast_error_attach_large_file)
            ).setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    // Leaves selection mode first; returns true only when back navigation may proceed
    override fun canGoBack(): Boolean =
        if (isSelectingEnable) {
            // Leaving selection mode clears every selection, hides send and restores the title.
            // Returning false tells the host to consume this back press.
            isSelectingEnable = false
            filesAdapter.clearSelection()
            sendMenuItem!!.isVisible = false
            resetActivityTitle()
            false
        } else true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and sendMenuItem stays null.
        setHasOptionsMenu(true)
    }

    /**
     * The path is resolved here, including during newInstance's apply. A missing key or an empty
     * string both fall back to the external storage root.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        filePath = args?.getString("file_path", defaultPath) ?: defaultPath
        if (filePath.isEmpty()) {
            filePath = defaultPath
        }
    }

    /**
     * Empties the adapter when the loader's data is released.
     */
    override fun onLoaderReset(loader: Loader<List<File>>) = filesAdapter.clear()

    override fun onLoadFinished(loader: Loader<List<File>>, data: List<File>) {
        filesAdapter.setItems(data)

        binding.run {
            // The progress view is hidden once data arrives. Then either the placeholder (empty
            // result) or the list is shown, never both.
            progressContainer.isGone = true
            tvPlaceholder.isVisible = data.isEmpty()
            rvList.isVisible = data.isNotEmpty()
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<File>> {
        // The loader gets filePath as it is at creation time. Later changes to filePath do not
        // reload this fragment's list.
        return FilesListLoader(requireContext(), attachmentManager, filePath, onlyMedia)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.files_list_menu, menu)
        // The send item starts hidden and appears only when selection mode turns on.
        sendMenuItem = menu.findItem(R.id.item_send).apply {
            isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentFilesListBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Consumed without doing anything.
            R.id.home -> return true
            R.id.item_send -> {
                val filesSelectedList: List<File> = filesAdapter.getSelectedFiles()

                // With nothing selected, the event is reported as unhandled and super is not
                // called.
                if (filesSelectedList.isEmpty()) {
                    return false
                }

                // ClipData is built from the first file outside the try block, so an
                // IllegalArgumentException here propagates. Only later files are skipped when they
                // fail.
                val data = ClipData.newUri(
                    requireActivity().contentResolver,
                    "",
                    FileProvider.getUriForFile(
                        requireActivity(), "com.pelretra.fileprovider",
                        filesSelectedList[0]
                    )
                )


                // Example: with 3 files selected, indices 1 and 2 are added here, giving a clip of
                // 3 Uris.
                for (index in 1 until filesSelectedList.size) {
                    val selectedFile = filesSelectedList[index]
                    try {

                        val selectedFileUri: Uri? =
                            FileProvider.getUriForFile(
                                requireActivity(), "com.pelretra.fileprovider",
                                selectedFile
                            )

                        selectedFileUri?.let { uri -> data.addItem(ClipData.Item(uri)) }
                    } catch (ex: IllegalArgumentException) {
                        // Files the provider cannot share are skipped
                    }
                }

                val dataIntent = Intent().apply {
                    clipData = data
                    // Grants the receiving app read access to the content Uris in the clip.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                requireActivity().run {
                    setResult(Activity.RESULT_OK, dataIntent)
                    finish()
                }

            }
        }

        // Reached after send as well, so super also sees the item.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = filesAdapter
        }

        // Passes null args because the loader reads filePath and onlyMedia from the fragment.
        // Within the same LoaderManager, initLoader reuses an existing loader with this id instead
        // of creating a new one.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this)

    }
}
