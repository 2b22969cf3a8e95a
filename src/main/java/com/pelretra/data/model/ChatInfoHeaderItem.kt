package com.pelretra.data.model

/** The top of a chat's details: its name and picture, the other user of a dialog and the number of members. */
data class ChatInfoHeaderItem(val title: String, val avatar: String?, val opponent: User?, val membersCount: Int)
