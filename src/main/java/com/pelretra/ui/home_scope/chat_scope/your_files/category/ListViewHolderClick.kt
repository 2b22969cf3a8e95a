/*
 * On invoke, fetches the list holder's item-click callback and calls it with the holder's current
 * item.
 */
package com.pelretra.ui.home_scope.chat_scope.your_files.category

import kotlin.jvm.functions.Function0

class ListViewHolderClick(
    private val holder: YourFilesCategoryAdapter.ListViewHolder
) : Function0<Unit> {
    override fun invoke() {
        YourFilesCategoryAdapter.ListViewHolder.getOnItemClick(holder).invoke(holder.getItem())
    }
}
