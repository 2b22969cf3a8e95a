package com.pelretra.data.model

/** A member of a chat who is typing (chat state 1) or recording audio (3) there now. */
data class TypingUserModel(
    val chatId: String,
    val userId: String,
    val typingUserName: String,
    val chatState: Int
)
