package com.pelretra.application.utils.locale

import android.content.Context
import app.data.repository2.PreferencesRepository2
import java.util.Locale

/** Puts the language chosen in the settings on each screen's context. */
class LocaleChangeManager(private val preferences: PreferencesRepository2) {
    fun applyLocale(context: Context) {
        val language = preferences.language
        if (language.isEmpty()) return
        val parts = language.split("_")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
