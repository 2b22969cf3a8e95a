package app.ui.feature.settings.version

/** The forced-update screen's state: the screen is static and renders none. */
class OpenIntentState
