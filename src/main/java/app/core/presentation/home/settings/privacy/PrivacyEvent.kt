package app.core.presentation.home.settings.privacy

/** What the privacy screen shows: each kind of state updates its part of the list. */
sealed class PrivacyEvent

/** Who sees the online state, the picture and the status: privacy levels from 1 (0 for none chosen). */
data class PrivacyOption(val onlineStatus: Int, val profilePhoto: Int, val status: Int) : PrivacyEvent()

/** The auto-lock choice ([time], its position from 0, "never"); [isNeverChosen] asks for the password. */
data class OnAutoLogoutUpdate(val time: Int, val isNeverChosen: Boolean) : PrivacyEvent()

/** How many users the account blocks. */
data class BlockList(val numberOfBlocked: Int) : PrivacyEvent()
