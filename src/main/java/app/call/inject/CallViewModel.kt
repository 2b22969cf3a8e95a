package app.call.inject

import app.chat.repository.AccountService
import app.chat.repository.NotificationStore
import app.chat.repository.ProfileUseCase
import app.core.viewmodel.BaseViewModel

/** A view model as its only user, CallViewModelFactory, builds it. No screen shows it, and nothing calls a member of it. */
class CallViewModel(
    callUseCase: NotificationStore,
    sessionUseCase: AccountService,
    authUseCase: ProfileUseCase
) : BaseViewModel<Unit>()
