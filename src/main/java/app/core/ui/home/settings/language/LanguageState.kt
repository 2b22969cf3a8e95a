package app.core.ui.home.settings.language

/** The language shown now, as language_COUNTRY (or language alone), as the list's rows name it. */
data class LanguageState(val language: String)
