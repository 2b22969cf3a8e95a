/*
 * Keeps the app's theme choice. onStart lists the three theme rows with the stored theme marked.
 * setTheme stores the new theme, redraws the rows and applies its night mode to the whole app.
 */
package app.di.chat.providers2

import androidx.appcompat.app.AppCompatDelegate
import app.chat.repository.ChatRepository
import app.core.viewmodel.BaseViewModel
import com.pelretra.data.model.ApplicationTheme
import com.pelretra.data.model.settings.Group
import javax.inject.Inject

/** The appearance settings: the theme chosen is kept on this device and applied to the app at once. */
class AppearanceViewModel @Inject constructor(
    private val chatRepository: ChatRepository
) : BaseViewModel<AppearanceState>() {

    override fun onStart() = render(chatRepository.theme)

    fun setTheme(theme: ApplicationTheme) {
        chatRepository.theme = theme
        render(theme)
        AppCompatDelegate.setDefaultNightMode(theme.nightMode)
    }

    private fun render(theme: ApplicationTheme) {
        // ApplicationTheme.None marks the System row; a stored Dark, for example, gives false,
        // true, false.
        stateLiveData.value = AppearanceState(listOf(
            Group.Light to (theme == ApplicationTheme.Light),
            Group.Dark to (theme == ApplicationTheme.Dark),
            Group.System to (theme == ApplicationTheme.None)
        ))
    }
}
