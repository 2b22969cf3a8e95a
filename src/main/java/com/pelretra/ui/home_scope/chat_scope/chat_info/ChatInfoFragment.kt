/*
 * Shows a chat's details screen and turns its taps into view-model calls. onViewCreated wires the
 * toolbar, the avatar and the list adapter, then asks the view model to load the chat whose id
 * newInstance stored. Each state the view model emits goes through renderState, which fills the
 * collapsing header and rebuilds the whole row list. Row taps come back through the callbacks
 * handed to the adapter. Some go straight to the view model; others open a choice or confirm
 * dialog first.
 */
package com.pelretra.ui.home_scope.chat_scope.chat_info

import com.pelretra.application.extensions.presenceText
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ChatInfoBinding
import app.ui.chat.ChatInfoViewModel
import app.ui.chat.ChatInfoViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.ChatInfoItem
import com.pelretra.data.model.ChatInfoParticipantItem
import com.pelretra.data.model.User
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * A chat's details, opened from the header of the chat: its picture and name, the other user of a
 * dialog (with the calls) or the group, its shared media, mute, archive, export and delete, and a
 * group's members, the first few until "show more".
 */
class ChatInfoFragment : BaseMvvmFragment<ChatInfoViewModel, ChatInfoBinding, ChatInfoViewState>() {

    companion object {
        private const val EXTRA_CHAT_ID = "chat_id"

        /**
         * The chat id travels in the arguments, so it survives a recreation; chatId below reads it
         * back.
         */
        fun newInstance(chatId: String) = ChatInfoFragment().apply { arguments = bundleOf(EXTRA_CHAT_ID to chatId) }
    }

    override val viewModel: ChatInfoViewModel by viewModels { viewModelFactory }

    /**
     * Read on each use; the !! throws if the fragment was built without newInstance's argument.
     */
    private val chatId: String
        get() = requireArguments().getString(EXTRA_CHAT_ID)!!

    /**
     * Shared by the header avatar and the adapter's rows: a circular crop, with the disk cache
     * keeping the cropped result rather than the source.
     */
    private val avatarOptions = RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    private lateinit var adapter: ChatInfoAdapter

