/*
 * Checks connectivity before proceeding, then passes on successes and 401 and 426 answers, and
 * throws for any other answer. The error body is parsed as ErrorDto: its code picks the exception
 * class, and its message becomes the exception's message.
 */
package app.network.interceptor

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.pelretra.data.rest.exceptions.InvalidPasswordException
import com.pelretra.data.rest.exceptions.NoSuchUserException
import com.pelretra.data.rest.exceptions.RestException
import com.zplesac.connectionbuddy.ConnectionBuddy
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once without a network, and turns an error answer of the back end
 * ({"code": ..., "message": ...}) into the matching exception.
 */
class ResponseInterceptor(
    private val context: Context,
    private val connectionBuddy: ConnectionBuddy,
    private val gson: Gson
) : Interceptor {

    private class ErrorDto(
        @SerializedName("code") val code: String?,
        @SerializedName("message") val message: String?
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectionBuddy.hasNetworkConnection(context)) throw RestException("No network connection")
        val response = chain.proceed(chain.request())
        // 401 and 426 are left to AuthResponseInterceptor and VersionMismatchInterceptor.
        if (response.isSuccessful || response.code == 401 || response.code == 426) return response
        // string() reads the error body whole and closes the response.
        val error = runCatching { gson.fromJson(response.body?.string(), ErrorDto::class.java) }.getOrNull()
        /**
         * A body that is empty, isn't JSON or has no message falls back to the HTTP reason phrase.
         */
        val message = error?.message ?: response.message
        /**
         * For example, {"code":"NO_SUCH_USER","message":"x"} throws NoSuchUserException("x"), and
         * a 500 with an empty body throws RestException with the reason phrase.
         */
        throw when (error?.code) {
            NO_SUCH_USER -> NoSuchUserException(message)
            INVALID_PASSWORD -> InvalidPasswordException(message)
            else -> RestException(message)
        }
    }

    companion object {
        const val NO_SUCH_USER = "NO_SUCH_USER"
        const val INVALID_PASSWORD = "INVALID_PASSWORD"
    }
}
