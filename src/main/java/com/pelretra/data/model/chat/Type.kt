/*
 * Maps a chat's code to Dialog or Group; a null or unknown code becomes Dialog.
 */
package com.pelretra.data.model.chat

/** A chat between two users, or a group. */
enum class Type(val type: Int) {
    Dialog(1),
    Group(3);

    companion object {
        fun from(type: Int?): Type = values().firstOrNull { it.type == type } ?: Dialog
    }
}
