/*
 * Lets the user pick several users for a group call and start it as audio or video. The ids passed
 * in are preselected into an ordered set that each row reads for its check mark. A tap on a row
 * goes through GroupCreateUserClick, which calls back into selectUser to flip that id and refresh
 * the count and the toolbar's call buttons. The view model fills the list through renderState:
 * friends when no chat id was given, else the group's members, and the search box reloads it by
 * filter. The call buttons hand the chat id and the picked ids, in pick order, to the view model.
 */
package com.pelretra.ui.home_scope.calls.call_group_create

import com.pelretra.application.extensions.presenceText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inject.session.AddParticipantViewState
import app.inject.session.ChatScopeViewModel
import app.ui.binding.FragmentCallGroupCreateBinding
import app.ui.binding.LayoutAddParticipantsListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.User
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * A group call: the users to call picked from the friends and the other users known here (or from
 * the members of the group [chatId]), searchable; a deleted one can't be picked, a blocked one is
 * offered to unblock first ([GroupCreateUserClick]). The call and video call buttons call the users
 * picked.
 */
class CallGroupCreateFragment : BaseMvvmFragment<ChatScopeViewModel, FragmentCallGroupCreateBinding, AddParticipantViewState>() {

    companion object {
        private const val EXTRA_USERS_ID = "users_id"
        private const val EXTRA_CHAT_ID = "chat_id"

        /**
         * The ids in usersId start out picked. An empty chatId makes the screen list friends
         * instead of a group's members.
         */
        fun newInstance(usersId: ArrayList<String>, chatId: String) = CallGroupCreateFragment().apply {
            arguments = bundleOf(EXTRA_USERS_ID to usersId, EXTRA_CHAT_ID to chatId)
        }
    }

    override val viewModel: ChatScopeViewModel by createViewModelLazy(ChatScopeViewModel::class,
        ViewModelStoreProducer(FragmentOwnerProducer(this)), { viewModelFactory })

    /**
     * orEmpty turns a missing argument into "", which onViewCreated treats as "no group" and so
     * lists friends.
     */
    private val chatId: String
        get() = requireArguments().getString(EXTRA_CHAT_ID).orEmpty()

    /**
     * A LinkedHashSet keeps the order of picking, so callUsers gets the ids in that order. An id
     * given twice in the arguments counts only once.
     */
    private val selected = LinkedHashSet<String>()

    private val adapter = UsersAdapter()

    override fun createBinding() = FragmentCallGroupCreateBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeded in onCreate rather than onViewCreated. Picks made on this instance are not reset
        // when only the view is rebuilt.
        selected += requireArguments().getStringArrayList(EXTRA_USERS_ID).orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            title = getString(R.string.txt_new_group_call)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { viewModel.exit() }
            inflateMenu(R.menu.group_call_create_menu)
            (menu.findItem(R.id.action_search).actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves the submit to the SearchView's own handling. The list
                // already follows each change of the text.
                override fun onQueryTextSubmit(query: String) = false

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every change of the text, an empty one included, reloads the list through
                    // the view model. That reload arrives back here as a new state in renderState.
                    viewModel.loadFriendsByFilter(newText)
                    return true
                }
            })
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.call -> viewModel.callUsers(chatId, selected.toList(), false)
                    R.id.video_call -> viewModel.callUsers(chatId, selected.toList(), true)
                    else -> return@setOnMenuItemClickListener false
                }
                // Consumes the two call items. Any other item has already returned false so that
                // it can be handled elsewhere.
                true
            }
        }
        binding.llGroupCallImageName.newGroupCallName.hint = getString(R.string.txt_group_call)
        binding.rvSelectedMembers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelectedMembers.adapter = adapter
        // Must run after inflateMenu, since it looks up the call items. Running it before any tap
        // makes the count and the enabled buttons match the preselected ids.
        showSelected()
        if (chatId.isEmpty()) viewModel.displayFriends() else viewModel.displayGroupMembers(chatId)
    }

    override fun renderState(state: AddParticipantViewState) {
        // Each state replaces the whole list. That is why every row is rebound on the next line
        // rather than diffed.
        adapter.users = state.users
        adapter.notifyDataSetChanged()
    }

    /** The users shown now, as [GroupCreateUserClick] reads them at a tap. */
    fun loadedUsers(): List<User>? = adapter.users

    /** A tap on a user that may be picked: picks him, or unpicks him when picked. */
    fun selectUser(userId: String, index: Int) {
        // remove returns false when the id was absent, so this one line both unpicks a picked user
        // and picks an unpicked one.
        if (!selected.remove(userId)) selected += userId
        // Only the tapped row is rebound, because only its check mark and icon depend on the
        // change.
        adapter.notifyItemChanged(index)
        showSelected()
    }

    /** The count picked, and the call buttons once someone is. */
    private fun showSelected() {
        // The count is the size of the set. Preselected users who are not in the loaded list still
        // count.
        binding.llGroupCallImageName.newGroupCallDesc.text = getString(R.string.txt_selected_count, selected.size)
        with(binding.toolbar.menu) {
            // Both buttons are disabled while nothing is picked, so callUsers is never reached
            // with an empty list from here.
            findItem(R.id.call).isEnabled = selected.isNotEmpty()
            findItem(R.id.video_call).isEnabled = selected.isNotEmpty()
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view. Detaching it lets the destroyed
        // RecyclerView be released.
        binding.rvSelectedMembers.adapter = null
        super.onDestroyView()
    }

    private inner class UsersAdapter : RecyclerView.Adapter<UsersAdapter.Holder>() {
        var users: List<User> = emptyList()

        /**
         * Created once per adapter. It receives the tapped user's id and the row's position, and
         * decides whether the tap reaches selectUser.
         */
        private val onUserClick = GroupCreateUserClick(this@CallGroupCreateFragment)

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
                onlineStatus.isVisible = user.needShowOnlineStatus && user.onlineStatus
                adminLabel.isVisible = false
                // Both the check box and the icon come from the selected set. The
                // notifyItemChanged in selectUser refreshes them together.
                memberCheckBox.isChecked = user.id in selected
                selectedIcon.isVisible = user.id in selected
                // error(placeholder) shows the placeholder when the avatar cannot be loaded.
                Glide.with(profileImage).load(avatar).apply(RequestOptions.circleCropTransform()).error(placeholder).into(profileImage)
                // adapterPosition is read at tap time rather than the bind-time position. The
                // index then still matches the row if items moved since binding.
                content.setOnClickListener { onUserClick(user.id, holder.adapterPosition) }
            }
        }
    }
}
