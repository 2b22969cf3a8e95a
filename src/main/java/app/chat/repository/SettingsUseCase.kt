package app.chat.repository

/** The signed-in account's settings, as the settings screens read and change them. */
interface SettingsUseCase {
    /** The signed-in user's id. */
    val userId: String
}
