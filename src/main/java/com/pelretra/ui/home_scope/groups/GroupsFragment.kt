/*
 * Shows a list of group chats, either the normal list or the archived list, depending on a flag
 * stored in the fragment arguments. onViewCreated inflates the toolbar menu, attaches the adapter
 * to the RecyclerView, and then asks the view model to load chats; the view model answers through
 * renderState, which updates the adapter, the archived menu item and the contextual action menu.
 * Taps and long presses go through toggleSelection, which starts or ends a contextual ActionMode.
 * Action items open dialogs that call the view model and then end the mode. Three pieces of state
 * are shared across these methods: actionMode, archivedIconVisible and the adapter's selection.
 */
package com.pelretra.ui.home_scope.groups

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentGroupsBinding
import app.main.extensions.view.ToolbarHelper
import app.core.viewmodel.GroupsDividerDecoration
import app.chat.list.item.GroupsArchivedState
import app.chat.list.item.GroupsListState
import app.chat.list.item.GroupsSelectionState
import app.chat.list.item.GroupsState
import app.chat.list.item.GroupsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.application.extensions.disableItemAnim
import com.pelretra.data.model.chat.Chat
import com.pelretra.ui.common.BaseMvvmFragment

class GroupsFragment : BaseMvvmFragment<GroupsViewModel, FragmentGroupsBinding, GroupsState>() {

    /**
     * Lazy because requireContext only works once the fragment is attached. The first callback
     * handles taps: in selection mode a tap toggles the item, otherwise it opens the chat. The
     * second handles long presses: it starts selection only when no action mode is running, and
     * always returns true, so a long press during selection is consumed and does nothing.
     */
    private val groupsAdapter: GroupsAdapter by lazy {
        GroupsAdapter(requireContext(), { groupId, position ->
            if (isActionModeActive()) {
                toggleSelection(groupId, position)
            } else {
                viewModel.openChat(groupId)
                // itemSearchView is a lateinit set in setupSearchView. Clicks can only arrive
                // after onViewCreated has attached the adapter, and by then the menu is already
                // set up.
                itemSearchView.collapseActionView()
            }
        }, { groupId, position ->
            if (!isActionModeActive()) {
                toggleSelection(groupId, position)
            }
            true
        })
    }

    /**
     * Uses requireActivity, so it can only be built once the fragment is attached; onViewCreated
     * is its first use.
     */
    private val dividerDecorator: GroupsDividerDecoration by lazy {
        GroupsDividerDecoration.Builder(requireActivity())
            .setInsets(78f, 14f)
            .setHeight(2f)
            .build()
    }

    override fun isOptionMenuEnable() = true
    private lateinit var itemSearchView: MenuItem
    /**
     * Holds the last value from GroupsArchivedState. SearchExpandListener reads it when search
     * collapses, so the archived item returns to the visibility the view model chose.
     */
    private var archivedIconVisible = false

    /**
     * A non-null value means selection mode is on; isActionModeActive and every selection path
     * test this field.
     */
    var actionMode: ActionMode? = null

    override val viewModel: GroupsViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was created
     * without arguments, so instances should come from newInstance.
     */
    private val needShowArchives: Boolean
        get() = requireArguments().getBoolean(SHOW_MODE_KEY)

    override val activeCallLayout: RelativeLayout
        get() = binding.appBar.callStatus

    override fun createBinding() = FragmentGroupsBinding.inflate(layoutInflater)

    override val toolbar: Toolbar
        get() = binding.appBar.tbBase

    override val toolbarTitle: String
        get() {
            return getString(
                if (needShowArchives) {
                    R.string.title_archived_groups
                } else {
                    R.string.title_groups
                }
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            toolbar.title = toolbarTitle

            // The menu is inflated before loadChats runs, so when GroupsArchivedState later looks
            // up the archived item in toolbar.menu, the item exists.
            initOptionsMenu()

            groupsList.disableItemAnim()
            groupsList.adapter = groupsAdapter
            groupsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            groupsList.setHasFixedSize(true)
            groupsList.addItemDecoration(dividerDecorator)
        }

        // Called last, after the adapter is attached, so the first GroupsListState has a list to
        // fill.
        viewModel.loadChats(needShowArchives)
    }

