package app.chat.repository

/** The signed-in account's settings, as the settings screens read and change them. */
interface SettingsUseCase {
    /** The signed-in user's id. */
    val userId: String

    /** The notification sounds to choose from: each one's address (empty for none) and name. */
    fun getNotificationSounds(): List<Pair<String, String>>

    /** The notification vibrations to choose from: each one's length in milliseconds (0 for none) and name. */
    fun getNotificationVibrations(): List<Pair<String, String>>

    /** The address of the notification sound of chats, or of groups ([isGroup]); empty for none. */
    fun getCurrentRingtone(isGroup: Boolean): String

    /** The length of the notification vibration of chats, or of groups ([isGroup]), in milliseconds. */
    fun getCurrentVibro(isGroup: Boolean): String

    /** Makes [path] the notification sound ([isRingtone]) or vibration of chats, or of groups ([isGroup]). */
    fun setCurrentMedia(isGroup: Boolean, isRingtone: Boolean, path: String)
}
