/*
 * Shows the chat list and runs its selection, search and delete flows. The view model's states
 * come through renderState: the list itself, and whether the archived item shows. The pending
 * delete countdown arrives through its own LiveData and goes to renderDeleteState. toggleSelection
 * starts the action mode on the first selected chat and finishes it when the last is unselected.
 * The mode's menu opens the mute and delete dialogs or archives at once, and each action ends the
 * mode; a non-null actionMode is what marks selection mode.
 */
package com.pelretra.ui.home_scope.chats

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.list.ChatsLoaded
import app.chat.list.ChatsState
import app.core.ui.state.chats.ArchivesVisibleState
import app.core.ui.state.chats.ChatsDeleteViewState
import app.main.extensions.view.ToolbarHelper
import app.ui.binding.ChatsFragmentBinding
import com.google.android.material.snackbar.Snackbar
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * The dialogs with their latest message, unread count and who is typing: search, archive, mute
 * and delete (with a five-second undo), the archived dialogs ([newInstance] true) and a new chat.
 */
class ChatsFragment : BaseMvvmFragment<ChatsViewModel, ChatsFragmentBinding, ChatsState>() {

    override val viewModel: ChatsViewModel by viewModels { viewModelFactory }

    private val chatsAdapter by lazy {
        // Lazy, so requireContext is called only once the fragment is attached.
        ChatsAdapter(requireContext(), ChatsAdapterClickListener(this)::invoke, ChatsAdapterLongClickListener(this)::invoke)
    }

    private val needShowArchives: Boolean
        get() = requireArguments().getBoolean(SHOW_ARCHIVES_KEY)

    /**
     * Non-null exactly while the action mode runs; only this fragment sets it.
     */
    var actionMode: ActionMode? = null
        private set

    private var undoBar: Snackbar? = null

    val isSelectionMode: Boolean
        get() = actionMode != null

    /** Whether the way to the archived chats shows: it comes back with the menu when a search closes. */
    var isSearchActive = false
        private set

    override val toolbar: Toolbar
        get() = binding.appBar.tbBase

    override val activeCallLayout: RelativeLayout
        get() = binding.appBar.callStatus

    override val toolbarTitle: String
        get() = getString(if (needShowArchives) R.string.title_archived_chats else R.string.title_chats)

