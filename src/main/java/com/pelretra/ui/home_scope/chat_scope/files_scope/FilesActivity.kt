/*
 * Hosts the file and gallery pickers and returns what the user picked to the caller. Callers
 * launch it through the Pick contract, whose boolean chooses the gallery. onCreate opens the first
 * screen through FilesNavigator, and a folder tapped in a FilesListFragment opens the next one the
 * same way. The navigator that carries out those routes is attached only between onResumeFragments
 * and onPause. A picking screen ends the activity itself with RESULT_OK, putting the addresses in
 * the data or the clip, and Pick.parseResult turns that back into a list.
 */
package com.pelretra.ui.home_scope.chat_scope.files_scope

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContract
import app.core.presentation.common.navigation.ChildFragmentNavigator
import app.files.FilesNavigator
import app.ui.binding.ActivityFilesBinding
import app.ui.screens.base.BackPressAware
import com.pelretra.R
import com.pelretra.application.managers.AttachmentManager
import com.pelretra.ui.home_scope.chat_scope.files_scope.files_list.FilesListFragment
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The app's own pickers: the device's folders and files, a folder a screen (FilesListFragment), or
 * its pictures and videos (GalleryListFragment). What is picked is the result: one address as the
 * data, several as the clip.
 */
class FilesActivity : DaggerAppCompatActivity() {

    companion object {
        /** True for the pictures and videos, false for the files. */
        const val EXTRA_MEDIA = "media"
    }

    /** Opens the pickers, the gallery for true; the addresses picked, none when the user left. */
    class Pick : ActivityResultContract<Boolean, List<Uri>>() {
        override fun createIntent(context: Context, input: Boolean): Intent =
            Intent(context, FilesActivity::class.java).putExtra(EXTRA_MEDIA, input)

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
            // The clip wins over the data; with neither, or a cancel, the list is empty. E.g.
            // three gallery picks come back as a clip of three, one pick as the data alone.
            val clip = intent.clipData ?: return listOfNotNull(intent.data)
            return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        }
    }

    @Inject
    lateinit var filesNavigator: FilesNavigator

    /**
     * Built on first use in onResumeFragments, after setContentView has added the container it
     * fills.
     */
    private val navigator by lazy { ChildFragmentNavigator(this, supportFragmentManager, R.id.filesContainer) }

    /**
     * Read from the launching intent each time; an intent without the extra gets the file picker.
     */
    private val media: Boolean
        get() = intent.getBooleanExtra(EXTRA_MEDIA, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // A folder tapped in a list opens in the screen after it.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? FilesListFragment)?.onDirectorySelected = { openFolder(it.absolutePath) }
        }
        // The listener above is added before this call so that fragments restored here after a
        // recreation get their folder callback too.
        super.onCreate(savedInstanceState)
        val binding = ActivityFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resetTitle()
        // Only on a fresh start; after a recreation the fragment manager restores the screens that
        // were open.
        if (savedInstanceState == null) {
            if (media) filesNavigator.navigateToMedia(true, false, AttachmentManager.MAX_SELECTED_NUMBER) else openFolder("")
        }
    }

    /** The folder at [path], the storage's own for an empty one. */
    private fun openFolder(path: String) =
        filesNavigator.navigateToPath(path, true, false, AttachmentManager.MAX_SELECTED_NUMBER)

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Route commands reach this activity's fragment manager only while it is resumed; onPause
        // detaches the navigator again.
        filesNavigator.navigation.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        filesNavigator.navigation.navigatorHolder.removeNavigator()
        super.onPause()
    }

    /** The screen shown may take the back press (a selection ends first); else the folder before, or out. */
    override fun onBackPressed() {
        val shown = supportFragmentManager.findFragmentById(R.id.filesContainer)
        // Exits when no screen is shown, the screen is not BackPressAware, or it says it can go
        // back. A screen that returns false, such as a gallery ending its selection, keeps the
        // user here.
        if ((shown as? BackPressAware)?.canGoBack() != false) filesNavigator.navigation.router.exit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back key.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        onBackPressed()
        return true
    }

    /**
     * Called by a gallery when its selection ends, to restore the picker's own title.
     */
    fun resetTitle() = setTitle(if (media) R.string.txt_option_gallery else R.string.txt_option_file)

    /** The title while files are selected: how many. */
    fun updateTitle(title: String) = setTitle(title)
}
