package app.profile.phone.input

/** The code dialog closes when [shouldDismiss] (the number is confirmed). */
class DismissState(val shouldDismiss: Boolean) : PhoneRoute(null)

/** A line for the dialog's wait text: the time left until a new code may be asked for, or what went wrong. */
class ErrorMessageState(val message: String) : PhoneRoute(null)

/**
 * The end of the wait for a new code, as the dialog reads it: [isWaiting] true opens the resend
 * button and hides the wait text, false shows them as while counting down.
 */
class WaitingState(val isWaiting: Boolean) : PhoneRoute(null)