    override fun createBinding() = ChatsFragmentBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = toolbarTitle
        setupMenu()
        with(binding) {
            rvChats.layoutManager = LinearLayoutManager(requireContext())
            rvChats.adapter = chatsAdapter
            svEmpty.btnStartChat?.setOnClickListener { viewModel.navigator.openNewChat() }
        }
        // A bar left from a previous view would sit on the old root, so it is dropped and the next
        // countdown builds one on the current view.
        undoBar?.dismiss()
        undoBar = null
        // Tied to the view's lifecycle, so a recreated view does not add a second observer.
        viewModel.chatsDeleteLiveData.observe(viewLifecycleOwner, Observer(::renderDeleteState))
        viewModel.loadChats(needShowArchives)
    }

    private fun setupMenu() {
        toolbar.inflateMenu(R.menu.chats_menu)
        val menu = toolbar.menu
        val searchItem = menu.findItem(R.id.action_search)
        val archivedItem = menu.findItem(R.id.action_archived_chats)
        val newChatItem = menu.findItem(R.id.action_new_chat)
        // The expand listener gets the archived and new-chat items so it can hide and restore them
        // around a search.
        searchItem.setOnActionExpandListener(SearchExpandListener(archivedItem, newChatItem, this))
        (searchItem.actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters on every keystroke; a cleared or null query filters by the empty string.
                viewModel.applyFilter(newText.orEmpty())
                return true
            }

            // Not handled here, so the SearchView keeps its default submit behaviour.
            override fun onQueryTextSubmit(query: String?) = false
        })
        // The archived list gets a back arrow and cannot start a new chat.
        if (needShowArchives) {
            ToolbarHelper.setNavigation(toolbar, R.drawable.ic_arrow_back_white) { viewModel.navigator.goBack() }
            newChatItem.isVisible = false
        }
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                // Asks the view model to show the archived chats; what comes back is its decision.
                R.id.action_archived_chats -> viewModel.toggleArchivedChats(true)
                R.id.action_new_chat -> viewModel.navigator.openNewChat()
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

    override fun renderState(state: ChatsState) {
        when (state) {
            is ChatsLoaded -> {
                // The rows change in place (who is typing), which the list's diff does not see, and
                // forceUpdate reads the typing state when the list arrives, not the one it was made
                // with: each list redraws the rows.
                chatsAdapter.submitList(state.chats) { chatsAdapter.notifyDataSetChanged() }
                binding.flEmpty.isVisible = state.chats.isEmpty()
            }
            is ArchivesVisibleState -> {
                // The flag and the archived item follow the same state value.
                isSearchActive = state.isVisible
                toolbar.menu.findItem(R.id.action_archived_chats).isVisible = state.isVisible
            }
        }
    }

    /** The countdown before the chats picked for deletion go, with its undo. */
    private fun renderDeleteState(state: ChatsDeleteViewState) {
        // The countdown shows only while a delete can run and viewState is false; any other state
        // removes the bar.
        if (state.canDelete && !state.viewState) {
            val text = getString(R.string.txt_chats_deleted_in, state.secondsLeft)
            // setText returns the bar, so a new one is made only when none exists; e.g. as
            // secondsLeft goes from 5 to 4, the same bar only changes its text.
            undoBar?.setText(text) ?: run {
                // Indefinite, because the countdown state removes it; undo calls
                // resetDeleteSelection.
                undoBar = Snackbar.make(binding.root, text, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.txt_undo) { viewModel.resetDeleteSelection() }
                    .also { it.show() }
            }
        } else {
            undoBar?.dismiss()
            undoBar = null
        }
    }

    fun toggleSelection(chatId: String, position: Int) {
        // Flips the chat's mark; the count after the flip decides the mode.
        chatsAdapter.setChatSelected(chatId, position, !chatsAdapter.isChatSelected(chatId))
        val count = chatsAdapter.getSelectedCount()
        // E.g. unmarking the last of two selected chats drops the count to 0 and ends the mode.
        if (count == 0) {
            finishActionMode()
        } else {
            // The mode starts once, on the first mark; later marks only retitle it with the count.
            if (actionMode == null) actionMode = requireActivity().startActionMode(actionModeCallback)
            actionMode?.title = count.toString()
        }
    }

    private fun finishActionMode() {
        actionMode?.let {
            // Cleared before finish() so that onDestroyActionMode, if finish reaches it, does not
            // clear the selection a second time; the clear below always runs.
            actionMode = null
            it.finish()
        }
        chatsAdapter.clearSelection()
    }

    private fun showMuteDialog() {
        val selected = chatsAdapter.getSelectedChats()
        val options = arrayOf(
            getString(R.string.mute_options_enable),
            getString(R.string.mute_options_1_hour),
            getString(R.string.mute_options_8_hours),
            getString(R.string.mute_options_2_days),
            getString(R.string.mute_options_disable)
        )
        // Preselects the last option, which turns mute off, if any selected chat is muted, else
        // the first; e.g. two chats with one muted start on index 4.
        var choice = if (selected.any { it.isMuted }) options.lastIndex else 0
        // choice holds the index last tapped (0 to 4), and selected was read when the dialog
        // opened, so later list changes do not alter what is muted.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.txt_mute)
            .setSingleChoiceItems(options, choice) { _, which -> choice = which }
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.changeMuteSettings(choice, selected)
                finishActionMode()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showDeleteDialog() {
        val selected = chatsAdapter.getSelectedChats()
        // Positive deletes for this user only and neutral for both sides; each passes the chats to
        // selectChatsForDelete and ends the mode.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_delete_chats)
            .setPositiveButton(R.string.txt_delete_for_me) { _, _ ->
                viewModel.selectChatsForDelete(selected, false)
                finishActionMode()
            }
            .setNeutralButton(R.string.txt_delete_for_both) { _, _ ->
                viewModel.selectChatsForDelete(selected, true)
                finishActionMode()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.chats_action_menu, menu)
            // Archived chats can only be unarchived, the rest only archived.
            menu.findItem(R.id.icn_archive).isVisible = !needShowArchives
            menu.findItem(R.id.icn_unarchive).isVisible = needShowArchives
            return true
        }

        // Returns false because the menu set up at creation never changes.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.icn_mute -> showMuteDialog()
                R.id.icn_delete_chat -> showDeleteDialog()
                R.id.icn_archive, R.id.icn_unarchive -> {
                    // True archives and false unarchives, depending on which of the two items was
                    // tapped.
                    viewModel.setChatsArchived(chatsAdapter.getSelectedChats(), item.itemId == R.id.icn_archive)
                    finishActionMode()
                }
                else -> return false
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // actionMode is still set only when the mode was closed from outside, by back or its
            // close button; the selection is then cleared here.
            if (actionMode != null) {
                actionMode = null
                chatsAdapter.clearSelection()
            }
        }
    }

    companion object {
        private const val SHOW_ARCHIVES_KEY = "show_archives"

        fun newInstance(needShowArchives: Boolean) = ChatsFragment().apply {
            arguments = Bundle().apply { putBoolean(SHOW_ARCHIVES_KEY, needShowArchives) }
        }
    }
}
