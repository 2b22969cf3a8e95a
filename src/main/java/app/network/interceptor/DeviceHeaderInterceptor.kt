/*
 * Rebuilds each request with the device id and user agent set, replacing any that were there, and
 * adds the access token when one exists.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Puts the access token, this device's id and the app's user agent on each request. */
class DeviceHeaderInterceptor(
    private val getToken: () -> String,
    private val androidId: String,
    private val userAgent: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header(DEVICE_ID, androidId)
            .header(USER_AGENT, userAgent)
        val token = getToken()
        // getToken is read on every request, so a refreshed token applies at once; with an empty
        // token no AccessToken is sent, and AuthResponseInterceptor leaves a 401 alone.
        if (token.isNotEmpty()) builder.header(ACCESS_TOKEN, token)
        return chain.proceed(builder.build())
    }

    companion object {
        const val ACCESS_TOKEN = "AccessToken"
        const val DEVICE_ID = "DeviceID"
        const val USER_AGENT = "User-Agent"
    }
}
