package com.pelretra.data.model.settings

/** A language of the language list: its name, its locale as language_COUNTRY and its flag (0: none). */
data class LocaleItem(
    val title: String,
    val localeValue: String,
    val iconRes: Int
)
