/*
 * Reads a call joined with its chat and the other user, and converts all three together.
 */
package com.pelretra.data.db.entities

import androidx.room.Embedded
import com.pelretra.data.model.call.ComposedCall

/** A call with its chat and the user on the other side. */
data class ComposeCallDbStructure(
    @Embedded var call: CallDbStructure,
    @Embedded var chat: ChatDbStructure?,
    @Embedded var user: UserDbStructure?
) {
    /**
     * When the chat or the user is absent, it stays null in the model.
     */
    fun toModel() = ComposedCall(call.toModel(), chat?.toModel(), user?.toModel())
}
