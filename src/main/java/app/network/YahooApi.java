package app.network;

import com.pelretra.data.rest.dto.response.contact.YahooContacts;
import com.pelretra.data.rest.dto.response.contact.YahooTokenResponse;

import io.reactivex.Single;

import kotlin.Metadata;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0006\u0010\u0007J9\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u00042\n\b\u0001\u0010\t\u001a\u0004\u0018\u00010\b2\n\b\u0001\u0010\n\u001a\u0004\u0018\u00010\b2\n\b\u0001\u0010\u000b\u001a\u0004\u0018\u00010\bH'\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u000f", d2 = {"Lb/p/f/g/e;", "", "Lk/c0;", "requestBody", "Le/b/i0;", "Lcom/pelretra/data/rest/dto/response/contact/YahooTokenDto;", "b", "(Lk/c0;)Le/b/i0;", "", "accessToken", "user_guid", "format", "Lcom/pelretra/data/rest/dto/response/contact/YahooContacts;", "a", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Le/b/i0;", "app_release"}, k = 1, mv = {1, 5, 1})
public interface YahooApi {
    @GET("/v1/user/{user_guid}/contacts")
    @NotNull
    Single<YahooContacts> getContacts(@Header("Authorization") @Nullable String accessToken, @Path("user_guid") @Nullable String userGuid, @Query("format") @Nullable String format);

    @Headers("Content-type: application/x-www-form-urlencoded")
    @POST("/oauth2/get_token")
    @NotNull
    Single<YahooTokenResponse> requestToken(@Body @Nullable RequestBody requestBody);
}
