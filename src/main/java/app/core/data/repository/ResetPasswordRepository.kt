/*
 * Declares the three steps of a password reset: request a code, verify it, then reset. Each step
 * has a phone form and an e-mail form, and each answers with a Single<Boolean>.
 */
package app.core.data.repository

import io.reactivex.Single

/** The back end's password reset, by a code sent to the account's phone or e-mail. */
interface ResetPasswordRepository {
    fun requestPhoneReset(snatchId: String, phone: String): Single<Boolean>
    fun requestEmailReset(snatchId: String, email: String): Single<Boolean>
    /**
     * The code checked here is passed again, with the new password, to the reset call.
     */
    fun verifyPhoneCode(snatchId: String, phone: String, code: String): Single<Boolean>
    fun verifyEmailCode(snatchId: String, email: String, code: String): Single<Boolean>
    fun resetPasswordByPhone(snatchId: String, phone: String, code: String, newPassword: String): Single<Boolean>
    fun resetPasswordByEmail(snatchId: String, email: String, code: String, newPassword: String): Single<Boolean>
}
