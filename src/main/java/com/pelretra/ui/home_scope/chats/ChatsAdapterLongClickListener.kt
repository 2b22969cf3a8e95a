/*
 * A long press toggles the chat's selection only outside selection mode; once selection mode is
 * on, long presses are ignored.
 */
package com.pelretra.ui.home_scope.chats

import kotlin.jvm.functions.Function2

class ChatsAdapterLongClickListener(
    private val fragment: ChatsFragment
) : Function2<String, Int, Unit> {
    override fun invoke(chatId: String, position: Int) {
        if (!fragment.isSelectionMode) {
            fragment.toggleSelection(chatId, position)
        }
    }
}
