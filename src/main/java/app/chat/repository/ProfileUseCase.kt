package app.chat.repository

/** The signed-in profile, as its screens read it. */
interface ProfileUseCase {
    /** The address of the profile's own picture on the CDN, blank when none is stored. */
    fun getAvatarUrl(): String
}
