package com.pelretra.data.model.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** An entry of the settings menu that opens a screen (or does an action): its title and icon. */
class SimpleMenuItem(@StringRes val title: Int, @DrawableRes val icon: Int) : SettingsMenuItem(null)

/** The menu's header: the signed-in profile's name, status and picture. */
class ProfileMenuItem(val name: String, val status: String, val avatar: String) : SettingsMenuItem(null)

/** Another account signed in on this device, to switch to. */
class AccountMenuItem(val snatchId: String, val name: String) : SettingsMenuItem(null)

/** One more account to sign in to. */
object AddAccountMenuItem : SettingsMenuItem(null)

/** Shows the accounts past the first three, or hides them again; [isSelected] while they are hidden. */
class DropDownMenuItem(val isSelected: Boolean, val numberOfAccounts: String?) : SettingsMenuItem(null)
