package com.pelretra.data.model

/** A chat's disappearing-messages setting, as a notice in the chat. */
data class DisappearingInfo(
    val chatId: String,
    val isGroup: Boolean,
    val isHide: Boolean,
    val disappearingTime: Long,
    val isDisappeared: Boolean
)
