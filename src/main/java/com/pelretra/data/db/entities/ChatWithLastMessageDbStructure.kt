package com.pelretra.data.db.entities

import androidx.room.Embedded

/** A row of the chat list: the chat with its latest message, its sender, options, attachment and draft. */
data class ChatWithLastMessageDbStructure(
    @Embedded var chat: ChatDbStructure,
    @Embedded var message: MessageDbStructure?,
    @Embedded var user: UserDbStructure?,
    @Embedded var messageOptions: MessageOptionsDbStructure?,
    @Embedded var attachment: AttachmentDbStructure?,
    @Embedded var draft: DraftDbStructure?
)
