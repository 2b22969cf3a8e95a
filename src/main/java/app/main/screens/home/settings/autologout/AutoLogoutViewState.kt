package app.main.screens.home.settings.autologout

/** The auto-lock choice shown, and whether the password is asked for ("never"). */
data class AutoLogoutViewState(val selectedPosition: Int, val showPasswordPrompt: Boolean = false)
