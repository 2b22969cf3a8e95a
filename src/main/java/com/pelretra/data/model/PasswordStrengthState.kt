/*
 * The ordinals rise with strength, so entries can be compared by their order.
 */
package com.pelretra.data.model

/** Strength of a new password, weakest first. */
enum class PasswordStrengthState {
    WEAK,
    FAIR,
    MEDIUM,
    STRONG,
    VERY_STRONG
}
