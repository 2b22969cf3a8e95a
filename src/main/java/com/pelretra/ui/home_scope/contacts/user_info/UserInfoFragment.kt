/*
 * Shows one user's details by id. The id comes from the arguments, loadUser runs once per fragment
 * instance, and every state redraws the screen through render. Until a state arrives, render(null)
 * fills the name fields with the raw id and hides all actions. Buttons and menu items send the id
 * to the view model, which answers with a new state. Which of them show depends on whether the
 * user is a friend, blocked or terminated.
 */
package com.pelretra.ui.home_scope.contacts.user_info

import com.pelretra.application.extensions.presenceText
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.UserInfoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelretra.R
import com.pelretra.data.model.User
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * Another user's details: his picture, name, presence, user ID, phones, e-mails and status. A friend
 * is written to, called or video called; anyone else is added as a friend. The menu makes a friend
 * a favourite or not, removes him from the friends, and blocks or unblocks the user. A user who has
 * deleted his account shows as deleted, with nothing to do.
 */
class UserInfoFragment : BaseMvvmFragment<UserInfoViewModel, UserInfoBinding, UserInfoViewState>() {

    companion object {
        private const val EXTRA_USER_ID = "user_id"

        fun newInstance(userId: String) = UserInfoFragment().apply { arguments = bundleOf(EXTRA_USER_ID to userId) }
    }

    override val viewModel: UserInfoViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments on each use. newInstance always sets it; a fragment built any other
     * way fails here.
     */
    private val userId: String
        get() = requireArguments().getString(EXTRA_USER_ID)!!

    /**
     * Circle-cropped, with only the transformed image kept in the disk cache.
     */
    private val avatarOptions = RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * loadData may be called more than once; this flag makes only the first call load the user.
     */
    private var loaded = false

    override fun createBinding() = UserInfoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarUserInfo.setNavigationIcon(R.drawable.ic_arrow_back_white)
            toolbarUserInfo.setNavigationOnClickListener { viewModel.goBack() }
            toolbarUserInfo.inflateMenu(R.menu.user_info_menu)
            toolbarUserInfo.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_favourite -> viewModel.toggleFavourite(userId)
                    R.id.action_remove_friend -> viewModel.removeFriend(userId)
                    R.id.action_block -> confirmBlock()
                }
                // Every item is reported handled, whether matched or not.
                true
            }
            ibTextButton.setOnClickListener { viewModel.openChat(userId) }
            ibCallButton.setOnClickListener { viewModel.startCall(userId, false) }
            ibVideoButton.setOnClickListener { viewModel.startCall(userId, true) }
            ibAddButton.setOnClickListener { viewModel.addToFriend(userId) }
            // Only a loaded user who is not terminated opens the picture. With no state yet the
            // check is null, not false, so the tap does nothing.
            ivProfile.setOnClickListener { if (viewModel.stateLiveData.value?.user?.isTerminated == false) viewModel.openProfileImage(userId) }
        }
        // Only when no state exists yet is the empty screen drawn here; an existing state is left
        // to renderState.
        if (viewModel.stateLiveData.value == null) render(null)
    }

    override fun loadData() {
        if (loaded) return
        loaded = true
        viewModel.loadUser(userId)
    }

    override fun renderState(state: UserInfoViewState) {
        render(state.user, state.avatarUrl)
    }

    /**
     * A null user means nothing is loaded yet. The id stands in for the name and account ID,
     * presence is hidden, the placeholder shows and no action or menu item is offered.
     */
    private fun render(user: User?, avatarUrl: String = ""): Unit = with(binding) {
        val terminated = user?.isTerminated == true
        // A terminated user counts as no friend even if isFriend is set.
        val friend = user != null && user.isFriend && !terminated
        tvDisplayName.text = user?.displayName ?: userId
        tvAccountId.text = user?.snatchId ?: userId
        tvLastSeen.text = user?.let(::presenceOf).orEmpty()
        tvLastSeen.isVisible = user != null && !terminated
        val placeholder = user?.avatarData?.third ?: R.drawable.ic_default_user
        // A terminated user or a blank url gets the placeholder with no request made. Otherwise
        // the placeholder shows only if loading fails.
        if (terminated || avatarUrl.isBlank()) ivProfile.setImageResource(placeholder)
        else Glide.with(ivProfile).load(avatarUrl).apply(avatarOptions.error(placeholder)).into(ivProfile)

        showAll(llPhones, listOf(tvPhone1, tvPhone2, tvPhone3), user?.phones.orEmpty())
        showAll(llEmails, listOf(tvEmail1, tvEmail2, tvEmail3), user?.emails.orEmpty())
        tvAboutme.text = user?.status.orEmpty()
        llAboutMe.isVisible = !user?.status.isNullOrBlank()

        llTerminated.isVisible = terminated
        tvSupportEmail.isVisible = false
        // a friend is written to and called; anyone else is first added
        groupButtons.isVisible = friend
        // A terminated user is not offered adding, even though he is not a friend.
        ibAddButton.isVisible = user != null && !user.isFriend && !terminated

        val menu = toolbarUserInfo.menu
        menu.findItem(R.id.action_favourite).apply {
            // Only friends can be made favourites. The title shows the action that a tap would
            // take.
            isVisible = friend
            setTitle(if (user?.isFavorite == true) R.string.txt_remove_favourite else R.string.txt_add_favourite)
        }
        menu.findItem(R.id.action_remove_friend).isVisible = friend
        menu.findItem(R.id.action_block).apply {
            // Blocking is offered to any loaded, live user, friend or not; the title flips with
            // isBlocked.
            isVisible = user != null && !terminated
            setTitle(if (user?.isBlocked == true) R.string.txt_unblock else R.string.txt_block)
        }
    }

    /** The first of [values] in [views], as many as there are; [group] only when there is one. */
    private fun showAll(group: View, views: List<AppCompatTextView>, values: List<String>) {
        // For example, with two phones the group shows, the first two views get them, and the
        // third is cleared and hidden. Values beyond the third are not shown.
        group.isVisible = values.isNotEmpty()
        views.forEachIndexed { i, view ->
            view.text = values.getOrNull(i).orEmpty()
            view.isVisible = i < values.size
        }
    }

    private fun confirmBlock() {
        // With no loaded user there is nothing to confirm, so the item does nothing. The dialog's
        // text and button follow the current block state, and confirming toggles it.
        val user = viewModel.stateLiveData.value?.user ?: return
        AlertDialog.Builder(requireContext())
            .setMessage(getString(if (user.isBlocked) R.string.dialog_unblock_user else R.string.dialog_block_user, user.displayName))
            .setPositiveButton(if (user.isBlocked) R.string.txt_unblock else R.string.txt_block) { _, _ -> viewModel.toggleBlock(userId) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The user's presence, as a chat's header tells it. */
    private fun presenceOf(user: User): String = user.presenceText(requireContext())
}
