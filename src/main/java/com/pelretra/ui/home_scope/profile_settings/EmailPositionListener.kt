/*
 * Maps a clicked row position to its email through the adapter and selects that email in the view
 * model.
 */
package com.pelretra.ui.home_scope.profile_settings

class EmailPositionListener(private val fragment: ProfileFragment) : (Int) -> Unit {
    override fun invoke(emailPosition: Int) {
        fragment.viewModel().selectEmail(fragment.emailsAdapter().getItem(emailPosition))
    }
}