    private fun initOptionsMenu() {
        with(binding) {

            toolbar.inflateMenu(R.menu.group_menu)

            val menu = toolbar.menu

            setupSearchView(menu)

            // In archive mode the toolbar gets a back arrow, and both the add-group and archived
            // items are hidden.
            if (needShowArchives) {
                ToolbarHelper.setNavigation(toolbar, R.drawable.ic_arrow_back_white) {
                    requireActivity().onBackPressed()
                }

                menu.findItem(R.id.action_archived_groups).isVisible = false
                menu.findItem(R.id.action_add_group).isVisible = false
            }

            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_add_group -> {
                        viewModel.navigateToNewGroup()
                        true
                    }

                    R.id.action_archived_groups -> {
                        viewModel.setArchiveMode(true)
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun setupSearchView(menu: Menu) {
        itemSearchView = menu.findItem(R.id.action_search)

        val addGroupItem = menu.findItem(R.id.action_add_group)
        val archivedGroupsItem = menu.findItem(R.id.action_archived_groups)

        val searchView = itemSearchView.actionView as SearchView
        searchView.maxWidth = android.R.attr.maxWidth

        // While search is expanded, the add and archived items are hidden; collapsing restores
        // them through the listener.
        itemSearchView.setOnActionExpandListener(SearchExpandListener(archivedGroupsItem, addGroupItem, this))

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke re-filters, and a null query is sent as an empty string.
                viewModel.loadChatsByFilter(newText.orEmpty())
                return true
            }

            // Returning false leaves submit handling to the SearchView default.
            override fun onQueryTextSubmit(query: String?) = false
        })
    }

    fun isActionModeActive() = actionMode != null

    /**
     * Flips one item and then looks at the total. Example: with nothing selected, a long press
     * makes the count 1, so the action mode starts with title "1". Toggling that same item off
     * gives 0, which finishes the mode and clears the field.
     */
    private fun toggleSelection(name: String, position: Int) {
        groupsAdapter.setSelected(name, position, !groupsAdapter.isSelected(name))
        val count = groupsAdapter.getSelectedCount()

        if (count == 0) {
            actionMode?.finish()
            actionMode = null
        } else {
            if (actionMode == null)
                actionMode = requireActivity().startActionMode(groupsActionModeCallback)
            actionMode!!.title = count.toString()
            // Sends the current selection to the view model; the GroupsSelectionState branch of
            // renderState uses the result to adjust the action menu items.
            refreshSelectedChats()
        }
    }

    private fun refreshSelectedChats() {
        // Outside selection mode there is no menu to update, so nothing is sent.
        if (actionMode == null) return

        val chats = groupsAdapter.getSelectedChats()
        viewModel.updateSelectionState(chats)
    }

