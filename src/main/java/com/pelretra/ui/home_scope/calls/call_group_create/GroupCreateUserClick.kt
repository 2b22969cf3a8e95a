/*
 * Decides, for each tapped row, whether CallGroupCreateFragment may select the user at once or
 * must show a dialog first, using the fragment's loaded users, its viewModel and selectUser.
 */
package com.pelretra.ui.home_scope.calls.call_group_create

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R

// Handles a tap on a user in the group call list: deleted users only get a notice,
// blocked users are offered an unblock first, everyone else is selected directly.
class GroupCreateUserClick(val fragment: CallGroupCreateFragment) : (String, Int) -> Unit {
    override fun invoke(userId: String, index: Int) {
        val data = fragment.loadedUsers()

        if (!data.isNullOrEmpty()) {
            // index is used as a position in the loaded list, so it must match the list the tap
            // came from.
            val user = data.get(index)

            // Terminated is checked before blocked, so a user who is both only sees the deleted
            // notice and is never selected.
            if (user.isTerminated) {
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage(fragment.getString(R.string.toast_user_deleted))
                    .setCancelable(true)
                    .setPositiveButton(fragment.getString(R.string.ok)) { dialogInterface, i ->
                        dialogInterface.dismiss()
                    }.show()
            } else if (user.isBlocked) {
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(fragment.getString(R.string.txt_unblock))
                    .setMessage(
                        fragment.getString(
                            R.string.txt_unblock_user_id,
                            user.displayName
                        )
                    )
                    .setCancelable(true)
                    .setNegativeButton(fragment.getString(R.string.no)) { dialogInterface, i ->
                        dialogInterface.dismiss()
                    }
                    .setPositiveButton(fragment.getString(R.string.yes)) { dialogInterface, i ->
                        fragment.viewModel.unblockFriend(userId)
                        // Selection follows the unblock request immediately, without waiting for
                        // any result from unblockFriend.
                        fragment.selectUser(userId, index)
                        dialogInterface.dismiss()
                    }.show()
            } else {
                fragment.selectUser(userId, index)
            }
        } else {
            // With nothing loaded there is no status to check, so the tap selects the user
            // unconditionally.
            fragment.selectUser(userId, index)
        }
    }
}
