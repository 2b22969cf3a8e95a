/*
 * Lists the friends for a one-to-one call, each row with an audio and a video button. The view
 * model loads the friends, filters them as the search text changes, and pushes
 * CallersListViewState, which replaces the adapter's list whole. Each call button goes through
 * call(), which offers to unblock a blocked user instead of calling him; the call itself is left
 * to the view model. The header opens the group call screen with nothing picked and no chat, so
 * that screen lists friends.
 */
package com.pelretra.ui.home_scope.calls.callers_list

import com.pelretra.application.extensions.presenceText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.callers.CallersListViewModel
import app.presentation.callers.CallersListViewState
import app.ui.binding.CallersListBinding
import app.ui.binding.CallersListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.User
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * A new call: the friends, searchable, each with an audio and a video call button; a blocked one
 * is offered to unblock first. The header above them starts a group call with several users.
 */
class CallersListFragment : BaseMvvmFragment<CallersListViewModel, CallersListBinding, CallersListViewState>() {

    override val viewModel: CallersListViewModel by viewModels { viewModelFactory }

    private val adapter = CallersAdapter()

    override fun createBinding() = CallersListBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            title = getString(R.string.txt_new_call)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { viewModel.mainNavigator.goBack() }
            inflateMenu(R.menu.callers_list_menu)
            (menu.findItem(R.id.action_search).actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String) = false

                override fun onQueryTextChange(newText: String): Boolean {
                    // Each change of the text is passed on, the empty text included. Returning
                    // true marks it handled.
                    viewModel.setFilter(newText)
                    return true
                }
            })
        }
        // the header: a group call, its users picked on the next screen
        binding.selectedLayout.setOnClickListener { viewModel.mainNavigator.startGroupCall(arrayListOf(), "") }
        binding.participants.layoutManager = LinearLayoutManager(requireContext())
        binding.participants.adapter = adapter
        // Runs on every view creation, so returning to this screen reloads the friends.
        viewModel.loadFriends()
    }

    override fun renderState(state: CallersListViewState) {
        // The whole list is replaced, so every row is rebound below.
        adapter.users = state.users
        adapter.notifyDataSetChanged()
    }

    private fun call(user: User, isVideo: Boolean) {
        // A blocked user is not called. Confirming only unblocks him, and a new tap on a call
        // button is needed to call.
        if (user.isBlocked) {
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.txt_unblock_user_id, user.displayName))
                .setPositiveButton(R.string.txt_unblock) { _, _ -> viewModel.unblockUser(user.id) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        } else {
            // isVideo comes from the button tapped: false for btnCall, true for btnVideoCall.
            viewModel.callFriend(user.id, isVideo)
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view. It is detached so the old
        // RecyclerView can be released.
        binding.participants.adapter = null
        super.onDestroyView()
    }

    private inner class CallersAdapter : RecyclerView.Adapter<CallersAdapter.Holder>() {
        var users: List<User> = emptyList()

        inner class Holder(val binding: CallersListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CallersListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            val (_, avatar, placeholder) = user.avatarData
            with(holder.binding) {
                tvName.text = user.displayName
                tvStatus.text = when {
                    // A blocked user shows the blocked label in place of his presence.
                    user.isBlocked -> getString(R.string.txt_blocked)
                    else -> user.presenceText(root.context)
                }
                // error(placeholder) shows the placeholder when the avatar cannot be loaded.
                Glide.with(ivCallImg).load(avatar).apply(RequestOptions.circleCropTransform()).error(placeholder).into(ivCallImg)
                // The listeners are set again at each bind, so a recycled row always calls the
                // user it shows now.
                btnCall.setOnClickListener { call(user, false) }
                btnVideoCall.setOnClickListener { call(user, true) }
            }
        }
    }
}
