package com.pelretra.data.model

import com.pelretra.data.model.chat.Chat

/** A forward target: a group chat or a user. */
data class ComposedForwardParticipant(val chat: Chat? = null, val user: User? = null)
