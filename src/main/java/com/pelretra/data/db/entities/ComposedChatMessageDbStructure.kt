/*
 * Reads a message row joined with its related tables and converts them together. Prefixed columns
 * such as forward_typeMessage keep the forward's fields apart from the reply's plain typeMessage
 * column in the same row.
 */
package com.pelretra.data.db.entities

import androidx.room.Embedded
import com.pelretra.data.model.ComposedChatMessage

/** A message with its attachment, options, the message it answers or forwards, and its sender. */
data class ComposedChatMessageDbStructure(
    @Embedded var message: MessageDbStructure,
    @Embedded var attachment: AttachmentDbStructure?,
    @Embedded var options: MessageOptionsDbStructure?,
    @Embedded var reply: MessageReplyDbStructure?,
    @Embedded var forward: MessageForwardDbStructure?,
    @Embedded var user: UserDbStructure?
) {
    /**
     * Only the message is required; any other part comes back null when all of its columns are
     * null.
     */
    fun toModel() = ComposedChatMessage(
        message.toModel(), attachment?.toModel(), options?.toModel(), reply?.toModel(), forward?.toModel(), user?.toModel()
    )
}
