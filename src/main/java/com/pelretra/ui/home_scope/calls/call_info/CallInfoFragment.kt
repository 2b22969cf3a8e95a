/*
 * Shows the history of calls with one user or group, with actions to call again, open the chat,
 * add a friend, or block. newInstance packs the chat id, the opponents' ids, the group flag and a
 * title into the arguments, and the getters below re-read them on each use. loadData starts the
 * calls list and, for a group, its avatar, or, for a user, his block state; this happens once per
 * fragment. The calls arrive as effects through callsInfoListLiveData, and everything else comes
 * through renderState. Each dialog-showing state is reset in the view model before its dialog
 * opens.
 */
package com.pelretra.ui.home_scope.calls.call_info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.calls.di.CallAction
import app.presentation.calls.di.CallEffect
import app.presentation.calls.di.CallInfoViewModel
import app.presentation.calls.di.DefaultViewState
import app.presentation.calls.di.ListViewState
import app.presentation.calls.di.SetCallAvatarViewState
import app.presentation.calls.di.ShowBlockDialogViewState
import app.presentation.calls.di.ShowUnblockDialogViewState
import app.presentation.calls.di.UpdateLoading
import app.presentation.calls.di.UserBlockAndMessageViewState
import app.presentation.calls.di.UserCanCallViewState
import app.ui.binding.CallInfoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.application.extensions.disableItemAnim
import com.pelretra.data.model.call.ComposedCall
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * A call's details, opened from the call log: the user or group called, its picture and name, the
 * calls with it, newest first, an older page as the list's end shows; call again (audio or video),
 * open the chat, and for a user add him as a friend or block and unblock him.
 */
class CallInfoFragment : BaseMvvmFragment<CallInfoViewModel, CallInfoBinding, CallAction>() {

    companion object {
        private const val EXTRA_CHAT_ID = "chat_id"
        private const val EXTRA_OPPONENTS_ID = "opponents_id"
        private const val EXTRA_IS_GROUP = "is_group"
        private const val EXTRA_TITLE = "title"

        /** The details of the user or group that [composedCall] was made with. */
        fun newInstance(composedCall: ComposedCall): CallInfoFragment {
            val call = composedCall.call
            // For a group, the chat's name is used when it is non-empty, else the call's title.
            // For a user, his display name is used, else the call's title. For example, a group
            // whose chat name is "" is titled by call.title.
            val title = if (call.isGroup) composedCall.chat?.name?.takeIf { it.isNotEmpty() } ?: call.title
            else composedCall.user?.displayName ?: call.title
            return CallInfoFragment().apply {
                arguments = bundleOf(
                    EXTRA_CHAT_ID to call.chatId.orEmpty(),
                    EXTRA_OPPONENTS_ID to ArrayList(call.opponents.map { it.snatchId }),
                    EXTRA_IS_GROUP to call.isGroup,
                    EXTRA_TITLE to title
                )
            }
        }
    }

    override val viewModel: CallInfoViewModel by createViewModelLazy(CallInfoViewModel::class,
        ViewModelStoreProducer(FragmentOwnerProducer(this)), { viewModelFactory })

    /**
     * newInstance always stores a string here (orEmpty for a null chat id). The !! fails only for
     * a fragment built without those arguments.
     */
    private val chatId: String
        get() = requireArguments().getString(EXTRA_CHAT_ID)!!

    private val opponentsId: ArrayList<String>
        get() = requireArguments().getStringArrayList(EXTRA_OPPONENTS_ID)!!

    private val isGroup: Boolean
        get() = requireArguments().getBoolean(EXTRA_IS_GROUP)

    /**
     * Read only for one-to-one actions. first() throws when the list of opponents is empty.
     */
    private val opponentId: String
        get() = opponentsId.first()

    private val avatarOptions = RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * lazy because requireContext needs the fragment to be attached. The adapter is then kept for
     * the fragment's lifetime.
     */
    private val callLogAdapter: CallLogAdapter by lazy { CallLogAdapter(requireContext()) }

    /** The user is the user's friend: the message button opens the chat, else it adds him. */
    private var isFriend = false

    /**
     * loadData may run more than once. This flag starts the calls list and the observers only once
     * per fragment instance.
     */
    private var loaded = false

