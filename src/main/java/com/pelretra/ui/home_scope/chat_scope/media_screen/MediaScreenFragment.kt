/*
 * Shows a chat's media in a ViewPager2 and keeps the toolbar, playback and download state in step
 * with it. onViewCreated builds the MediaItemsAdapter and hooks up page changes and the toolbar
 * menu. It then asks the view model to load the media around the message passed to newInstance,
 * and MediaItemsEvent states fill the pager in renderState. Play and pause requests go from the
 * pages through VideoManager, whose new state is fed back to the adapter. The players held by
 * ExoPlayerManager are released together with the view.
 */
package com.pelretra.ui.home_scope.chat_scope.media_screen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import app.chat.sync.ExoPlayerManager
import app.chat.sync.VideoManager
import app.core.extensions.common.ToastHelper
import app.ui.binding.MediaScreenBinding
import app.ui.media.screen.ChatNotifier
import app.ui.media.screen.MediaItemsEvent
import app.ui.media.screen.MediaScreenEvent
import com.pelretra.R
import com.pelretra.application.managers.DownloadsManager
import com.pelretra.data.model.VideoItemState
import com.pelretra.ui.common.BaseMvvmFragment
import javax.inject.Inject

/**
 * A chat's pictures and videos full screen, swiped through from the one opened; a video plays in its
 * page. A page whose file is not here fetches it at a tap on its icon. The toolbar names the sender
 * and forwards or shares the shown one; a tap on a page hides or shows it.
 */
class MediaScreenFragment : BaseMvvmFragment<ChatNotifier, MediaScreenBinding, MediaScreenEvent>() {

    companion object {
        private const val EXTRA_CHAT_ID = "chat_id"
        private const val EXTRA_MESSAGE_ID = "message_id"

        fun newInstance(chatId: String, messageId: String) =
            MediaScreenFragment().apply { arguments = bundleOf(EXTRA_CHAT_ID to chatId, EXTRA_MESSAGE_ID to messageId) }
    }

    /**
     * The view model's store comes from MediaScreenViewModelStoreProvider rather than from this
     * fragment, while the factory is the base class's.
     */
    override val viewModel: ChatNotifier by createViewModelLazy(ChatNotifier::class,
        MediaScreenViewModelStoreProvider(MediaScreenFragmentProvider(this)), { viewModelFactory })

    @Inject
    lateinit var videoManager: VideoManager

    @Inject
    lateinit var downloadsManager: DownloadsManager

    @Inject
    lateinit var exoPlayerManager: ExoPlayerManager

    private lateinit var adapter: MediaItemsAdapter

    override fun createBinding() = MediaScreenBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MediaItemsAdapter(requireContext(), downloadsManager, ::onHideMedia, ::onPlayPauseChange, exoPlayerManager)
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A page can be selected before the adapter holds that position, so the title is
                // set only when the position exists.
                if (position < adapter.itemCount) binding.toolbar.title = adapter.getSenderName(position)
                // A swipe pauses any playing video, and the adapter gets the paused state to
                // redraw its page.
                videoManager.pause()?.let(adapter::onVideoStateChanged)
            }
        })
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            inflateMenu(R.menu.media_screen_menu)
            setOnMenuItemClickListener { onAction(it.itemId) }
        }
        // Both ids are required; the !! throws for a fragment not built by newInstance.
        viewModel.loadMedia(requireArguments().getString(EXTRA_CHAT_ID)!!, requireArguments().getString(EXTRA_MESSAGE_ID)!!)
    }

    override fun renderState(state: MediaScreenEvent) {
        if (state !is MediaItemsEvent) return
        // Only a load into an empty pager jumps to the opened message's page, without animation;
        // later updates keep the page the user is on.
        val first = adapter.itemCount == 0
        adapter.updateItems(state.items)
        if (first) binding.pager.setCurrentItem(state.position, false)
        // The current page is clamped to the new last index, e.g. page 5 with 3 items names the
        // sender of item 2.
        if (state.items.isNotEmpty()) binding.toolbar.title = adapter.getSenderName(binding.pager.currentItem.coerceAtMost(state.items.lastIndex))
    }

    private fun onAction(itemId: Int): Boolean {
        // With no items shown there is nothing to act on.
        if (adapter.itemCount == 0) return false
        val attach = adapter.getItem(binding.pager.currentItem)
        when (itemId) {
            R.id.action_forward -> viewModel.forward(attach)
            // share returns false when not everything could be shared, and the toast says so.
            R.id.action_share -> if (!viewModel.share(attach)) ToastHelper.showToast(this, getString(R.string.toast_not_all_shared))
            else -> return false
        }
        return true
    }

    private fun onHideMedia(event: MediaControllerEvents) {
        binding.toolbar.isVisible = event == MediaControllerEvents.SHOW
    }

    private fun onPlayPauseChange(state: VideoItemState) {
        videoManager.onStateChanged(state)?.let(adapter::onVideoStateChanged)
    }

    override fun onDestroyView() {
        binding.pager.adapter = null
        // The pager is detached first; then every player the manager holds is released along with
        // the view.
        exoPlayerManager.releaseAll()
        super.onDestroyView()
    }
}
