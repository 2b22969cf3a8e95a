/*
 * Looks up the tapped bottom-list entry by its index and acts on its id. Id 0 calls the view
 * model's dialogAction, and other ids do nothing.
 */
package com.pelretra.ui.home_scope.profile_settings

import com.pelretra.data.model.BottomListItem

class ShowDialogItemListener(
    private val dialogItems: List<BottomListItem>,
    private val fragment: ProfileFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // An index outside dialogItems throws IndexOutOfBoundsException.
        when (dialogItems[it].id) {
            0 -> {
                fragment.viewModel().dialogAction()
            }
        }
    }
}
