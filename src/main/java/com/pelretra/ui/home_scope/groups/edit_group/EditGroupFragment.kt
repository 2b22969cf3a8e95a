/*
 * Shows one group chat, found by the id in its arguments, and lets an admin change its picture,
 * name and members. getGroup starts the view model's events. A ChatViewState carries the chat and
 * the admin flag, a UsersLoadedState the users to list, and an AvatarPreviewState a picture to
 * show at once. The member rows are rebuilt from whichever of the first two came last. Camera and
 * gallery launchers are registered here and handed to the view model, which asks for permission
 * and launches them. A picture they return is previewed and then sent as the group's new avatar.
 */
package com.pelretra.ui.home_scope.groups.edit_group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.screens.home.chat.media.CameraResult
import app.core.ui.screens.home.chat.media.MediaPickerOptions
import app.di.chat.providers.AvatarPreviewState
import app.di.chat.providers.ChatEvent
import app.di.chat.providers.ChatViewState
import app.di.chat.providers.GroupCreateViewModel
import app.di.chat.providers.UsersLoadedState
import app.data.repository2.PreferencesRepository2
import app.main.extensions.view.ToolbarHelper
import app.ui.binding.ChatInfoParticipantBinding
import app.ui.binding.EditGroupBinding
import app.ui.chat.ParticipantViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.ChatInfoParticipantItem
import com.pelretra.data.model.User
import com.pelretra.data.model.chat.Chat
import com.pelretra.ui.common.BaseMvvmFragment
import java.io.File
import javax.inject.Inject

/**
 * A group's edit screen, opened from the chat's details: its picture (camera or gallery) and name,
 * which its admins change, and its members, each opening his profile or a call, and for an admin
 * made admin too or removed.
 */
class EditGroupFragment : BaseMvvmFragment<GroupCreateViewModel, EditGroupBinding, ChatEvent>() {

    companion object {
        private const val EXTRA_CHAT_ID = "chat_id"

        /**
         * chatId reads this argument with !!, so the fragment must be built through this factory
         * or chatId throws.
         */
        fun newInstance(chatId: String) = EditGroupFragment().apply { arguments = bundleOf(EXTRA_CHAT_ID to chatId) }
    }

    override val viewModel: GroupCreateViewModel by viewModels { viewModelFactory }

    private val chatId: String
        get() = requireArguments().getString(EXTRA_CHAT_ID)!!

    /**
     * Shared by the group picture, the preview and every member row: a circle crop, with the
     * transformed image kept in Glide's disk cache.
     */
    private val avatarOptions = RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * Null until the first ChatViewState; showMembers and the add-participant click do nothing
     * while it is null.
     */
    private var chat: Chat? = null
    /**
     * Gates every editing path: the picture click, the name field, the done item, the
     * add-participant row and the admin entries in a member's dialog.
     */
    private var isAdmin = false
    /**
     * These may arrive before or after the chat; showMembers needs both.
     */
    private var members: List<User> = emptyList()
    private val adapter = MembersAdapter()

    @Inject
    lateinit var preferences: PreferencesRepository2

