/*
 * Builds the rows of a language picker from two parallel string-array resources, turning each
 * short code into a Locale whose string form becomes the row's value and also selects a drawable
 * by name. Rows are bound with a single highlighted position, and taps are reported through
 * onClick as that same locale string. selectLanguage moves the highlight by matching the string
 * against the row values, so callers should pass values in the form the rows hold.
 */
package com.pelretra.ui.home_scope.settings.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.home.settings.language.LanguageViewHolder
import com.pelretra.R
import com.pelretra.data.model.settings.LocaleItem
import java.util.Locale

class LanguageAdapter(
    private val context: Context,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<LanguageViewHolder>() {

    private val items = mutableListOf<LocaleItem>()

    /**
     * Starts at 0, so the first row is highlighted until selectLanguage finds a match; a value
     * with no match leaves it unchanged.
     */
    private var selectedIndex: Int = 0

    init {
        populateItems()
    }

    private fun populateItems() {
        val langCodes = context.resources.getStringArray(R.array.languages_short)
        val langLabels = context.resources.getStringArray(R.array.languages)

        // Indexes langCodes by label position, so langCodes needs at least as many entries as
        // langLabels or this throws; extra codes are ignored.
        langLabels.forEachIndexed { idx, label ->
            val code = langCodes[idx]
            items.add(createLocaleItem(code, label))
        }
    }

    private fun createLocaleItem(langIdentifier: String, displayTitle: String): LocaleItem {
        // Example: "pt_BR" splits into Locale("pt", "BR"), giving the value "pt_BR" and the
        // drawable name "lang_pt_br"; "ZH_TW" matches case-insensitively and maps to
        // TRADITIONAL_CHINESE; a code with more than two parts keeps only the first two.
        val locale = when {
            langIdentifier.contains("_") -> when {
                langIdentifier.equals("zh_cn", ignoreCase = true) -> Locale.SIMPLIFIED_CHINESE
                langIdentifier.equals("zh_tw", ignoreCase = true) -> Locale.TRADITIONAL_CHINESE
                else -> {
                    val (language, country) = langIdentifier.split("_")
                    Locale(language, country)
                }
            }
            else -> Locale(langIdentifier)
        }

        val localeString = locale.toString()

        // Flag icon is looked up by name from the lowercased locale string
        val iconRes = context.resources.getIdentifier(
            "lang_${localeString.lowercase(Locale.ROOT)}",
            "drawable",
            "com.pelretra"
        )

        // iconRes is 0 when no drawable with that name exists in the com.pelretra package.
        return LocaleItem(
            title = displayTitle,
            localeValue = localeString,
            iconRes = iconRes
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(items[position], position == selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.layout_language_row,
            parent,
            false
        )

        // The holder reports only a position, which is mapped to localeValue so the callback
        // receives the same string form that selectLanguage matches on.
        return LanguageViewHolder(layout) { pos ->
            onClick(items[pos].localeValue)
        }
    }

    fun selectLanguage(language: String) {
        val targetIndex = items.indexOfFirst { it.localeValue == language }
        if (targetIndex >= 0) {
            selectedIndex = targetIndex
            // A full refresh rebinds both the old and the new highlighted rows.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size
}
