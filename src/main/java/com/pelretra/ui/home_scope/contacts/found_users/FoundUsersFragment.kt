/*
 * Shows the users whose ids were passed to newInstance. The ids travel in the arguments and are
 * handed to the presenter when the view is made, and each rendered state refreshes the list. A
 * loaded state replaces the whole list. A friend-added state swaps in the updated user by id,
 * which hides his add button. Add taps go straight to the presenter.
 */
package com.pelretra.ui.home_scope.contacts.found_users

import com.pelretra.application.extensions.presenceText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.friends.list.FriendAddedState
import app.friends.list.UserListLoadedState
import app.friends.list.UserListPresenter
import app.friends.list.UserListViewState
import app.ui.binding.FoundUsersListItemBinding
import app.ui.binding.FragmentFoundUsersBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.User
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * The users found among the contacts imported (by the ids that the back end matched), each with a
 * button that adds him as a friend.
 */
class FoundUsersFragment : BaseMvvmFragment<UserListPresenter, FragmentFoundUsersBinding, UserListViewState>() {

    companion object {
        private const val EXTRA_USERS_ID = "users_id"

        /**
         * Stored as an ArrayList so that getStringArrayList in onViewCreated can read the ids
         * back.
         */
        fun newInstance(usersId: List<String>) = FoundUsersFragment().apply {
            arguments = bundleOf(EXTRA_USERS_ID to ArrayList(usersId))
        }
    }

    override val viewModel: UserListPresenter by viewModels { viewModelFactory }

    private val adapter = FoundUsersAdapter()

    override fun createBinding() = FragmentFoundUsersBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.tbFoundUsers) {
            title = getString(R.string.title_found_users)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { viewModel.mainNavigator.goBack() }
        }
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUsers.adapter = adapter
        // Runs on every view creation, so a rebuilt view loads again. Missing ids load an empty
        // list.
        viewModel.loadUsers(requireArguments().getStringArrayList(EXTRA_USERS_ID).orEmpty())
    }

    override fun renderState(state: UserListViewState) {
        when (state) {
            is UserListLoadedState -> adapter.users = state.users
            is FriendAddedState -> adapter.users = adapter.users.map { if (it.id == state.user.id) state.user else it }
        }
        // The adapter's users field does not notify on its own, so the list is redrawn here after
        // either state.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        binding.rvUsers.adapter = null
        super.onDestroyView()
    }

    private inner class FoundUsersAdapter : RecyclerView.Adapter<FoundUsersAdapter.Holder>() {
        var users: List<User> = emptyList()

        inner class Holder(val binding: FoundUsersListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FoundUsersListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            // The first part of avatarData is ignored. The placeholder is what Glide shows when
            // the avatar fails to load.
            val (_, avatar, placeholder) = user.avatarData
            with(holder.binding) {
                nameText.text = user.displayName
                statusText.text = user.presenceText(root.context)
                Glide.with(pictureImage).load(avatar).apply(RequestOptions.circleCropTransform()).error(placeholder).into(pictureImage)
                // a friend already, or one just added, has nothing to add
                addButton.isVisible = !user.isFriend
                // Captures the user bound now, so a recycled row adds the user it shows.
                addButton.setOnClickListener { viewModel.addFriend(user) }
            }
        }
    }
}
