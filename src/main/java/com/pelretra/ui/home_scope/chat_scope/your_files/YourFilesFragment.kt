/*
 * Shows a chat's files in a tabbed pager whose tab labels come from YourFilesCategory. newInstance
 * stores the chat id in the fragment arguments, and onViewCreated passes it to the pager adapter.
 * Each tab is labelled by mapping its position to a category, and the toolbar's back action calls
 * the presenter's refreshData.
 */
package com.pelretra.ui.home_scope.chat_scope.your_files

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.bootstrap.setBackNavigation
import app.gallery.scope.GalleryPresenter
import app.gallery.scope.GalleryView
import app.gallery.scope.YourFilesPagerAdapter
import app.ui.binding.FragmentYourFilesBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.pelretra.R
import com.pelretra.data.model.YourFilesCategory
import com.pelretra.ui.common.BaseMvvmFragment

class YourFilesFragment : BaseMvvmFragment<GalleryPresenter, FragmentYourFilesBinding, GalleryView>() {

    override val viewModel: GalleryPresenter by viewModels { viewModelFactory }

    /**
     * Read from the arguments on every access. It falls back to an empty string if the bundle
     * lacks the key, and requireArguments throws if there is no bundle at all.
     */
    private val chatId: String get() = requireArguments().getString(CHAT_ID_EXTRA, "")

    override fun createBinding(): FragmentYourFilesBinding {
        return FragmentYourFilesBinding.inflate(layoutInflater)
    }

    /**
     * Empty, so state updates from the presenter change nothing on screen.
     */
    override fun renderState(state: GalleryView) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setBackNavigation(R.drawable.ic_arrow_back_white, onClick = {
                viewModel.refreshData()
            })
            viewPager.adapter = YourFilesPagerAdapter(chatId, this@YourFilesFragment)
            // The tabs are only linked to the pager once attach() runs at the end of this block.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (YourFilesCategory.values()[position]) {
                    YourFilesCategory.All -> tab.text = getString(R.string.title_all)
                    YourFilesCategory.Images -> tab.text = getString(R.string.title_photos)
                    YourFilesCategory.Videos -> tab.text = getString(R.string.title_videos)
                    YourFilesCategory.Files -> tab.text = getString(R.string.title_files)
                }
            }.attach()
        }

    }

    companion object {
        private const val CHAT_ID_EXTRA: String = "chat_id"

        /**
         * The id goes into the arguments, where the chatId getter reads it back.
         */
        fun newInstance(chatId: String): YourFilesFragment {
            return YourFilesFragment().apply {
                arguments = Bundle().apply {
                    putString(CHAT_ID_EXTRA, chatId)
                }
            }
        }
    }
}
