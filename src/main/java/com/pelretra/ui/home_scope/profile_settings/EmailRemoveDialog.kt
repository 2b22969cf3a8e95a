/*
 * Asks the user to confirm before an email is removed. Confirming removes it from the view model
 * first and then from the list adapter. Cancel, back or an outside tap only closes the dialog.
 */
package com.pelretra.ui.home_scope.profile_settings

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R

class EmailRemoveDialog(private val fragment: ProfileFragment) : (String, Int) -> Unit {
    override fun invoke(email: String, position: Int) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.remove))
            .setMessage(fragment.getString(R.string.detail_remove_email))
            .setCancelable(true)
            .setNegativeButton(fragment.getString(R.string.cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .setPositiveButton(fragment.getString(R.string.remove)) { dialog: DialogInterface, _: Int ->
                fragment.viewModel().removeEmail(email)
                // The list is also changed here, by value rather than by position, so the row
                // leaves the screen in the same step.
                fragment.emailsAdapter().remove(email)
                dialog.dismiss()
            }
            .show()
    }
}
