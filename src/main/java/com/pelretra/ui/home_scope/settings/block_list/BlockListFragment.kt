/*
 * Shows the list of blocked users and lets the user search for other users to block or unblock,
 * with each change confirmed in a dialog. Search text is debounced and sent to the view model
 * while the two lists swap visibility. View model states arrive in renderState, which fills one
 * adapter or the other. Taps from both adapters go through the same confirm-then-act path, which
 * picks block or unblock from the user's current flag.
 */
package com.pelretra.ui.home_scope.settings.block_list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.BlockListBinding
import app.main.extensions.view.ToolbarHelper
import app.ui.screens.home.settings.users.BlockListViewModel
import app.ui.users.SealedUserRowType
import app.ui.screens.home.settings.users.SearchCleared
import app.ui.screens.home.settings.users.SearchResults
import app.ui.screens.home.settings.users.UsersLoaded
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding3.widget.textChanges
import com.pelretra.R
import com.pelretra.data.model.User
import com.pelretra.ui.common.BaseMvvmFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class BlockListFragment : BaseMvvmFragment<BlockListViewModel, BlockListBinding, SealedUserRowType>() {

    private lateinit var blockedAdapter: UsersAdapter
    private lateinit var findAdapter: UsersAdapter

    override fun createBinding(): BlockListBinding = BlockListBinding.inflate(layoutInflater)

    override val viewModel: BlockListViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are built in onCreate rather than onViewCreated, so they outlive a
        // recreated view and are only reattached to the new RecyclerViews there.
        blockedAdapter = UsersAdapter(requireContext(), true) { applyBlockOperationToUser(it) }
        findAdapter = UsersAdapter(requireContext(), false) { applyBlockOperationToUser(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.setting_items_block_list)
        ToolbarHelper.setupToolbar(this, title, binding.toolbar)
        ToolbarHelper.setNavigationIcon(this, R.drawable.ic_arrow_back_white)

        // While a search text is entered, the search results replace the blocked list
        binding.etAddSomeone.textChanges()
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Despite its name, this flag is true when text is present. For example,
                    // typing "ab" shows rvFriends and hides rvBlockedFriends, while clearing the
                    // field reverses that. The search runs even for empty text.
                    val isEmptyState = it.isNotEmpty()
                    binding.rvFriends.isVisible = isEmptyState
                    binding.rvBlockedFriends.isVisible = isEmptyState.not()
                    viewModel.search(it.toString())
                }, { it.printStackTrace() })

        binding.rvBlockedFriends.adapter = blockedAdapter
        binding.rvFriends.adapter = findAdapter

        // Loading starts only after both adapters are attached, so a UsersLoaded state always has
        // a list to fill.
        viewModel.loadUsers()
    }

    private fun applyBlockOperationToUser(user: User) {
        // All three dialog strings and the confirmed action read the same isBlocked value from the
        // tapped user, so the dialog text always matches the operation performed.
        val dialogTitle: String = if (user.isBlocked) {
            getString(R.string.txt_unblock_user_id, user.id)
        } else {
            getString(R.string.txt_block_user_id, user.id)
        }

        val dialogPositiveButtonText = if (user.isBlocked) {
            getString(R.string.unblock)
        } else {
            getString(R.string.txt_block)
        }

        val dialogMessage: String = if (user.isBlocked) {
            getString(R.string.txt_unblock_user_message)
        } else {
            getString(R.string.txt_block_user_message)
        }

        showConfirmDialog(dialogTitle, dialogPositiveButtonText, dialogMessage) {
            if (user.isBlocked) viewModel.unblockUser(user.id) else viewModel.blockUser(user.id)
        }
    }

    /**
     * SearchCleared empties the field, which triggers the text subscription again. After the
     * debounce, that shows the blocked list, hides the results and calls search with an empty
     * string.
     */
    override fun renderState(state: SealedUserRowType) {
        when (state) {
            is UsersLoaded -> blockedAdapter.submitList(state.users)
            is SearchResults -> findAdapter.submitList(state.users)
            is SearchCleared -> binding.etAddSomeone.setText("")
        }
    }

    private fun showConfirmDialog(title: String, positiveButtonText: String, message: String, onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(positiveButtonText) { dialog, _ ->
                    onConfirm()
                    // The confirm action runs only from the positive button. Cancel, back or
                    // tapping outside just dismisses the dialog.
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
    }
}
