package app.network;

import com.pelretra.data.rest.dto.response.outlook.AuthResponseDto;
import com.pelretra.data.rest.dto.response.outlook.ResponseDto;

import io.reactivex.Single;

import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J5\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0014\b\u0001\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u0003H'\u00a2\u0006\u0004\b\b\u0010\tJ+\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\u00062\u0014\b\u0001\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u0002H'\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\r", d2 = {"Lb/p/f/g/d;", "", "", "", "options", "token", "Le/b/i0;", "Lcom/pelretra/data/rest/dto/response/outlook/ResponseDto;", "b", "(Ljava/util/Map;Ljava/lang/String;)Le/b/i0;", "Lcom/pelretra/data/rest/dto/response/outlook/AuthResponseDto;", "a", "(Ljava/util/Map;)Le/b/i0;", "app_release"}, k = 1, mv = {1, 5, 1})
public interface OutlookApi {
    @NotNull
    @POST("/common/oauth2/v2.0/token")
    @FormUrlEncoded
    Single<AuthResponseDto> getAuthToken(@NotNull @FieldMap Map<String, String> options);

    @NotNull
    @GET("/v1.0/me/contacts")
    @Headers({"Content-Type:application/json", "OData-Version: 4.0", "User-Agent: com.microsoft.services.outlook.fetchers.OutlookClient/1.0 (lang=Java; os=Android; os_version=5.1.1; arch=x86; version=1.2.0)", "Accept: application/json", "OData-MaxVersion: 4.0", "X-ClientService-ClientTag: com.microsoft.services.outlook.fetchers.OutlookClient/1.0 (lang=Java; os=Android; os_version=5.1.1; arch=x86; version=1.2.0)"})
    Single<ResponseDto> getContacts(@NotNull @QueryMap Map<String, String> options, @NotNull @Header("Authorization") String token);
}