    override fun createBinding() = EditGroupBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered before the fragment starts, hence here; the view model
        // keeps them and launches them later. Each one opens its picker only when every permission
        // asked for is granted.
        viewModel.cameraPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.values.all { granted -> granted }) viewModel.openCamera()
        }
        viewModel.galleryPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.values.all { granted -> granted }) viewModel.openMediaPicker()
        }
        // The camera gives one address, or null when nothing comes back. The gallery gives a list,
        // of which only the first address is used.
        viewModel.cameraResult = registerForActivityResult(TakeMedia()) { it?.let(::changeAvatar) }
        viewModel.mediaResult = registerForActivityResult(PickMedia()) { it.firstOrNull()?.let(::changeAvatar) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setTitle(R.string.edit_group_title)
            ToolbarHelper.setNavigation(toolbar, R.drawable.ic_arrow_back_white) { viewModel.backToChatInfo() }
            toolbar.inflateMenu(R.menu.edit_group_menu)
            // Only the done item acts, and only with a non-blank name, and the click counts as
            // handled either way. For example, "  Team " is sent as "Team", and "   " sends
            // nothing.
            toolbar.setOnMenuItemClickListener { item ->
                val name = groupNameInput.text.toString().trim()
                if (item.itemId == R.id.action_done && name.isNotEmpty()) viewModel.updateGroupName(chatId, name)
                true
            }
            groupImage.setOnClickListener { if (isAdmin) choosePicture() }
            addParticipantLayout.setOnClickListener {
                // Opens the participant picker with the current member ids and this chat's id; a
                // non-empty id makes the picker add to this group.
                chat?.let { viewModel.navigator.inviteUsers(ArrayList(it.members), it.id) }
            }
            membersList.layoutManager = LinearLayoutManager(requireContext())
            membersList.adapter = adapter
        }
        // Runs with every new view, so a recreated view is filled again from the events.
        viewModel.getGroup(chatId)
    }

    override fun renderState(state: ChatEvent) {
        when (state) {
            is ChatViewState -> {
                // The chat's first arrival always fills the name field. Later updates overwrite it
                // only while the field is unfocused, so text being typed is not replaced.
                val firstTime = chat == null
                chat = state.chat
                isAdmin = state.isAdmin
                with(binding) {
                    if (firstTime || !groupNameInput.hasFocus()) groupNameInput.setText(state.chat.name)
                    groupNameInput.isEnabled = isAdmin
                    editPlusIcon.isVisible = isAdmin
                    addParticipantLayout.isVisible = isAdmin
                    toolbar.menu.findItem(R.id.action_done)?.isVisible = isAdmin
                    // For example, five member ids give the participants_number text with 5.
                    groupDescText.text = getString(R.string.participants_number, state.chat.members.size)
                    // Shows the chat's picture, or the default group picture when loading fails.
                    Glide.with(groupImage).load(state.chat.avatar.origin).apply(avatarOptions)
                        .error(R.drawable.ic_default_group).into(groupImage)
                }
                // The chat's member and admin ids may have changed, so the rows are rebuilt.
                showMembers()
            }
            is UsersLoadedState -> {
                members = state.users
                showMembers()
            }
            is AvatarPreviewState -> Glide.with(binding.groupImage).load(state.avatarUri).apply(avatarOptions).into(binding.groupImage)
        }
    }

    /** The members still in the group, its admins first. */
    private fun showMembers() {
        val chat = chat ?: return
        // Example: members [a, b, c], admins [c], loaded users [a, c, d]. Here d is dropped and
        // the rows are c (admin), then a. The sort is stable, so admins and others each keep their
        // loaded order.
        adapter.items = members.filter { it.id in chat.members }
            .map { ChatInfoParticipantItem(it, it.id in chat.admins) }
            .sortedByDescending { it.isAdmin }
        adapter.notifyDataSetChanged()
    }

    /** The camera or the gallery. */
    private fun choosePicture() {
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.txt_option_camera), getString(R.string.txt_option_gallery))) { _, which ->
                if (which == 0) viewModel.requestCameraPermission() else viewModel.requestGalleryPermission()
            }
            .show()
    }

    private fun changeAvatar(uri: Uri) {
        // The preview shows first, then the upload request goes with the same address.
        viewModel.setAvatarPreview(uri)
        viewModel.updateGroupAvatar(chatId, uri)
    }

    /** A member: his profile, a call, and for an admin, making him admin or removing him. */
    private fun openMemberDialog(item: ChatInfoParticipantItem) {
        // Your own row, matched against the profile id in preferences, opens nothing.
        if (item.user.id == preferences.profileId) return
        // Entries are string ids, and the tapped index is mapped back through this same list, so a
        // label and its action always match. An admin tapping a plain member gets four entries.
        // Tapping another admin gives three, without make-admin. A non-admin gets two.
        val actions = mutableListOf(R.string.chat_info_view_profile, R.string.txt_call)
        if (isAdmin && !item.isAdmin) actions += R.string.edit_group_make_admin
        if (isAdmin) actions += R.string.edit_group_remove
        AlertDialog.Builder(requireContext())
            .setTitle(item.user.displayName)
            .setItems(actions.map { getString(it) }.toTypedArray()) { _, which ->
                when (actions[which]) {
                    R.string.chat_info_view_profile -> viewModel.openUserDetails(item.user.id)
                    R.string.txt_call -> viewModel.startCall(chatId, listOf(item.user.id))
                    R.string.edit_group_make_admin -> viewModel.changeAdminGroup(chatId, item.user.id)
                    R.string.edit_group_remove -> viewModel.removeMemberFromGroup(chatId, item.user.id)
                }
            }
            .show()
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment; detaching it lets the old view hierarchy go.
        binding.membersList.adapter = null
        super.onDestroyView()
    }

    /**
     * Inner so that a row tap can reach openMemberDialog.
     */
    private inner class MembersAdapter : RecyclerView.Adapter<ParticipantViewHolder>() {
        var items: List<ChatInfoParticipantItem> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ParticipantViewHolder(
            ChatInfoParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false), avatarOptions, ::openMemberDialog
        )

        override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) = holder.R(items[position])
    }

    /** The camera: the shot goes to the file asked for, handed out through the app's FileProvider. */
    private class TakeMedia : ActivityResultContract<CameraResult, Uri?>() {
        /**
         * Remembered in createIntent because the camera's result intent need not carry the
         * address. parseResult returns it only on RESULT_OK, and null otherwise.
         */
        private var output: Uri? = null

        override fun createIntent(context: Context, input: CameraResult): Intent {
            output = input.uri
            // The camera app gets a content address for the file through FileProvider. The
            // authority, packageName plus .fileprovider, must match the provider declared in the
            // manifest. The write and read grants let the camera app store the shot there.
            val shared = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(input.uri.path!!))
            return Intent(if (input.isVideo) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, shared)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? = output.takeIf { resultCode == Activity.RESULT_OK }
    }

    /** The device's gallery: the pictures and/or videos picked, at most as many as asked for. */
    private class PickMedia : ActivityResultContract<MediaPickerOptions, List<Uri>>() {
        private var maxCount = 1

        override fun createIntent(context: Context, input: MediaPickerOptions): Intent {
            maxCount = input.maxCount
            val types = listOfNotNull("image/*".takeIf { input.images }, "video/*".takeIf { input.videos })
            return Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.singleOrNull() ?: "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
                .putExtra(Intent.EXTRA_LOCAL_ONLY, input.localOnly)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxCount > 1)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
            val clip = intent.clipData
            // A multiple pick arrives in clipData and a single pick in data; a cancel or a missing
            // intent gives an empty list. Picks beyond maxCount are dropped, so five picked with
            // maxCount 3 gives the first three.
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
            return uris.take(maxCount)
        }
    }
}
