/*
 * Holds the two errors the delete-account dialog can show; TerminateAccountViewModel only ever
 * sets one of them at a time.
 */
package app.core.ui.home.settings.terminate

/** What became of the password typed to delete the account: none typed, or a wrong one. */
class TerminateAccountState(private val passwordEmpty: Boolean, private val passwordIncorrect: Boolean) {
    fun isPasswordEmpty() = passwordEmpty

    fun isPasswordIncorrect() = passwordIncorrect
}
