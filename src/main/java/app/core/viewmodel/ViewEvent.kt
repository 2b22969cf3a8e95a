package app.core.viewmodel

/** A one-off request from a view model to the screen that shows it. */
abstract class ViewEvent