    override fun createBinding() = CallInfoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
            toolbar.setNavigationOnClickListener { viewModel.mainNavigator.goBack() }
            callTitle.text = requireArguments().getString(EXTRA_TITLE)
            // A default picture by kind stays until a SetCallAvatarViewState replaces it.
            profileImage.setImageResource(if (isGroup) R.drawable.ic_default_group else R.drawable.ic_default_user)
            // a group has no one to block; a user's state comes first
            btnBlockUser.isVisible = !isGroup
            btnBlockUser.isEnabled = false
            btnMessage.setOnClickListener {
                // A group or a friend opens the chat, and a non-friend is added instead. isFriend
                // stays false until the user's state arrives, so an earlier tap on a user adds
                // him.
                if (isGroup || isFriend) viewModel.openChat(chatId) else viewModel.addToFriend(opponentId)
            }
            btnSnatchCall.setOnClickListener { call(false) }
            btnSnatchVideoCall.setOnClickListener { call(true) }
            btnBlockUser.setOnClickListener { viewModel.showBlockOrUnblockDialog() }
            callLog.disableItemAnim()
            callLog.layoutManager = LinearLayoutManager(requireContext())
            callLog.adapter = callLogAdapter
            callLog.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // scrolled to the last call: the page after it
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val lastCall = callLogAdapter.getLastCall()
                    // dy > 0 limits this to scrolling down. A null last call means the list is
                    // empty, with no page to follow.
                    if (dy > 0 && lastCall != null && last >= callLogAdapter.itemCount - 1) {
                        // The next page is keyed by the message id of the last call shown.
                        viewModel.loadNextCallsPage(chatId, lastCall.messageId)
                    }
                }
            })
        }
    }

    /** The calls and the user's state, once for the screen. */
    override fun loadData() {
        if (loaded) return
        loaded = true
        viewModel.displayCalls(chatId)
        // A group has no one to block, so it loads its avatar. A user's block and friend state is
        // observed instead and arrives as UserBlockAndMessageViewState.
        if (isGroup) viewModel.getGroupAvatar(chatId) else viewModel.observeIsUserBlocked(opponentId)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed on viewLifecycleOwner, so the subscription ends with the view. The list and
        // footer updates bypass renderState.
        viewModel.callsInfoListLiveData.observe(viewLifecycleOwner) { renderCalls(it) }
    }

    /** A group is called as a group; a user only while he is a friend and not blocked. */
    private fun call(isVideo: Boolean) {
        // A group call starts at once. For a user, the view model checks first and may answer with
        // UserCanCallViewState, which offers to unblock or to add a friend.
        if (isGroup) viewModel.startCall(chatId, opponentsId, isVideo) else viewModel.callBackIfFriend(chatId, opponentsId, isVideo)
    }

    private fun renderCalls(effect: CallEffect) {
        when (effect) {
            is ListViewState -> callLogAdapter.submitList(effect.calls)
            is UpdateLoading -> if (effect.isLoading) callLogAdapter.showFooter() else callLogAdapter.hideFooter()
        }
    }

    override fun renderState(state: CallAction) {
        when (state) {
            is DefaultViewState -> Unit
            is UserBlockAndMessageViewState -> {
                isFriend = state.isFriend
                // Once the user's state is known, the argument title is replaced by the opponent's
                // display name from the view model.
                binding.callTitle.text = viewModel.opponentDisplayName
                binding.btnBlockUser.isEnabled = true
                // The icon shows what a tap will do: unblock while he is blocked, block otherwise.
                // The same goes for message versus add friend below.
                binding.btnBlockUser.setImageResource(if (state.isBlocked) R.drawable.ic_call_info_unblock else R.drawable.ic_call_info_block)
                binding.btnMessage.setImageResource(if (state.isFriend) R.drawable.ic_call_info_message else R.drawable.ic_call_info_add_friend)
            }
            is SetCallAvatarViewState -> {
                val (isPlaceholder, url, placeholder) = state.avatarData
                // A placeholder flag or a blank url skips Glide and shows the placeholder resource
                // directly. Otherwise the placeholder shows only while the url loads.
                if (isPlaceholder || url.isBlank()) binding.profileImage.setImageResource(placeholder)
                else Glide.with(binding.profileImage).load(url).apply(avatarOptions.placeholder(placeholder)).into(binding.profileImage)
            }
            is UserCanCallViewState -> {
                // Reset before showing the dialog, so that a later render of the same state does
                // not open it a second time.
                viewModel.resetState()
                // The name in the message is whatever the title shows: the argument title, or the
                // opponent's display name once his state has arrived.
                val name = binding.callTitle.text
                if (state.isBlocked) {
                    // A blocked user is offered an unblock. Otherwise the call was refused because
                    // he is not a friend, and adding him is offered.
                    confirm(getString(R.string.dialog_call_blocked, name), R.string.txt_unblock) { viewModel.unBlockUser(opponentId) }
                } else {
                    confirm(getString(R.string.dialog_call_not_friend, name), R.string.txt_add_friend) { viewModel.addToFriend(opponentId) }
                }
            }
            is ShowBlockDialogViewState -> {
                viewModel.resetState()
                // The block and unblock dialogs both confirm through toggleUserBlock. The view
                // model's current state decides which way it goes.
                confirm(getString(R.string.dialog_block_user, binding.callTitle.text), R.string.txt_block) { viewModel.toggleUserBlock(opponentId) }
            }
            is ShowUnblockDialogViewState -> {
                viewModel.resetState()
                confirm(getString(R.string.dialog_unblock_user, binding.callTitle.text), R.string.txt_unblock) { viewModel.toggleUserBlock(opponentId) }
            }
        }
    }

    private fun confirm(message: String, action: Int, onConfirm: () -> Unit) {
        // The negative button has no listener, so cancelling only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(action) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
