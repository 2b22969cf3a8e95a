/*
 * Each theme carries the AppCompatDelegate night-mode constant that applies it, so no separate
 * mapping is needed.
 */
package com.pelretra.data.model

import androidx.appcompat.app.AppCompatDelegate

/** The app's colours as chosen in the appearance settings; [None] follows the device. */
enum class ApplicationTheme(val nightMode: Int) {
    Light(AppCompatDelegate.MODE_NIGHT_NO),
    Dark(AppCompatDelegate.MODE_NIGHT_YES),
    None(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}
