/*
 * Hides both given menu items while the search action view is expanded and shows them again on
 * collapse; returning true lets each expand or collapse go ahead.
 */
package com.pelretra.ui.home_scope.chats

import android.view.MenuItem

class SearchExpandListener(
    private val firstItem: MenuItem,
    private val secondItem: MenuItem,
    private val fragment: ChatsFragment
) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
        firstItem.isVisible = false
        secondItem.isVisible = false
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
        // The first item shows again only if the fragment reports that search is active.
        firstItem.isVisible = fragment.isSearchActive
        secondItem.isVisible = true
        return true
    }
}
