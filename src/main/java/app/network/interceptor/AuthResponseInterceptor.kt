/*
 * When a request that carried an access token gets a 401, makes one synchronous refresh through
 * TokenApi and hands the new tokens and CDN values to the save callbacks. On success the request
 * is sent again once with the new token. On failure onUnauthorizedException runs and the 401 is
 * returned.
 */
package app.network.interceptor

import app.auth.api.TokenApi
import app.client.data.auth.model.RefreshTokenRequest
import okhttp3.Interceptor
import okhttp3.Response

/**
 * On a 401 answer trades the refresh token for new tokens and CDN values, stores them and repeats
 * the request with the new access token; when that fails the session is over.
 */
class AuthResponseInterceptor(
    private val tokenApi: TokenApi,
    private val getRefreshToken: () -> String,
    private val saveTokens: (String, String) -> Unit,
    private val saveCdnValues: (String, String, String) -> Unit,
    private val onUnauthorizedException: () -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // A request of no session (none signed in) has no token to refresh, and no session to end.
        if (response.code != 401 || request.header(DeviceHeaderInterceptor.ACCESS_TOKEN) == null) return response
        // The new tokens are stored before the lock is left: a request refused at the same time
        // refreshes with the refresh token that this one got, as the old one no longer works.
        val refreshed = synchronized(this) {
            // An exception, a non-2xx answer, or an empty body or result all end in null, which
            // counts as a failed refresh; a null CDN value is saved as an empty string.
            runCatching { tokenApi.refreshToken(RefreshTokenRequest(getRefreshToken())).execute() }
                .getOrNull()?.takeIf { it.isSuccessful }?.body()?.result
                ?.also {
                    saveTokens(it.accessToken, it.refreshToken)
                    saveCdnValues(it.keyPairId.orEmpty(), it.policy.orEmpty(), it.signature.orEmpty())
                }
        }
        if (refreshed == null) {
            onUnauthorizedException()
            return response
        }
        // The first answer must be closed before proceeding again, as OkHttp requires when an
        // interceptor calls proceed twice.
        response.close()
        return chain.proceed(
            request.newBuilder().header(DeviceHeaderInterceptor.ACCESS_TOKEN, refreshed.accessToken).build()
        )
    }
}
