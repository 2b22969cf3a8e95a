/*
 * Declares a JSON POST to /key that sends a KeysRequestDto as the body and the caller's access
 * token in an AccessToken header on each call, returning a Single of KeysResponseDto.
 */
package app.keys.api;

public interface KeysApi {
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Headers(value = {"Content-Type: application/json"})
    @retrofit2.http.POST(value = "/key")
    public io.reactivex.Single<com.pelretra.data.rest_keys.dto.KeysResponseDto> postKeys(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Header(value = "AccessToken")
    java.lang.String accessToken, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.pelretra.data.rest_keys.dto.KeysRequestDto request);
}
