/*
 * A check yields one value; only Valid marks an accepted password.
 */
package com.pelretra.data.model

/** Outcome of checking a new password against the sign-up rules. */
enum class PasswordValidationState {
    Valid,
    Empty,
    Short,
    Long,
    ContainLogin,
    Invalid
}
