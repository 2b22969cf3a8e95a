/*
 * Singleton states carrying no data: the screen tells them apart by type alone, and each object
 * equals only itself.
 */
package app.ui.changepassword

/* The states of the change-password screen: what is wrong with the passwords typed, or that the password changed. */

object EmptyCurrentPasswordState : ChangePasswordState(null)

object WrongCurrentPasswordState : ChangePasswordState(null)

object SamePasswordState : ChangePasswordState(null)

object EmptyNewPasswordState : ChangePasswordState(null)

object EmptyNewPasswordRepeatState : ChangePasswordState(null)

object PasswordLengthErrorState : ChangePasswordState(null)

object PasswordErrorState : ChangePasswordState(null)

object SpecialSymbolErrorState : ChangePasswordState(null)

object PasswordFrequentState : ChangePasswordState(null)

object PasswordContainsLoginState : ChangePasswordState(null)

object PasswordMismatchState : ChangePasswordState(null)

/** The passwords pass the checks: no error under the new one. */
object NewPasswordClearedState : ChangePasswordState(null)

/**
 * Reports success; every other object here is about the passwords typed.
 */
object PasswordChangedState : ChangePasswordState(null)
