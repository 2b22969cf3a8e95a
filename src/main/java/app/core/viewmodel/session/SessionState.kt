package app.core.viewmodel.session

/** What the sign-in flow's host shows. */
sealed class SessionState
