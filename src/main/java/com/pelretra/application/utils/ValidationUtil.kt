/*
 * Checks user ids against a regex and passwords against ordered rules, and scores a password's
 * strength into one of PasswordStrengthState's entries.
 */
package com.pelretra.application.utils

import com.pelretra.data.model.PasswordStrengthState
import com.pelretra.data.model.PasswordValidationState
import javax.inject.Inject

/** The rules for user ids and passwords. */
class ValidationUtil @Inject constructor() {

    /** A user id: 3 to 32 Latin letters, digits, dots, dashes or underscores, starting with a letter. */
    fun isValidSnatchId(snatchId: String): Boolean = SNATCH_ID.matches(snatchId)

    /**
     * A password: 8 to 64 printable ASCII characters without spaces, holding a letter and a digit,
     * and not containing the login.
     */
    fun validatePassword(login: String, password: String): PasswordValidationState = when {
        // The first matching rule wins, so "abc" is Short even without a digit. An empty login
        // skips the ContainLogin check.
        password.isEmpty() -> PasswordValidationState.Empty
        password.length < MIN_LENGTH -> PasswordValidationState.Short
        password.length > MAX_LENGTH -> PasswordValidationState.Long
        login.isNotEmpty() && password.contains(login, ignoreCase = true) -> PasswordValidationState.ContainLogin
        // '!'..'~' covers printable ASCII without the space.
        password.any { it !in '!'..'~' } || password.none { it.isLetter() } || password.none { it.isDigit() } ->
            PasswordValidationState.Invalid
        else -> PasswordValidationState.Valid
    }

    /** One step for each of: lower case, upper case, digits, symbols, and a length of 12 or more. */
    fun validatePasswordStrength(password: String): PasswordStrengthState {
        // Symbols count any character that is neither a letter nor a digit, spaces included.
        val score = listOf(
            password.any { it.isLowerCase() },
            password.any { it.isUpperCase() },
            password.any { it.isDigit() },
            password.any { !it.isLetterOrDigit() },
            password.length >= 12
        ).count { it }
        // Scores 0 and 1 both map to entry 0, and five points map to entry 4; "Abcdefgh1!xy"
        // scores 5.
        return PasswordStrengthState.values()[(score - 1).coerceIn(0, 4)]
    }

    companion object {
        const val MIN_LENGTH = 8
        private const val MAX_LENGTH = 64
        /**
         * matches() needs the whole id to fit: one letter plus 2 to 31 more gives 3 to 32
         * characters.
         */
        private val SNATCH_ID = Regex("[A-Za-z][A-Za-z0-9._-]{2,31}")
    }
}
