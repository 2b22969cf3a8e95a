package app.injection.worker

/** What the screens that send a confirmation code show. */
sealed class ConfirmationState

/** The code can be sent again after [seconds]. */
class ResendCountdownState(val seconds: Long) : ConfirmationState()

class ResendEnabledState(val isEnabled: Boolean) : ConfirmationState()
