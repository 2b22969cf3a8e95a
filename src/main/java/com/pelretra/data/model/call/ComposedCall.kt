package com.pelretra.data.model.call

import com.pelretra.data.model.User
import com.pelretra.data.model.chat.Chat

/** A call together with its chat and the user on the other side. */
data class ComposedCall(val call: Call, val chat: Chat?, val user: User?)
