package com.pelretra.data.model.settings

/** One choice of a settings group, ticked when it is the one chosen. */
data class SettingsOption(val group: Group, val text: String, var checked: Boolean = false)
