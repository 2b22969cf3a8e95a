/*
 * Three selection states a message row can take; the enum holds no data or logic.
 */
package com.pelretra.ui.home_scope.chat_scope.chat

/** How a message row shows the selection: none going on, or picked or not while messages are selected. */
enum class MessageSelectionType {
    NONE,
    SELECTED,
    NOT_SELECTED
}
