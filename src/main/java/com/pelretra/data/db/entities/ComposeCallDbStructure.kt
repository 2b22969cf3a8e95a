package com.pelretra.data.db.entities

import androidx.room.Embedded

/** A call with its chat and the user on the other side. */
data class ComposeCallDbStructure(
    @Embedded var call: CallDbStructure,
    @Embedded var chat: ChatDbStructure?,
    @Embedded var user: UserDbStructure?
)
