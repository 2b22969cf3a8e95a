/*
 * In selection mode, a chat tap toggles that chat's selection; otherwise the fragment's view model
 * opens the chat.
 */
package com.pelretra.ui.home_scope.chats

import kotlin.jvm.functions.Function2

class ChatsAdapterClickListener(
    private val fragment: ChatsFragment
) : Function2<String, Int, Unit> {
    override fun invoke(chatId: String, position: Int) {
        if (fragment.isSelectionMode) {
            fragment.toggleSelection(chatId, position)
        } else {
            fragment.viewModel.openChat(chatId)
        }
    }
}
