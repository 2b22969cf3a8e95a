/*
 * Lists users, filtered by the search text, and tracks which ones are picked. The picked ids live
 * in a set keyed by id, so they survive every reload of the list. With an empty chat id the
 * argument ids start picked and can be unpicked, and done passes the whole set to openEditGroup.
 * With a chat id those ids are the group's members. They start picked, cannot be unpicked, and
 * done sends only the ids added plus the full list. Tapping a blocked user offers to unblock him
 * instead of picking him.
 */
package com.pelretra.ui.home_scope.groups.group_variations.add_participants

import com.pelretra.application.extensions.presenceText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inject.session.AddParticipantViewState
import app.inject.session.ChatScopeViewModel
import app.ui.binding.FragmentAddParticipantsBinding
import app.ui.binding.LayoutAddParticipantsListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.User
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * The participant picker: the users known here, searchable, to pick for a new group ([chatId]
 * empty; the picked go back to the new group's screen) or to add to the group [chatId] (its
 * members [usersId] stay picked). A blocked user is offered to unblock first.
 */
class AddParticipantsFragment : BaseMvvmFragment<ChatScopeViewModel, FragmentAddParticipantsBinding, AddParticipantViewState>() {

    companion object {
        private const val EXTRA_USERS_ID = "users_id"
        private const val EXTRA_CHAT_ID = "chat_id"
        private const val EXTRA_FROM_CHAT_INFO = "from_chat_info"

        /**
         * An empty chatId means a new group; fromChatInfo is passed on unchanged to
         * addMembersForChat.
         */
        fun newInstance(usersId: ArrayList<String>, chatId: String, fromChatInfo: Boolean) = AddParticipantsFragment().apply {
            arguments = bundleOf(EXTRA_USERS_ID to usersId, EXTRA_CHAT_ID to chatId, EXTRA_FROM_CHAT_INFO to fromChatInfo)
        }
    }

    override val viewModel: ChatScopeViewModel by viewModels { viewModelFactory }

    private val chatId: String
        get() = requireArguments().getString(EXTRA_CHAT_ID).orEmpty()

    /** The group's members now; none for a new group. */
    private val members: List<String>
        get() = if (chatId.isEmpty()) emptyList() else requireArguments().getStringArrayList(EXTRA_USERS_ID).orEmpty()

    /**
     * Ordered by first pick, which is the order done sends them in; being a set, it never holds an
     * id twice.
     */
    private val selected = LinkedHashSet<String>()

    private val adapter = ParticipantsAdapter()

    override fun createBinding() = FragmentAddParticipantsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For a new group these are the ids picked earlier; for an existing group they are its
        // members.
        selected += requireArguments().getStringArrayList(EXTRA_USERS_ID).orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.tbAddParticipants) {
            title = getString(R.string.txt_add_participants)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { viewModel.exit() }
            inflateMenu(R.menu.add_participants_menu)
            (menu.findItem(R.id.action_search).actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String) = false

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.loadFriendsByFilter(newText)
                    return true
                }
            })
            // Consumes only the done item, so other items such as search keep their own handling.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_done) done()
                it.itemId == R.id.action_done
            }
        }
        binding.rvParticipants.layoutManager = LinearLayoutManager(requireContext())
        binding.rvParticipants.adapter = adapter
        // Called before any tap so that the ids picked from the start are counted.
        showSelectedCount()
        viewModel.displayFriends()
    }

    override fun renderState(state: AddParticipantViewState) {
        adapter.users = state.users
        adapter.notifyDataSetChanged()
    }

    private fun onUserClick(user: User) {
        when {
            // A member's tap does nothing, not even a redraw.
            user.id in members -> return
            // Picking changes nothing here: the user stays unpicked until tapped again after
            // unblocking.
            user.isBlocked -> AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.dialog_unblock_user, user.displayName))
                .setPositiveButton(R.string.txt_unblock) { _, _ -> viewModel.unblockFriend(user.id) }
                .setNegativeButton(R.string.cancel, null)
                .show()
            // remove returns false when the id was not picked, and only then is it added, so two
            // taps leave the set as it was.
            !selected.remove(user.id) -> selected += user.id
        }
        adapter.notifyDataSetChanged()
        showSelectedCount()
    }

    private fun showSelectedCount() {
        // The count includes the group's members: a group of 3 with 2 more picked shows 5.
        binding.rlSelected.isVisible = selected.isNotEmpty()
        binding.tvSelectedCount.text = getString(R.string.txt_selected_count, selected.size)
    }

    /** The new group's screen gets the users picked; a group gets those not in it yet. */
    private fun done() {
        if (chatId.isEmpty()) {
            // Sent in pick order, including the ids the screen started with.
            viewModel.openEditGroup(selected.toList())
        } else {
            // Example: members [a, b] and picked {a, b, c} give newMembers [c] and the full list
            // [a, b, c].
            val newMembers = selected.filter { it !in members }
            viewModel.addMembersForChat(chatId, newMembers, members + newMembers,
                requireArguments().getBoolean(EXTRA_FROM_CHAT_INFO))
        }
    }

    override fun onDestroyView() {
        binding.rvParticipants.adapter = null
        super.onDestroyView()
    }

    private inner class ParticipantsAdapter : RecyclerView.Adapter<ParticipantsAdapter.Holder>() {
        var users: List<User> = emptyList()

        inner class Holder(val binding: LayoutAddParticipantsListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutAddParticipantsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            val (_, avatar, placeholder) = user.avatarData
            with(holder.binding) {
                nameText.text = user.displayName
                statusText.text = when {
                    user.isBlocked -> getString(R.string.txt_blocked)
                    else -> user.presenceText(root.context)
                }
                // The online dot needs both flags.
                onlineStatus.isVisible = user.needShowOnlineStatus && user.onlineStatus
                // This list never marks admins.
                adminLabel.isVisible = false
                memberCheckBox.isChecked = user.id in selected
                // Members' boxes are disabled, and onUserClick ignores members too.
                memberCheckBox.isEnabled = user.id !in members
                selectedIcon.isVisible = user.id in selected
                Glide.with(profileImage).load(avatar).apply(RequestOptions.circleCropTransform()).error(placeholder).into(profileImage)
                // The whole row takes the tap; the check box only shows the state.
                content.setOnClickListener { onUserClick(user) }
            }
        }
    }
}
