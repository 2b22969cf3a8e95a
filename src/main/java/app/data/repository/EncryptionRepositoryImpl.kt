/*
 * Runs the password reset against ApiService in three steps: request a code, verify it, then set
 * the new password. Each step works by phone or by e-mail. Each public method only picks the
 * channel name and hands off to request, verify or reset. Those helpers build a
 * ResetPasswordRequestDto with whatever fields the step has so far and map the response to its
 * boolean result.
 */
package app.data.repository

import app.core.data.repository.ResetPasswordRepository
import app.network.ApiService
import com.pelretra.application.utils.EncryptionHelper
import com.pelretra.data.rest.dto.request.ResetPasswordRequestDto
import io.reactivex.Single
import javax.inject.Inject

/** The password reset through the back end; the new password leaves only as its SHA-256. */
class EncryptionRepositoryImpl @Inject constructor(
    private val api: ApiService,
    private val encryptionHelper: EncryptionHelper
) : ResetPasswordRepository {

    override fun requestPhoneReset(snatchId: String, phone: String) = request(PHONE, snatchId, phone)

    override fun requestEmailReset(snatchId: String, email: String) = request(EMAIL, snatchId, email)

    override fun verifyPhoneCode(snatchId: String, phone: String, code: String) = verify(PHONE, snatchId, phone, code)

    override fun verifyEmailCode(snatchId: String, email: String, code: String) = verify(EMAIL, snatchId, email, code)

    override fun resetPasswordByPhone(snatchId: String, phone: String, code: String, newPassword: String) =
        reset(PHONE, snatchId, phone, code, newPassword)

    override fun resetPasswordByEmail(snatchId: String, email: String, code: String, newPassword: String) =
        reset(EMAIL, snatchId, email, code, newPassword)

    /**
     * The value is the phone or e-mail address the code goes to, and the DTO carries no code yet.
     */
    private fun request(type: String, snatchId: String, value: String): Single<Boolean> =
        api.requestPasswordReset(type, ResetPasswordRequestDto(snatchId, value)).map { it.result }

    private fun verify(type: String, snatchId: String, value: String, code: String): Single<Boolean> =
        api.verifyResetCode(type, ResetPasswordRequestDto(snatchId, value, code)).map { it.result }

    private fun reset(type: String, snatchId: String, value: String, code: String, password: String): Single<Boolean> =
        api.resetPassword(type, ResetPasswordRequestDto(snatchId, value, code, encryptionHelper.getSHA256(password))).map { it.result }

    /**
     * These names travel as the type argument of every ApiService call above, so one helper serves
     * both channels.
     */
    private companion object {
        const val PHONE = "phone"
        const val EMAIL = "email"
    }
}
