/*
 * A sealed set of singleton objects, so a when over the eight outcomes of the log-in checks can be
 * exhaustive.
 */
package app.login.viewmodel

/** What the log-in screen shows under its two fields. */
sealed class LoginState

object NoErrorState : LoginState()

object CurrentAccountState : LoginState()

object SnatchIdEmptyState : LoginState()

object SnatchIdNotFoundState : LoginState()

object PasswordEmptyState : LoginState()

object PasswordTooShortState : LoginState()

object WrongPasswordState : LoginState()

object WrongCurrentPasswordState : LoginState()
