/*
 * Keeps the chosen language in PreferencesRepository2 and applies it to a context's resources on
 * request. setLanguage only stores the language, so it shows once applyLocale runs for the next
 * context.
 */
package com.pelretra.application.utils.locale

import android.content.Context
import app.data.repository2.PreferencesRepository2
import java.util.Locale

/** Puts the language chosen in the settings on each screen's context. */
class LocaleChangeManager(private val preferences: PreferencesRepository2) {
    fun applyLocale(context: Context) {
        val language = preferences.language
        if (language.isEmpty()) return
        // "pt_BR" gives Locale("pt", "BR") and "de" gives Locale("de"). Any parts after the second
        // are ignored.
        val parts = language.split("_")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        // The default locale is process-wide, but the configuration changes only this context's
        // resources, hence one call per context.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    /** The language chosen, or the device's own while none is. */
    val currentLanguage: String
        get() = preferences.language.ifEmpty { Locale.getDefault().language }

    /** Keeps [language] (language_COUNTRY or language): the screens made from now on show it. */
    fun setLanguage(language: String) {
        preferences.language = language
    }
}
