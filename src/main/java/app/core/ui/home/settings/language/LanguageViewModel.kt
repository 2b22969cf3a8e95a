/*
 * Reads and sets the app language through LocaleChangeManager and emits it as LanguageState for
 * the list.
 */
package app.core.ui.home.settings.language

import app.core.viewmodel.BaseViewModel
import com.pelretra.application.utils.locale.LocaleChangeManager
import javax.inject.Inject

/** The app's language: the one chosen is kept, and the screens made from then on show it. */
class LanguageViewModel @Inject constructor(
    private val localeChangeManager: LocaleChangeManager
) : BaseViewModel<LanguageState>() {

    fun loadLanguages() {
        stateLiveData.value = LanguageState(localeChangeManager.currentLanguage)
    }

    fun changeLanguage(language: String) {
        localeChangeManager.setLanguage(language)
        // Emits the language that was passed in, not one read back from the manager.
        stateLiveData.value = LanguageState(language)
    }
}
