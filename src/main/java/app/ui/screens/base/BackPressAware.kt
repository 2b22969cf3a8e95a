package app.ui.screens.base

/** A screen that may take the back press for itself first. */
interface BackPressAware {
    /** False when the screen took the back press; true when its host may go back. */
    fun canGoBack(): Boolean
}
