/*
 * Lists the option groups as plain constants; the ordinals follow the declaration order, so
 * reordering the constants changes them.
 */
package com.pelretra.data.model.settings

/** The settings' groups of options, as the privacy, auto-lock and appearance lists name them. */
enum class Group {
    OnlineStatus,
    ProfilePicture,
    Status,
    BlockList,
    AutoLogout,
    Sessions,
    Light,
    Dark,
    System
}
