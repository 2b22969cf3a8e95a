/*
 * Models an unsent chat draft and converts it to its Draft row.
 */
package com.pelretra.data.model

import com.pelretra.data.db.entities.DraftDbStructure
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.MessageReply

/** What the user typed in a chat and has not sent. */
data class DraftModel(
    val chatId: String,
    val text: String,
    val reply: MessageReply?,
    val urlInfo: UrlInfo?,
    val attaches: List<Attach>?
) {
    /** Worth keeping: it has text, a reply or attachments. */
    val isValid: Boolean
        get() = text.isNotBlank() || reply != null || !attaches.isNullOrEmpty()

    /**
     * Converts the reply, the preview and each attachment to their row types. A null attachment
     * list stays null.
     */
    fun toDbStructure() = DraftDbStructure(
        chatId, text, reply?.toDbStructure(), urlInfo?.toDbStructure(), attaches?.map { it.toDbStructure() }
    )
}
