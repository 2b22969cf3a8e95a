package com.pelretra.data.model.settings

/** The groups of the privacy settings: who sees the online state, the picture and the status, and the entries below them. */
enum class Group {
    OnlineStatus,
    ProfilePicture,
    Status,
    BlockList,
    AutoLogout,
    Sessions
}
