package app.chat.repository

import com.pelretra.data.model.ApplicationTheme

/** The app-wide look kept on this device: the appearance settings' theme. */
interface ChatRepository {
    /** The theme chosen; [ApplicationTheme.None] follows the device. */
    var theme: ApplicationTheme
}
