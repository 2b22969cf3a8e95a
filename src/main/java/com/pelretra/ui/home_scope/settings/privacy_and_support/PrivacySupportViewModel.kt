/*
 * A view model with Unit as its state type, so it publishes nothing; every action is a one-line
 * call on the mainNavigator it inherits from BaseViewModel.
 */
package com.pelretra.ui.home_scope.settings.privacy_and_support

import app.core.viewmodel.BaseViewModel
import javax.inject.Inject

/** Privacy & support: each entry opens its page through the main navigator. */
class PrivacySupportViewModel @Inject constructor() : BaseViewModel<Unit>() {

    fun openTerms() = mainNavigator.openTerms()

    fun openContactUs() = mainNavigator.openContactUs()

    fun openAbout() = mainNavigator.openAbout()
}
