/*
 * Hosts a chat screen: a toolbar with title, typing or recording status, avatar, call buttons and
 * a search action, plus a child container into which the view model opens the chat itself. The
 * chat id and group flag travel in the arguments set by newInstance and are read back on each
 * access. Setting up the toolbar menu fills the lateinit searchView, itemCall and itemVideoCall
 * fields, so it must run before renderState touches them. Search text and search open or close
 * events are published as fragment results on the activity's fragment manager under
 * CHAT_SCOPE_ACTION. The view model holds the navigator only between onResume and onPause.
 */
package com.pelretra.ui.home_scope.chat_scope

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentChatScopeBinding
import app.main.extensions.view.ToolbarHelper
import app.core.presentation.common.navigation.ChildFragmentNavigator
import app.core.ui.home.chat.ChatScopeViewModel
import app.chat.factory.ChatScopeViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import com.pelretra.R
import com.pelretra.application.extensions.setMarqueeText
import com.pelretra.ui.common.BaseMvvmFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.terrakok.cicerone.Navigator
import java.util.concurrent.TimeUnit

class ChatScopeFragment :
    BaseMvvmFragment<ChatScopeViewModel, FragmentChatScopeBinding, ChatScopeViewState>() {

    companion object {
        private const val EXTRA_CHAT_ID = "chat_id"
        private const val IS_GROUP = "is_group"

        /**
         * Every search event goes out under this one request key, and the extra key inside the
         * bundle tells listeners which kind of event it is.
         */
        const val CHAT_SCOPE_ACTION = "chat_scope"

        const val FIND_QUERY_EXTRA = "find_query"

        const val CLEAR_QUERY_EXTRA = "clear_query"

        const val SEARCH_VISIBILITY_CHANGE = "search_visibility_change"

        /**
         * Fragments not built here have no arguments, so both the chatId getter and isGroup would
         * throw at requireArguments.
         */
        fun newInstance(chatId: String, isGroup: Boolean): ChatScopeFragment {
            val fragment = ChatScopeFragment()
            val args = Bundle()
            args.putString(EXTRA_CHAT_ID, chatId)
            args.putBoolean(IS_GROUP, isGroup)
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModel: ChatScopeViewModel by viewModels { viewModelFactory }

    private lateinit var searchView: SearchView

    private lateinit var itemCall: MenuItem
    private lateinit var itemVideoCall: MenuItem

    /**
     * Re-read from the arguments on every access, and the !! throws if the id was never stored.
     */
    private val chatId: String
        get() = requireArguments().getString(EXTRA_CHAT_ID)!!

    /**
     * Being lazy, this is built on the first onResume, when the activity is available. It uses
     * childFragmentManager, so screens it opens go inside chatScopeContainer of this fragment.
     */
    private val navigator: Navigator by lazy {
        ChildFragmentNavigator(
            requireActivity(),
            childFragmentManager,
            R.id.chatScopeContainer
        )
    }

    private fun initOptionsMenu() {
        binding.tbChatScope.apply {
            // The menu has to be inflated before initSearchMenu looks up its items by id.
            inflateMenu(R.menu.group_call_create_menu)
            ToolbarHelper.setNavigation(this, R.drawable.ic_arrow_back_white) {
                requireActivity().onBackPressed()
            }
            initSearchMenu(menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Returning false for search leaves the toolbar's own handling in place to
                    // expand the action view.
                    R.id.action_search -> return@setOnMenuItemClickListener false
                    // Call and video call run the same branching, group or one-to-one by the
                    // IS_GROUP argument, and the second argument to the view model is true only
                    // for video.
                    R.id.call -> if (isGroup()) {
                        viewModel.startGroupCall(chatId, false)
                    } else {
                        viewModel.startCall(chatId, false)
                    }
                    R.id.video_call -> if (isGroup()) {
                        viewModel.startGroupCall(chatId, true)
                    } else {
                        viewModel.startCall(chatId, true)
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun initSearchMenu(menu: Menu) {
        val searchItem = menu.findItem(R.id.action_search)
        // These lookups are the only place the lateinit items get assigned, and renderState reads
        // them afterwards.
        itemCall = menu.findItem(R.id.call)
        itemVideoCall = menu.findItem(R.id.video_call)
        searchView = searchItem.actionView as SearchView
        searchView.queryHint =
            Html.fromHtml("<font color = #ffffff>" + getString(R.string.search_hint) + "</font>")
        searchView.maxWidth = android.R.attr.maxWidth

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            // While search is open, both call buttons are hidden and listeners are told the search
            // is visible; returning true lets the expansion proceed.
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                itemVideoCall.isVisible = false
                itemCall.isVisible = false
                requireActivity().supportFragmentManager.setFragmentResult(
                    CHAT_SCOPE_ACTION,
                    bundleOf(SEARCH_VISIBILITY_CHANGE to true)
                )
                return true
            }

            // Undoes the expand step: the call buttons come back and listeners get false for
            // search visibility.
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                itemVideoCall.isVisible = true
                itemCall.isVisible = true
                requireActivity().supportFragmentManager.setFragmentResult(
                    CHAT_SCOPE_ACTION,
                    bundleOf(SEARCH_VISIBILITY_CHANGE to false)
                )
                return true
            }
        })
        // Query changes are debounced by 500 ms and delivered on the main thread; an
        // empty query is sent as CLEAR_QUERY_EXTRA, any other text as FIND_QUERY_EXTRA, both under
        // CHAT_SCOPE_ACTION.
        searchView.queryTextChanges().skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val query = it.toString()
                // Clearing the box, say from "ab" to "", sends CLEAR_QUERY_EXTRA with the empty
                // string instead of a search for nothing.
                if (query.isEmpty()) {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        CHAT_SCOPE_ACTION,
                        bundleOf(CLEAR_QUERY_EXTRA to query)
                    )
                } else {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        CHAT_SCOPE_ACTION,
                        bundleOf(FIND_QUERY_EXTRA to query)
                    )
                }
            }, { error ->
                error.printStackTrace()
            })
    }

    /**
     * Falls back to one-to-one calls when the flag is absent.
     */
    private fun isGroup(): Boolean = requireArguments().getBoolean(IS_GROUP, false)

    override fun createBinding() = FragmentChatScopeBinding.inflate(layoutInflater)

    /**
     * The subtitle and the typing views are mutually exclusive. An empty typing text shows the
     * subtitle, and any other text shows it in tvTypingStatus next to one of two indicators.
     */
    override fun renderState(state: ChatScopeViewState): Unit = with(binding) {
        tvTitle.setMarqueeText(state.toolbarTitle)
        when {
            state.toolbarTyping.isEmpty() -> {
                avStatusRecordingAudio.visibility = View.GONE
                avStatusTyping.visibility = View.GONE
                tvTypingStatus.visibility = View.GONE
                tvSubtitle.visibility = View.VISIBLE
                tvSubtitle.text = state.toolbarSubtitle
            }
            else -> {
                tvSubtitle.visibility = View.GONE
                // The voice-recording indicator replaces the typing one. With typing text "Anna is
                // recording" and the recording flag true, only avStatusRecordingAudio and
                // tvTypingStatus are visible.
                if (state.toolbarIsRecordingVoice) {
                    avStatusRecordingAudio.visibility = View.VISIBLE
                    avStatusTyping.visibility = View.GONE
                } else {
                    avStatusRecordingAudio.visibility = View.GONE
                    avStatusTyping.visibility = View.VISIBLE
                }
                tvTypingStatus.visibility = View.VISIBLE
                tvTypingStatus.text = state.toolbarTyping
            }
        }

        // The call buttons show only when the state allows them and the search view is iconified.
        // A state update that arrives during search therefore keeps them hidden, matching the
        // expand listener.
        itemVideoCall.isVisible = (if (state.needShowCallButtons) searchView.isIconified else false)

        itemCall.isVisible = (if (state.needShowCallButtons) searchView.isIconified else false)

        // The avatar loads as a circular bitmap with a half-size thumbnail first. On failure it
        // falls back to the placeholder resource, and the transformed result is what gets cached
        // on disk.
        Glide.with(ivChatImage)
            .asBitmap()
            .load(state.toolbarAvatar)
            .circleCrop()
            .thumbnail(0.5f)
            .error(state.toolbarPlaceholderId)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(ivChatImage)
    }

    /**
     * Without a connection the subtitle reads "connecting...". Once reconnected it shows the chat
     * title from the view model, until the next renderState writes toolbarSubtitle again.
     */
    override fun onConnectionChanged(isConnected: Boolean) = with(binding) {
        tvSubtitle.text = if (isConnected) {
            toolbarTitle
        } else {
            getString(R.string.text_connect_status_connecting) + "..."
        }
    }

    /**
     * These overrides hand the base class the views and title it works with; the title is fetched
     * from the view model on each read.
     */
    override val activeCallLayout: RelativeLayout
        get() = binding.rlCallStatus
    override val toolbar: Toolbar
        get() = binding.tbChatScope
    override val toolbarTitle: String
        get() = viewModel.getChatTitle()

    /**
     * The navigator is detached in onPause and attached again in onResume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.detachNavigator()
    }

    override fun onResume() {
        super.onResume()
        viewModel.attachNavigator(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is set up first so the search view and call items exist before any state is
        // rendered into them.
        initOptionsMenu()
        with(binding) {
            // The avatar and the info block both open the same chat details.
            ivChatImage.setOnClickListener { viewModel.openChatDetails(chatId) }
            llChatInfo.setOnClickListener { viewModel.openChatDetails(chatId) }
        }
        // The chat is reloaded on every view creation, including after recreation.
        viewModel.loadChat(chatId)
        // After recreation the child fragment manager restores the chat screen itself, so opening
        // it only when the container is empty avoids stacking a second copy.
        if (childFragmentManager.findFragmentById(R.id.chatScopeContainer) == null) {
            viewModel.openChatScreen(chatId)
        }
    }
}
