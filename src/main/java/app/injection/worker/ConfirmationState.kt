/*
 * Each subclass carries one piece that the confirmation screens render, and a screen acts on
 * whichever subclass arrives.
 */
package app.injection.worker

/** What the screens that send a confirmation code show. */
abstract class ConfirmationState

/** The code can be sent again after [seconds]. */
class ResendCountdownState(val seconds: Long) : ConfirmationState()

/**
 * Posted as false when a countdown starts, and as true once the retry time reaches zero.
 */
class ResendEnabledState(val isEnabled: Boolean) : ConfirmationState()

/** The country of the number: its phone code ("+49") and ISO code ("DE"). */
class CountryPhoneState(val phoneNumber: String?, val countryCode: String?) : ConfirmationState()