    /**
     * Requires at least one selected chat, because first() throws on an empty list. With several
     * chats selected the message shows the count; with one it shows that chat's name. Both buttons
     * end selection mode.
     */
    fun leaveSelectedGroups() {
        val groupsIds = groupsAdapter.getSelectedChatIds()
        val selectedChatName = groupsAdapter.getSelectedChats().first().name
        val message = if (groupsIds.size > 1) {
            getString(R.string.dialog_do_exit_groups, groupsIds.size)
        } else {
            getString(R.string.dialog_do_exit_group, selectedChatName)
        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.dialog_leave_group)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.dialog_leave_group) { dialog, _ ->
                viewModel.leaveFromGroups(groupsIds)
                dialog.dismiss()
                finishActionMode()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                finishActionMode()
            }
            .create()
            .show()
    }

    private fun showDeleteDialog() {
        // The selection is captured before the dialog opens, so the ids passed on delete are the
        // ones the dialog described.
        val selectedChats = groupsAdapter.getSelectedChats()
        val isSingleSelection = selectedChats.size == 1

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                if (isSingleSelection) {
                    R.string.dialog_delete_group
                } else {
                    R.string.dialog_delete_groups
                }
            )
            .setMessage(
                if (isSingleSelection) {
                    getString(R.string.dialog_do_delete_group, selectedChats[0].name)
                } else {
                    // Example: three chats selected gives the plural title and the count 3
                    // formatted into the message.
                    getString(R.string.dialog_do_delete_groups).format(selectedChats.size)
                }
            )
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                viewModel.deleteSelectedChats(
                    selectedChats.map(Chat::id)
                )
                finishActionMode()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                finishActionMode()
            }
            .show()
    }

    /**
     * The selected index is passed straight to muteChats, so the order of this array defines what
     * each index means.
     */
    private fun showMuteDialog() {

        val options = arrayOf(
            getString(R.string.mute_options_enable),
            getString(R.string.mute_options_1_hour),
            getString(R.string.mute_options_8_hours),
            getString(R.string.mute_options_2_days),
            getString(R.string.mute_options_disable)
        )

        val selectedChats = groupsAdapter.getSelectedChats()
        val isMuted = selectedChats.any { it.isMuted }
        // If no selected chat is muted, the last option (index 4) is preselected; if any is muted,
        // index 0 is preselected.
        var selectedType = if (!isMuted) {
            options.lastIndex
        } else {
            0
        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.txt_mute)
            .setSingleChoiceItems(
                options,
                selectedType
            ) { _, position ->
                selectedType = position
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.muteChats(selectedType, selectedChats)
                // Cancel passes a null listener, so it does not end selection mode, and the
                // selection stays.
                finishActionMode()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun renderState(state: GroupsState) {
        when (state) {
            is GroupsListState -> {
                // The redraw runs in the submitList callback, after the new list has been applied
                // to the adapter.
                groupsAdapter.submitList(state.groups) {
                    if (state.forceUpdate) {
                        // A forced update redraws every row even when the diff finds no changes.
                        groupsAdapter.notifyDataSetChanged()
                    }
                }
                // Uses the size of the incoming list right away, without waiting for the adapter
                // diff to finish.
                updateEmptyView(state.groups.size)
            }
            is GroupsArchivedState -> {
                archivedIconVisible = state.archivedIconEnabled
                // The value is stored as well as applied, so a later search collapse does not
                // override the view model's choice.
                toolbar.menu.findItem(R.id.action_archived_groups).isVisible = archivedIconVisible
            }
            is GroupsSelectionState -> {
                // Selection states that arrive when no action mode is running are ignored.
                actionMode?.let { mode ->
                    with(mode.menu) {
                        findItem(R.id.icn_exit_group).isVisible = state.canShowLeaveGroup
                        findItem(R.id.icn_delete_group).isVisible = state.canShowDeleteGroup
                        // The mute icon reflects hasMuteItems instead of hiding or showing the
                        // item.
                        findItem(R.id.icn_mute).setIcon(
                            if (state.hasMuteItems) R.drawable.baseline_volume_up_24 else R.drawable.baseline_volume_off_24
                        )
                        findItem(R.id.icn_unarchive).isVisible = state.canShowUnarchive
                        // Archive and unarchive are never shown together.
                        findItem(R.id.icn_archive).isVisible = !state.canShowUnarchive
                    }
                }
            }
        }
    }

    private fun updateEmptyView(size: Int) {
        binding.emptyLayout.visibility = if (size == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private val groupsActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.groups_action_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            if (menu != null) {
                // Each time the mode is prepared, the view model is asked again so the menu
                // matches the selection.
                refreshSelectedChats()
                return true
            }
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.icn_mute -> {
                    showMuteDialog()
                    true
                }
                R.id.icn_delete_group -> {
                    showDeleteDialog()
                    true
                }
                R.id.icn_unarchive -> {
                    archiveSelected(false)
                    true
                }
                R.id.icn_archive -> {
                    archiveSelected(true)
                    true
                }
                R.id.icn_exit_group -> {
                    leaveSelectedGroups()
                    true
                }

                else -> false
            }
        }

        // Cleanup runs only while the field is still set. It clears the adapter selection,
        // including when the system closes the mode rather than this code.
        override fun onDestroyActionMode(mode: ActionMode?) {
            if (isActionModeActive()) {
                actionMode = null
                groupsAdapter.clearSelection()
            }
        }

    }

    private fun finishActionMode() {
        actionMode?.let {
            it.finish()
            actionMode = null
        }
    }

    /**
     * Only chats whose archive flag would actually change are sent. Example: archiving three
     * selected chats where one is already archived passes two. The list is sent and the mode ends
     * even if the filter leaves it empty.
     */
    private fun archiveSelected(archive: Boolean) {
        // only chats whose archive state actually changes
        groupsAdapter.getSelectedChats()
            .filter { it.isArchive != archive }
            .apply {
                viewModel.archiveGroups(this, archive)
                finishActionMode()
            }
    }

    /**
     * A nested class that holds the fragment so it can read the private archivedIconVisible field
     * when search collapses.
     */
    class SearchExpandListener(
        private val archivedGroupsItem: MenuItem,
        private val addGroupItem: MenuItem,
        private val fragment: GroupsFragment
    )
        : MenuItem.OnActionExpandListener {

        override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
            archivedGroupsItem.isVisible = false
            addGroupItem.isVisible = false
            return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
            // The archived item goes back to the last rendered state, while the add item is set
            // visible unconditionally.
            archivedGroupsItem.isVisible = fragment.archivedIconVisible
            addGroupItem.isVisible = true
            return true
        }
    }

    companion object Factory {

        private const val SHOW_MODE_KEY = "show_mode"

        /**
         * Stores the archive flag under SHOW_MODE_KEY, which is where needShowArchives reads it
         * back from.
         */
        fun newInstance(needShowArchives: Boolean): GroupsFragment {
            val fragment = GroupsFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(
                    SHOW_MODE_KEY,
                    needShowArchives
                )
            }
            return fragment
        }

    }

}
