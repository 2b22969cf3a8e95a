/*
 * Gathers a message with its attachment, options, reply, forward and sender, and derives display
 * flags from them. An absent part counts as false, or as an empty name.
 */
package com.pelretra.data.model

import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Message
import com.pelretra.data.model.chat.MessageForward
import com.pelretra.data.model.chat.MessageOptions
import com.pelretra.data.model.chat.MessageReply
import com.pelretra.data.model.chat.Type

/** A chat message together with what belongs to it. */
data class ComposedChatMessage(
    val message: Message,
    val attach: Attach?,
    val options: MessageOptions?,
    val reply: MessageReply?,
    val forward: MessageForward?,
    val user: User?
) {
    /**
     * False when there are no options, because comparing null with true fails.
     */
    val isEnvelopClose: Boolean
        get() = options?.isEnvelopClose == true

    /**
     * True only when chatType decoded to Group; a null chatType gives false.
     */
    val isGroup: Boolean
        get() = message.chatType == Type.Group

    val isSender: Boolean
        get() = message.isSender

    /**
     * Empty when the sender is unknown or when the user has no display name.
     */
    val userName: String
        get() = user?.displayName ?: ""

    /** Shown in an envelope: closed (hiding 1) until a tap opens it (hiding 2). */
    fun isEnvelop() = options?.hiding == 1 || options?.hiding == 2

    /** Disappears after a while. */
    fun isSecure() = (options?.disappearing ?: 0L) != 0L
}
