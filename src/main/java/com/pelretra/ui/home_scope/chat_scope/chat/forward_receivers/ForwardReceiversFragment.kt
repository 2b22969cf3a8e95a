/*
 * Lists forward receivers from ForwardViewModel one tab at a time, users on tab 0 and groups on
 * tab 1. The chosen ids are sent with the ForwardType read from the arguments. Every tab switch
 * clears the adapter's selection and reloads, search text filters the shown tab in the view model,
 * and renderState pushes each new state to the adapter. The send item is visible only while
 * something is picked, and send chooses the view model call from the forward type and the shown
 * tab.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.forward.ForwardViewModel
import app.chat.forward.ForwardViewState
import app.main.extensions.view.ToolbarHelper
import app.ui.binding.ForwardReceiversBinding
import com.google.android.material.tabs.TabLayout
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * Who gets what is forwarded or shared ([ForwardType]): the user's friends or groups, a tab each,
 * searched by name; the receivers picked get it, and the screen goes back.
 */
class ForwardReceiversFragment : BaseMvvmFragment<ForwardViewModel, ForwardReceiversBinding, ForwardViewState>() {

    override val viewModel: ForwardViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments on each use; the cast expects the value that newInstance put there.
     */
    private val forwardType: ForwardType
        get() = requireArguments().getSerializable(EXTRA_FORWARD_TYPE) as ForwardType

    private lateinit var adapter: ForwardReceiversAdapter

    /**
     * Follows the shown tab, so filtering, loading and sending all choose users or groups from it.
     */
    private val isGroupDisplay: Boolean
        get() = binding.tabs.selectedTabPosition == GROUPS_TAB

    override val toolbar: Toolbar
        get() = binding.toolbar

    override val toolbarTitle: String
        get() = getString(R.string.title_forward)

    override fun createBinding() = ForwardReceiversBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = toolbarTitle
        ToolbarHelper.setNavigation(toolbar, R.drawable.ic_arrow_back_white) { viewModel.navigator.goBack() }
        // The menu is inflated before the first loadReceivers, since onSelectionChanged looks up
        // the send item in it.
        setupMenu()
        // Created before the tabs and the first load, which clear and read its selection.
        adapter = ForwardReceiversAdapter(requireContext(), ::onReceiverClicked)
        binding.forwardList.layoutManager = LinearLayoutManager(requireContext())
        binding.forwardList.adapter = adapter
        with(binding.tabs) {
            addTab(newTab().setText(R.string.title_users))
            addTab(newTab().setText(R.string.title_groups))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Only a change of tab reloads; tapping the shown tab again keeps its list and
                // selection.
                override fun onTabSelected(tab: TabLayout.Tab) = loadReceivers()

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // The first tab is selected as it is added, before the listener exists, so the first list
        // is loaded here.
        loadReceivers()
    }

    private fun setupMenu() {
        toolbar.inflateMenu(R.menu.forward_receivers_menu)
        val search = toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Null text filters as an empty query.
                if (isGroupDisplay) viewModel.filterGroups(newText.orEmpty()) else viewModel.filterUsers(newText.orEmpty())
                return true
            }

            // Returning false leaves submit to the SearchView's default handling; filtering
            // already follows each change.
            override fun onQueryTextSubmit(query: String?) = false
        })
        toolbar.setOnMenuItemClickListener {
            if (it.itemId != R.id.action_send) return@setOnMenuItemClickListener false
            send()
            true
        }
    }

    /** The tab's receivers; a pick on the other tab is dropped. */
    private fun loadReceivers() {
        adapter.clearSelection()
        onSelectionChanged()
        if (isGroupDisplay) viewModel.loadForwardGroups() else viewModel.loadForwardUsers()
    }

    private fun onReceiverClicked(id: String, position: Int) {
        // Toggles the receiver: a tap on a picked one unpicks it.
        adapter.setSelected(id, position, !adapter.isSelected(id))
        onSelectionChanged()
    }

    private fun onSelectionChanged() {
        toolbar.menu.findItem(R.id.action_send).isVisible = adapter.getSelectedCount() > 0
    }

    private fun send() {
        val ids = adapter.getSelectedIds()
        // Messages choose the groups or users call by tab; the other types pass the tab as a flag.
        when (val type = forwardType) {
            is MessageForwardType ->
                if (isGroupDisplay) viewModel.sendGroupsForwardMessages(type.messagesIds, ids)
                else viewModel.sendUsersForwardMessages(type.messagesIds, ids)
            is TextExtraForwardType -> viewModel.shareText(type.text, ids, isGroupDisplay)
            is MediaExtraForwardType -> viewModel.shareAttachments(type.elements, ids, isGroupDisplay)
            is ContactForwardType -> viewModel.shareContact(type.text, ids, isGroupDisplay)
        }
    }

    override fun renderState(state: ForwardViewState) {
        adapter.submitList(state.participants)
        // The empty layout shows whenever participants is empty.
        binding.emptyLayout.isVisible = state.participants.isEmpty()
    }

    companion object {
        private const val EXTRA_FORWARD_TYPE = "forward_type"
        private const val GROUPS_TAB = 1

        fun newInstance(forwardType: ForwardType) =
            ForwardReceiversFragment().apply { arguments = bundleOf(EXTRA_FORWARD_TYPE to forwardType) }
    }
}
