/*
 * Collects what a new group needs and hands each piece to NewGroupViewModel, which holds it and
 * sends back a state of members and picture to render. Member ids come first from the arguments
 * and later from the participant picker. A picture goes from the device's content picker through
 * cropping. Both return as fragment results on the activity's fragment manager, which are read
 * only while this view exists. Any toolbar menu item creates the group with the typed name.
 */
package com.pelretra.ui.home_scope.groups.group_variations

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentGroupCreateBinding
import app.ui.binding.GroupCreateParticipantsListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.User
import com.pelretra.ui.common.BaseMvvmFragment
import com.pelretra.ui.home_scope.settings.crop_image.CropImageFragment

/**
 * A new group: its picture (picked from the device and cropped), its name and its members, added
 * through the participant picker; "Create" makes the group and opens it.
 */
class GroupCreateFragment : BaseMvvmFragment<NewGroupViewModel, FragmentGroupCreateBinding, GroupCreateViewState>() {

    companion object {
        private const val EXTRA_USERS_ID = "users_id"

        /** The fragment result that hands the members picked back to this screen. */
        const val MEMBERS_REQUEST = "group_members_request"
        /**
         * The key of the id list inside the MEMBERS_REQUEST bundle.
         */
        const val MEMBERS = "members"

        /**
         * The ids go in as an ArrayList so they fit the Bundle; they are read back only in
         * onCreate.
         */
        fun newInstance(usersId: ArrayList<String>) = GroupCreateFragment().apply {
            arguments = bundleOf(EXTRA_USERS_ID to usersId)
        }
    }

    override val viewModel: NewGroupViewModel by viewModels { viewModelFactory }

    private val adapter = MembersAdapter()

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * result API requires. A cancelled pick gives null and is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.crop(uri)
    }

    override fun createBinding() = FragmentGroupCreateBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only on a fresh start, so members picked later through the picker are not replaced
        // by the arguments' first list when the fragment is recreated.
        if (savedInstanceState == null) {
            viewModel.setMembers(requireArguments().getStringArrayList(EXTRA_USERS_ID).orEmpty())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarCreateGroup.title = getString(R.string.txt_new_group)
            toolbarCreateGroup.setNavigationIcon(R.drawable.ic_arrow_back_white)
            toolbarCreateGroup.setNavigationOnClickListener { viewModel.goBack() }
            toolbarCreateGroup.inflateMenu(R.menu.group_create_menu)
            // Any menu item creates the group. The name is trimmed, so "  Team " is sent as
            // "Team".
            toolbarCreateGroup.setOnMenuItemClickListener {
                viewModel.createGroup(llGroupImageName.newGroupName.text.toString().trim())
                true
            }
            // Only images are offered by the content picker.
            llGroupImageName.newGroupImg.setOnClickListener { pickImage.launch("image/*") }
            tvAddParticipants.setOnClickListener { viewModel.addParticipants() }
            rvSelectedMembers.layoutManager = LinearLayoutManager(requireContext())
            rvSelectedMembers.adapter = adapter
        }
        val results = requireActivity().supportFragmentManager
        // the picked picture comes back cropped, and the members from the participant picker
        results.setFragmentResultListener(CropImageFragment.REQUEST, viewLifecycleOwner) { _, result ->
            result.getParcelable<Uri>(CropImageFragment.IMAGE)?.let(viewModel::setAvatar)
        }
        // A bundle without the list gives an empty list, which clears the members.
        results.setFragmentResultListener(MEMBERS_REQUEST, viewLifecycleOwner) { _, result ->
            viewModel.setMembers(result.getStringArrayList(MEMBERS).orEmpty())
        }
    }

    override fun renderState(state: GroupCreateViewState) {
        adapter.members = state.members
        adapter.notifyDataSetChanged()
        // A null picture leaves the image view as it is.
        state.avatar?.let { Glide.with(this).load(it).apply(RequestOptions.circleCropTransform()).into(binding.llGroupImageName.newGroupImg) }
    }

    override fun onDestroyView() {
        // The adapter is kept by the fragment, so detaching it stops it holding the old view.
        binding.rvSelectedMembers.adapter = null
        super.onDestroyView()
    }

    /** The members picked: picture and name. */
    private class MembersAdapter : RecyclerView.Adapter<MembersAdapter.Holder>() {
        var members: List<User> = emptyList()

        class Holder(val binding: GroupCreateParticipantsListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(GroupCreateParticipantsListItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = members.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = members[position]
            // The second part of avatarData is the picture loaded, and the third is the image
            // shown when loading fails.
            val (_, avatar, placeholder) = user.avatarData
            holder.binding.friendName.text = user.displayName
            Glide.with(holder.binding.friendImage).load(avatar).apply(RequestOptions.circleCropTransform())
                .error(placeholder).into(holder.binding.friendImage)
        }
    }
}
