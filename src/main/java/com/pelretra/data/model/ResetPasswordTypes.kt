/*
 * The reset code goes either to a phone number or to an email address.
 */
package com.pelretra.data.model

/** How a password-reset code reaches the user. */
enum class ResetPasswordTypes {
    Phone,
    Email
}
