package com.pelretra.data.model

/** A member of the chat, marked when the chat's admin. */
data class ChatInfoParticipantItem(val user: User, val isAdmin: Boolean) : ChatInfoItem
