/*
 * Shows the call log with an all/missed switch, paging, a contextual delete selection and a
 * new-call entry. The view model holds the chosen tab and loads pages. The adapter holds the
 * calls, the loading footer and the selected ids. A tap opens a call and a long press starts a
 * selection, but while the action mode is on a tap flips selection instead. Finishing the action
 * mode clears the selection, and switching tabs or destroying the view finishes it.
 */
package com.pelretra.ui.home_scope.calls

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calls.list.CallListPresenter
import app.calls.list.CallsViewState
import app.ui.binding.FragmentCallsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.pelretra.R
import com.pelretra.application.extensions.disableItemAnim
import com.pelretra.data.model.call.ComposedCall
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * The home screen's calls tab: the call log, all calls or the missed ones, newest first, an older
 * page as the list's end shows. A tap opens a call's details, its button calls again, and a long
 * press starts a selection that is deleted from the log.
 */
class CallsFragment : BaseMvvmFragment<CallListPresenter, FragmentCallsBinding, CallsViewState>() {

    /**
     * viewModels scopes the presenter to this fragment, so it and its chosen tab outlive a
     * recreated view.
     */
    override val viewModel: CallListPresenter by viewModels { viewModelFactory }

    override fun createBinding() = FragmentCallsBinding.inflate(layoutInflater)

    override val toolbar: Toolbar
        get() = binding.appBar.tbBase

    override val activeCallLayout: RelativeLayout
        get() = binding.appBar.callStatus

    override val toolbarTitle: String
        get() = getString(R.string.title_calls)

    /**
     * Non-null exactly while a selection is on; the tap and long-press handlers branch on it.
     */
    var actionMode: ActionMode? = null

    /**
     * Built lazily because requireContext only works once the fragment is attached; the first use
     * is in onViewCreated.
     */
    private val callsAdapter: CallsAdapter by lazy {
        // A long press during a selection is ignored. The third callback recalls the call whose
        // button was tapped.
        CallsAdapter(requireContext(), { call, position ->
            if (actionMode != null) toggleSelection(call, position) else viewModel.openCall(call)
        }, { call, position ->
            if (actionMode == null) toggleSelection(call, position)
        }, { viewModel.recall(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = toolbarTitle
        with(binding.tabLayout) {
            addTab(newTab().setText(R.string.title_all))
            addTab(newTab().setText(R.string.calls_tab_missed))
            // back on the screen, the tab shown before
            selectTab(getTabAt(if (viewModel.isMissed) MISSED_TAB else 0))
            // The listener is added after the saved tab is selected, so restoring the tab neither
            // finishes the action mode nor reloads the list.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    finishActionMode()
                    // Position 1 means missed calls, and any other position means all calls.
                    viewModel.showMissed(tab.position == MISSED_TAB)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        with(binding.callsList) {
            disableItemAnim()
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = callsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // scrolled to the last call: the page after it
                    val last = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // A page loads only on a downward scroll, when the last visible row is the
                    // adapter's last row and the adapter has a last call. For example, with 20
                    // rows, a last visible row of 19 meets 19 and asks for the page after that
                    // call.
                    if (dy > 0 && last != RecyclerView.NO_POSITION && last >= callsAdapter.itemCount - 1 && callsAdapter.getLastCall() != null) {
                        viewModel.loadNextPage(callsAdapter.getLastCall())
                    }
                }
            })
        }
        // The empty state's button and the toolbar's menu item both start a new call.
        binding.emptyState.btnStartCall.setOnClickListener { viewModel.newCall() }
        // a new call while the log lists calls too, as the chats' new chat
        toolbar.inflateMenu(R.menu.calls_menu)
        // Returns true only for the new-call item, leaving other items unhandled.
        toolbar.setOnMenuItemClickListener { item -> (item.itemId == R.id.action_new_call).also { if (it) viewModel.newCall() } }
    }

    override fun loadData() = viewModel.loadCalls()

    override fun renderState(state: CallsViewState) {
        // The whole list is submitted with each state. The empty layout follows the state's flag,
        // not the list's size.
        callsAdapter.submitList(state.calls)
        binding.emptyLayout.visibility = if (state.isEmpty) View.VISIBLE else View.GONE
        // the loading row after the last call
        if (state.isLoading) callsAdapter.showFooter() else callsAdapter.hideFooter()
    }

    /**
     * Flips one call's selection: the first selected starts the selection's menu, titled with the
     * count, and the last one deselected ends it.
     */
    private fun toggleSelection(call: ComposedCall, position: Int) {
        // Selection is keyed by the call's _id, so the same call stays selected even if its row
        // moves.
        callsAdapter.setSelected(call.call._id, position, !callsAdapter.isSelected(call.call._id))
        val count = callsAdapter.getSelectedCount()
        if (count == 0) {
            finishActionMode()
        } else {
            if (actionMode == null) actionMode = requireActivity().startActionMode(actionModeCallback)
            // For example, selecting a second call sets the title to "2", and deselecting both
            // ends the mode.
            actionMode?.title = count.toString()
        }
    }

    private fun finishActionMode() {
        // actionMode is set to null before finish(), so onDestroyActionMode, which finish()
        // triggers, skips its own clearing and the selection is cleared once, here.
        actionMode?.let {
            actionMode = null
            it.finish()
            callsAdapter.clearSelection()
        }
    }

    private fun showDeleteDialog() {
        // The selection is read when the dialog opens, and that list is what gets deleted on
        // confirm.
        val selected = callsAdapter.getSelectedCalls()
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.dialog_delete_calls, selected.size))
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.deleteCalls(selected)
                // Finishing after the delete closes the menu and clears the adapter's selection.
                finishActionMode()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.calls_action_menu, menu)
            return true
        }

        // Returns false because the menu never changes after it is created.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = when (item.itemId) {
            R.id.icn_delete_call -> {
                showDeleteDialog()
                true
            }
            else -> false
        }

        // closed by its own button: the selection goes
        override fun onDestroyActionMode(mode: ActionMode) {
            // actionMode is still set only when the user closed the mode, because finishActionMode
            // sets it to null first; in that case the selection is cleared here.
            if (actionMode != null) {
                actionMode = null
                callsAdapter.clearSelection()
            }
        }
    }

    override fun onDestroyView() {
        // Finished before the view goes, so the activity's action mode does not outlive the list
        // it acts on.
        finishActionMode()
        super.onDestroyView()
    }

    private companion object {
        /**
         * The missed tab's index, matching the order in which the tabs are added.
         */
        const val MISSED_TAB = 1
    }
}
