package app.core.presentation.main

import app.chat.navigation.ScopeBase

/** The main screen asks whether to send a bug report. */
object ReportBugNavigator : ScopeBase(null)
