/*
 * Signs a user in or registers one through ApiService, then opens a local session for that id.
 * Both paths send only the SHA-256 of the password and pass the returned tokens to openSession.
 * openSession stores the tokens and CDN values on the profile, switches the current profile id,
 * then fetches the full profile. It maps that profile with ProfileMapper and merges it into the
 * stored one.
 */
package app.data.repository

import app.client.data.auth.model.RefreshTokenResponse
import app.data.repository2.AuthRepository
import app.data.repository2.PreferencesRepository2
import app.network.ApiService
import app.profile.mapping.ProfileMapper
import com.pelretra.application.utils.EncryptionHelper
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.ProfileModel
import com.pelretra.data.rest.dto.request.LoginRequestDto
import com.pelretra.data.rest.dto.request.ValueRequestDto
import io.reactivex.Single
import javax.inject.Inject

/** The back end's sign-in and sign-up; the password leaves only as its SHA-256. */
class UploadRepository @Inject constructor(
    private val api: ApiService,
    private val preferences: PreferencesRepository2,
    private val urlCreator: UrlCreator,
    private val profileMapper: ProfileMapper,
    private val encryptionHelper: EncryptionHelper
) : AuthRepository {

    override fun signIn(snatchId: String, password: String): Single<ProfileModel> =
        api.login(LoginRequestDto(snatchId, encryptionHelper.getSHA256(password)))
            .flatMap { openSession(snatchId, it.result) }

    override fun checkSnatchId(snatchId: String): Single<Boolean> =
        api.checkSnatchId(ValueRequestDto(snatchId)).map { it.result }

    override fun register(countryCode: String, snatchId: String, password: String): Single<ProfileModel> =
        api.register(LoginRequestDto(snatchId, encryptionHelper.getSHA256(password), countryCode))
            .flatMap { openSession(snatchId, it.result) }

    // Keeps the tokens on the profile, makes it the one signed in and fetches it from the back end.
    private fun openSession(snatchId: String, tokens: RefreshTokenResponse): Single<ProfileModel> {
        preferences.updateProfile(snatchId) {
            accessToken = tokens.accessToken
            refreshToken = tokens.refreshToken
            // Absent CDN fields are stored as empty strings, not null.
            updateCdnValues(tokens.keyPairId.orEmpty(), tokens.policy.orEmpty(), tokens.signature.orEmpty())
        }
        // Set before the fetch, so this id is the current profile even if getProfile fails.
        preferences.profileId = snatchId
        // The mapped profile is merged into the stored one under the same id and also returned to
        // the caller.
        return api.getProfile().map { response ->
            profileMapper.toProfileModel(urlCreator, response.result)
                .also { profile -> preferences.updateProfile(snatchId) { update(profile) } }
        }
    }
}
