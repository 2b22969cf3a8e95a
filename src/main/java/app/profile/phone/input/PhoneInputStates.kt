package app.profile.phone.input

/** The code dialog closes when [shouldDismiss] (the number is confirmed). */
class DismissState(val shouldDismiss: Boolean) : PhoneRoute(null)

/** A line for the dialog's wait text: the time left until a new code may be asked for, or what went wrong. */
class ErrorMessageState(val message: String) : PhoneRoute(null)

/** The wait for a new code: [isWaiting] false (its end) hides the wait text and opens the resend button. */
class WaitingState(val isWaiting: Boolean) : PhoneRoute(null)
