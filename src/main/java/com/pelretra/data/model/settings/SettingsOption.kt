package com.pelretra.data.model.settings

/** One choice of a settings list: its group, its text and whether it is the one chosen. */
data class SettingsOption(
    val group: Group,
    val text: String,
    var checked: Boolean = false
)
