/*
 * Gson bodies for a token refresh. The request carries the refresh token; the response carries
 * both new tokens plus three nullable fields.
 */
package app.client.data.auth.model

import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(@SerializedName("refreshToken") val refreshToken: String)

class RefreshTokenResponse(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("keyPairId") val keyPairId: String?,
    @SerializedName("policy") val policy: String?,
    @SerializedName("signature") val signature: String?
)
