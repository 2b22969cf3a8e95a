package app.sessions.injection

import app.chat.repository.SessionsUseCase
import app.core.viewmodel.BaseViewModel

/** A view model as its only user, SessionsPresenterFactory, builds it. No screen shows it, and nothing calls a member of it. */
class SessionsPresenter(profileUseCase: SessionsUseCase, router: LoginNavigator2) : BaseViewModel<Unit>()
