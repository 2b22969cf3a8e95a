package app.core.ui.calls.list

import android.content.Context
import app.chat.repository.ContactRepository
import app.core.viewmodel.BaseViewModel

/** A view model as its only user, CallListViewModelProvider, builds it. No screen shows it, and nothing calls a member of it. */
class CallListViewModel(context: Context, dependency: ContactRepository) : BaseViewModel<Unit>()
