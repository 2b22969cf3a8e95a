package app.injection.handler

import app.core.viewmodel.BaseViewModel
import app.sessions.injection.LoginNavigator2
import javax.inject.Inject

/** The introduction's slides; its start button leads home. */
class OverviewViewModel @Inject constructor(loginNavigator: LoginNavigator2) : BaseViewModel<OverviewState>() {

    fun onStartClicked() = navigator.hideLoading()
}

/** The introduction shows nothing that changes. */
class OverviewState
