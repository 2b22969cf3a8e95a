package app.di.blank

import app.core.viewmodel.BaseViewModel

/** A view model as its only user, BlankObjectFactory, builds it: with nothing. No screen shows it, and nothing calls a member of it. */
class BlankObject : BaseViewModel<Unit>()
