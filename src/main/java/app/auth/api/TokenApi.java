/*
 * Declares the token refresh POST twice for the same endpoint and request body. refreshToken
 * returns a Retrofit Call to execute or enqueue, and refreshTokenRx returns a Single through the
 * Rx call adapter. Both wrap the RefreshTokenResponse in BaseResponseDto.
 */
package app.auth.api;

public abstract interface TokenApi {
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/auth/token/refresh")
    public abstract retrofit2.Call<com.pelretra.data.rest.dto.response.BaseResponseDto<app.client.data.auth.model.RefreshTokenResponse>> refreshToken(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    app.client.data.auth.model.RefreshTokenRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/auth/token/refresh")
    public abstract io.reactivex.Single<com.pelretra.data.rest.dto.response.BaseResponseDto<app.client.data.auth.model.RefreshTokenResponse>> refreshTokenRx(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    app.client.data.auth.model.RefreshTokenRequest request);
}
