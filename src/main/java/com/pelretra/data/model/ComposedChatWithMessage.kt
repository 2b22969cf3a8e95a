package com.pelretra.data.model

import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Message
import com.pelretra.data.model.chat.MessageOptions

/** A row of the chat list: the chat with its latest message, that message's sender, options and attachment, and the draft. */
data class ComposedChatWithMessage(
    val chat: Chat,
    val message: Message?,
    var user: User?,
    val options: MessageOptions?,
    val attach: Attach?,
    val draft: DraftModel?
)
