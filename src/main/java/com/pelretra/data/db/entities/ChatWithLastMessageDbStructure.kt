/*
 * Reads one joined chat-list row, with the chat and five optional parts side by side, and converts
 * it to the model in a single step.
 */
package com.pelretra.data.db.entities

import androidx.room.Embedded
import com.pelretra.data.model.ComposedChatWithMessage

/** A row of the chat list: the chat with its latest message, its sender, options, attachment and draft. */
data class ChatWithLastMessageDbStructure(
    @Embedded var chat: ChatDbStructure,
    @Embedded var message: MessageDbStructure?,
    @Embedded var user: UserDbStructure?,
    @Embedded var messageOptions: MessageOptionsDbStructure?,
    @Embedded var attachment: AttachmentDbStructure?,
    @Embedded var draft: DraftDbStructure?
) {
    /**
     * Only the chat is required. Room leaves an embedded part null when all of its columns in the
     * row are null, and each null part stays null in the model.
     */
    fun toModel() = ComposedChatWithMessage(
        chat.toModel(), message?.toModel(), user?.toModel(), messageOptions?.toModel(), attachment?.toModel(), draft?.toModel()
    )
}
