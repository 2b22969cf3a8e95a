/*
 * Handles taps on a phone row by asking the view model to verify that number, and passes over rows
 * already marked verified.
 */
package com.pelretra.ui.home_scope.profile_settings

class PhoneVerificationListener(private val fragment: ProfileFragment) :
    (String, Boolean, Int) -> Unit {
    override fun invoke(phoneNumber: String, isVerified: Boolean, position: Int) {
        // Only unverified numbers start a verification
        when (isVerified) {
            true -> Unit
            false -> fragment.viewModel().verifyPhone(phoneNumber)
        }
    }
}