    override fun createBinding() = ChatInfoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbar.setNavigationOnClickListener { viewModel.goBack() }
        binding.avatarView.setOnClickListener { viewModel.openAvatar() }
        // The adapter only draws rows; what a tap does is decided here and in the view model
        // through these six callbacks.
        adapter = ChatInfoAdapter(avatarOptions, ::onHeaderClick, viewModel::startCall, ::onAction, viewModel::showMore,
            ::openMemberDialog)
        binding.menuList.layoutManager = LinearLayoutManager(requireContext())
        binding.menuList.adapter = adapter
        // Loading starts once per view, and the results arrive as states in renderState.
        viewModel.loadChatInfo(chatId)
    }

    override fun renderState(state: ChatInfoViewState) {
        val header = state.header
        val opponent = header.opponent
        // A dialog shows the other user's presence; a group shows its member count, e.g. 5 members
        // formats participants_number with 5.
        val subtitle = if (opponent != null) presenceOf(requireContext(), opponent)
        else getString(R.string.participants_number, header.membersCount)
        binding.collapsingToolbar.title = header.title
        binding.collapsingToolbar.setSubtitle(subtitle)
        // On a failed load a group falls back to the group default; a dialog uses the opponent's
        // avatarData third value when it has one, else the user default.
        Glide.with(binding.avatarView).load(header.avatar)
            .error(if (state.isGroup) R.drawable.ic_default_group else opponent?.avatarData?.third ?: R.drawable.ic_default_user)
            .into(binding.avatarView)

        // The list is rebuilt in full on every state, so the order here is the order on screen,
        // and a changed flag such as muted or archived just swaps the row.
        val rows = mutableListOf<ChatInfoItem>()
        // In a dialog the top row gets the same subtitle as the collapsing toolbar; in a group it
        // gets the admin flag instead.
        rows += if (state.isGroup) ChatInfoGroupRow(header, state.isAdmin) else ChatInfoUserRow(header, subtitle)
        rows += ChatInfoSpaceRow
        rows += ChatInfoMenuRow(ChatInfoAction.MEDIA, R.string.chat_info_shared_media, R.drawable.ic_chat_info_media)
        rows += ChatInfoMenuRow(ChatInfoAction.SAVED, R.string.title_saved_messages, R.drawable.ic_msg_starred)
        // Key verification is offered in dialogs only.
        if (!state.isGroup) rows += ChatInfoMenuRow(ChatInfoAction.VERIFY_KEY, R.string.txt_verify_key, R.drawable.ic_chat_info_verify_key)
        // The mute row is a toggle: while muted it offers to turn mute off, with the volume-up
        // icon.
        rows += if (state.isMuted) ChatInfoMenuRow(ChatInfoAction.MUTE, R.string.mute_options_disable, R.drawable.baseline_volume_up_24)
        else ChatInfoMenuRow(ChatInfoAction.MUTE, R.string.txt_mute, R.drawable.baseline_volume_off_24)
        rows += ChatInfoMenuRow(ChatInfoAction.ARCHIVE, if (state.isArchived) R.string.txt_unarchive else R.string.txt_archive,
            R.drawable.ic_chat_info_archive)
        rows += ChatInfoMenuRow(ChatInfoAction.EXPORT, R.string.chat_info_export, R.drawable.ic_chat_info_export)
        rows += ChatInfoMenuRow(ChatInfoAction.DELETE, R.string.chat_info_delete, R.drawable.ic_chat_info_delete)
        // Only groups get the member section: a gap, the count header, the add row, the members
        // the state holds, then show-more while more remain.
        if (state.isGroup) {
            rows += ChatInfoSpaceRow
            rows += ChatInfoParticipantsHeaderRow(header.membersCount)
            rows += ChatInfoMenuRow(ChatInfoAction.ADD_PARTICIPANTS, R.string.txt_add_participants, R.drawable.ic_chat_info_add_participants)
            rows += state.participants
            if (state.canShowMore) rows += ChatInfoShowMoreRow
        }
        adapter.setRows(rows)
    }

    /** A dialog's header opens the other user's details, a group's its edit screen. */
    private fun onHeaderClick() {
        // Reads the latest state, not the one the row was built from; a dialog with no opponent
        // yet does nothing.
        if (viewModel.currentViewState.isGroup) return viewModel.editGroup()
        viewModel.currentViewState.header.opponent?.let { viewModel.openUserDetails(it.id) }
    }

    private fun onAction(action: ChatInfoAction) {
        when (action) {
            ChatInfoAction.MEDIA -> viewModel.openChatMedia()
            ChatInfoAction.ADD_PARTICIPANTS -> viewModel.addParticipants()
            ChatInfoAction.SAVED -> viewModel.openSavedMessages()
            ChatInfoAction.VERIFY_KEY -> viewModel.openVerifyKey()
            ChatInfoAction.MUTE -> viewModel.toggleMute()
            ChatInfoAction.ARCHIVE -> viewModel.toggleArchive()
            // Item 0 exports without media and item 1 with it, so exportChat gets true only for
            // the second.
            ChatInfoAction.EXPORT -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.chat_info_export)
                .setItems(arrayOf(getString(R.string.chat_info_export_without_media), getString(R.string.chat_info_export_with_media))) { _, which ->
                    viewModel.exportChat(which == 1)
                }
                .show()
            // Deleting needs a confirm; cancel only closes the dialog.
            ChatInfoAction.DELETE -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.dialog_delete_chat)
                .setPositiveButton(R.string.delete) { _, _ -> viewModel.deleteChat() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /** A member of a group: his details, or a call to him. */
    private fun openMemberDialog(item: ChatInfoParticipantItem) {
        // The item order fixes the action: index 0 opens the profile, index 1 calls the member by
        // id.
        AlertDialog.Builder(requireContext())
            .setTitle(item.user.displayName)
            .setItems(arrayOf(getString(R.string.chat_info_view_profile), getString(R.string.txt_call))) { _, which ->
                if (which == 0) viewModel.openUserDetails(item.user.id) else viewModel.callMember(item.user.id)
            }
            .show()
    }

    /** The other user's presence, as the chat's header tells it. */
    private fun presenceOf(context: Context, user: User): String = user.presenceText(context)

    override fun onDestroyView() {
        // Detaching the adapter lets the old list view be freed, since this fragment keeps the
        // adapter after its view is gone.
        binding.menuList.adapter = null
        super.onDestroyView()
    }
}
