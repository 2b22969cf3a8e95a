package app.main.ui.login.welcome

/** What the welcome screen shows. */
sealed class WelcomeState
