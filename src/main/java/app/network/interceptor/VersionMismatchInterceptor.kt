/*
 * Checks every HTTP reply for status 426 and reports it through the callback given at
 * construction.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Tells the app when the back end no longer serves this version of it (426 Upgrade Required). */
class VersionMismatchInterceptor(private val onMismatchVersionException: () -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The reply is returned unchanged either way.
        if (response.code == 426) onMismatchVersionException()
        return response
    }
}
