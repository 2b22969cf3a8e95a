package app.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import app.auth.api.TokenApi;

import app.network.interceptor.AuthResponseInterceptor;
import app.network.interceptor.DeviceHeaderInterceptor;
import app.network.interceptor.ResponseInterceptor;
import app.network.interceptor.VersionMismatchInterceptor;

import com.zplesac.connectionbuddy.ConnectionBuddy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.pelretra.R;

import kotlin.text.StringsKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u009e\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\bI\u0010JJ\u0011\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J'\u0010\f\u001a\u00020\u000b2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\f\u0010\rJ%\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0006\u001a\u00020\u00052\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eH\u0003\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u00b8\u0001\u0010%\u001a\u00020$2\u0006\u0010\u0015\u001a\u00020\u00142\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e26\u0010\u001d\u001a2\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b(\u001a\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b(\u001b\u0012\u0004\u0012\u00020\u001c0\u00172K\u0010\"\u001aG\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b(\u001f\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b( \u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b(!\u0012\u0004\u0012\u00020\u001c0\u001e2\f\u0010#\u001a\b\u0012\u0004\u0012\u00020\u001c0\u000eH\u0002\u00a2\u0006\u0004\b%\u0010&J\u001d\u0010)\u001a\u00020(2\f\u0010'\u001a\b\u0012\u0004\u0012\u00020\u001c0\u000eH\u0002\u00a2\u0006\u0004\b)\u0010*JK\u00101\u001a\u0002002\n\b\u0002\u0010+\u001a\u0004\u0018\u00010\u00022\n\b\u0002\u0010,\u001a\u0004\u0018\u00010\u00112\n\b\u0002\u0010-\u001a\u0004\u0018\u00010$2\n\b\u0002\u0010.\u001a\u0004\u0018\u00010\u000b2\n\b\u0002\u0010/\u001a\u0004\u0018\u00010(H\u0002\u00a2\u0006\u0004\b1\u00102J\u000f\u00103\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b3\u00104J\u001f\u00107\u001a\u0002062\u0006\u00105\u001a\u0002002\u0006\u0010\n\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b7\u00108J\u0017\u00109\u001a\u00020\u000f2\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b9\u0010:J\u00e2\u0001\u0010=\u001a\u00020<2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0015\u001a\u00020\u00142\u0006\u0010;\u001a\u00020\u000f2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e26\u0010\u001d\u001a2\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b(\u001a\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b(\u001b\u0012\u0004\u0012\u00020\u001c0\u00172K\u0010\"\u001aG\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b(\u001f\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b( \u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\u0018\u0012\b\b\u0019\u0012\u0004\b\b(!\u0012\u0004\u0012\u00020\u001c0\u001e2\f\u0010#\u001a\b\u0012\u0004\u0012\u00020\u001c0\u000e2\f\u0010'\u001a\b\u0012\u0004\u0012\u00020\u001c0\u000e\u00a2\u0006\u0004\b=\u0010>J+\u0010@\u001a\u00020?2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010;\u001a\u00020\u000f2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e\u00a2\u0006\u0004\b@\u0010AJ\u0015\u0010C\u001a\u00020B2\u0006\u0010;\u001a\u00020\u000f\u00a2\u0006\u0004\bC\u0010DJ\u0015\u0010E\u001a\u00020B2\u0006\u0010;\u001a\u00020\u000f\u00a2\u0006\u0004\bE\u0010DJ\u0015\u0010G\u001a\u00020F2\u0006\u0010;\u001a\u00020\u000f\u00a2\u0006\u0004\bG\u0010H\u00a8\u0006K", d2 = {"Lb/p/f/g/c;", "", "Lokhttp3/logging/HttpLoggingInterceptor;", "e", "()Lokhttp3/logging/HttpLoggingInterceptor;", "Landroid/content/Context;", "context", "Lb/s/a/b;", "connectionBuddy", "Lb/f/e/e;", "gson", "Lb/p/f/g/g/b;", "j", "(Landroid/content/Context;Lb/s/a/b;Lb/f/e/e;)Lb/p/f/g/g/b;", "Lkotlin/Function0;", "", "getToken", "Lb/p/f/g/g/a;", "d", "(Landroid/content/Context;Lh/l2/u/a;)Lb/p/f/g/g/a;", "Lb/p/f/i/a;", "apiToken", "getRefreshToken", "Lkotlin/Function2;", "Lh/l0;", "name", "accessToken", "refreshToken", "Lh/u1;", "saveTokens", "Lkotlin/Function3;", "keyPairId", "policy", "signature", "saveCdnValues", "onUnauthorizedException", "Lb/p/f/g/g/c;", "i", "(Lb/p/f/i/a;Lh/l2/u/a;Lh/l2/u/p;Lh/l2/u/q;Lh/l2/u/a;)Lb/p/f/g/g/c;", "onMismatchVersionException", "Lb/p/f/g/g/d;", "m", "(Lh/l2/u/a;)Lb/p/f/g/g/d;", "httpLoggingInterceptor", "headerInterceptor", "refreshInterceptor", "responseInterceptor", "versionMismatchInterceptor", "Lk/a0;", "f", "(Lokhttp3/logging/HttpLoggingInterceptor;Lb/p/f/g/g/a;Lb/p/f/g/g/c;Lb/p/f/g/g/b;Lb/p/f/g/g/d;)Lk/a0;", "c", "()Lb/f/e/e;", "okHttpClient", "Ln/s$b;", "k", "(Lk/a0;Lb/f/e/e;)Ln/s$b;", "l", "(Landroid/content/Context;)Ljava/lang/String;", "baseUrl", "Lb/p/f/g/a;", "a", "(Landroid/content/Context;Lb/p/f/i/a;Ljava/lang/String;Lh/l2/u/a;Lh/l2/u/a;Lh/l2/u/p;Lh/l2/u/q;Lh/l2/u/a;Lh/l2/u/a;)Lb/p/f/g/a;", "Lb/p/f/g/b;", "b", "(Landroid/content/Context;Ljava/lang/String;Lh/l2/u/a;)Lb/p/f/g/b;", "Lb/p/f/g/e;", "o", "(Ljava/lang/String;)Lb/p/f/g/e;", "n", "Lb/p/f/g/d;", "h", "(Ljava/lang/String;)Lb/p/f/g/d;", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class NetworkModule {
    private final Gson createGson() {
        Gson gson = new GsonBuilder().setLenient().create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().setLenient().create()");
        return gson;
    }

    @SuppressLint("HardwareIds")
    private final DeviceHeaderInterceptor createHeaderInterceptor(Context context, Function0<String> getToken) {
        Object companion = DeviceHeaderInterceptor.Companion;
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(context.contentResolver, Settings.Secure.ANDROID_ID)");
        return new DeviceHeaderInterceptor(getToken, string, buildUserAgent(context));
    }

    private final OkHttpClient createOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, DeviceHeaderInterceptor deviceHeaderInterceptor, AuthResponseInterceptor authResponseInterceptor, ResponseInterceptor responseInterceptor, VersionMismatchInterceptor versionMismatchInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (versionMismatchInterceptor != null) {
            builder.addInterceptor(versionMismatchInterceptor);
        }
        if (httpLoggingInterceptor != null) {
            builder.addInterceptor(httpLoggingInterceptor);
        }
        if (deviceHeaderInterceptor != null) {
            builder.addInterceptor(deviceHeaderInterceptor);
        }
        if (authResponseInterceptor != null) {
            builder.addInterceptor(authResponseInterceptor);
        }
        if (responseInterceptor != null) {
            builder.addInterceptor(responseInterceptor);
        }
        return builder.build();
    }

    // Default-argument helper: each bit set in mask replaces the matching interceptor with null.
    public static OkHttpClient createOkHttpClient$default(NetworkModule module, HttpLoggingInterceptor httpLoggingInterceptor, DeviceHeaderInterceptor deviceHeaderInterceptor, AuthResponseInterceptor authResponseInterceptor, ResponseInterceptor responseInterceptor, VersionMismatchInterceptor versionMismatchInterceptor, int mask, Object marker) {
        if ((mask & 1) != 0) {
            httpLoggingInterceptor = null;
        }
        if ((mask & 2) != 0) {
            deviceHeaderInterceptor = null;
        }
        DeviceHeaderInterceptor headerInterceptor = deviceHeaderInterceptor;
        if ((mask & 4) != 0) {
            authResponseInterceptor = null;
        }
        if ((mask & 8) != 0) {
            responseInterceptor = null;
        }
        return module.createOkHttpClient(httpLoggingInterceptor, headerInterceptor, authResponseInterceptor, responseInterceptor, (mask & 16) != 0 ? null : versionMismatchInterceptor);
    }

    private final HttpLoggingInterceptor createHttpLoggingInterceptor() {
        return null;
    }

    private final AuthResponseInterceptor createAuthResponseInterceptor(TokenApi tokenApi, Function0<String> getRefreshToken, Function2<? super String, ? super String, Unit> saveTokens, Function3<? super String, ? super String, ? super String, Unit> saveCdnValues, Function0<Unit> onUnauthorizedException) {
        return new AuthResponseInterceptor(tokenApi, getRefreshToken, saveTokens, saveCdnValues, onUnauthorizedException);
    }

    private final ResponseInterceptor createResponseInterceptor(Context context, ConnectionBuddy connectionBuddy, Gson gson) {
        return new ResponseInterceptor(context, connectionBuddy, gson);
    }

    private final Retrofit.Builder createRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder().client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())");
        return builder;
    }

    // App name without spaces, app version and the system http.agent.
    private final String buildUserAgent(Context context) {
        String string = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.app_name)");
        String appName = StringsKt.replace(string, " ", "", false);
        String property = System.getProperty("http.agent");
        Intrinsics.checkNotNullExpressionValue(property, "getProperty(\"http.agent\")");
        return ((Object) appName) + "/2.1.4 " + StringsKt.trim(property).toString() + " Mobile";
    }

    private final VersionMismatchInterceptor createVersionMismatchInterceptor(Function0<Unit> onMismatchVersionException) {
        return new VersionMismatchInterceptor(onMismatchVersionException);
    }

    @NotNull
    public final ApiService createApi(@NotNull Context context, @NotNull TokenApi tokenApi, @NotNull String baseUrl, @NotNull Function0<String> getToken, @NotNull Function0<String> getRefreshToken, @NotNull Function2<? super String, ? super String, Unit> saveTokens, @NotNull Function3<? super String, ? super String, ? super String, Unit> saveCdnValues, @NotNull Function0<Unit> onUnauthorizedException, @NotNull Function0<Unit> onMismatchVersionException) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tokenApi, "apiToken");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(getToken, "getToken");
        Intrinsics.checkNotNullParameter(getRefreshToken, "getRefreshToken");
        Intrinsics.checkNotNullParameter(saveTokens, "saveTokens");
        Intrinsics.checkNotNullParameter(saveCdnValues, "saveCdnValues");
        Intrinsics.checkNotNullParameter(onUnauthorizedException, "onUnauthorizedException");
        Intrinsics.checkNotNullParameter(onMismatchVersionException, "onMismatchVersionException");
        ConnectionBuddy connectionBuddy = ConnectionBuddy.getInstance();
        Intrinsics.checkNotNullExpressionValue(connectionBuddy, "getInstance()");
        Gson gson = createGson();
        VersionMismatchInterceptor versionMismatchInterceptor = createVersionMismatchInterceptor(onMismatchVersionException);
        HttpLoggingInterceptor httpLoggingInterceptor = createHttpLoggingInterceptor();
        DeviceHeaderInterceptor headerInterceptor = createHeaderInterceptor(context, getToken);
        ResponseInterceptor responseInterceptor = createResponseInterceptor(context, connectionBuddy, gson);
        OkHttpClient okHttpClient = createOkHttpClient(httpLoggingInterceptor, headerInterceptor, createAuthResponseInterceptor(tokenApi, getRefreshToken, saveTokens, saveCdnValues, onUnauthorizedException), responseInterceptor, versionMismatchInterceptor);
        Object api = createRetrofit(okHttpClient, gson).baseUrl(baseUrl).build().create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(api, "createRetrofit(okHttpClient, gson)\n            .baseUrl(baseUrl)\n            .build()\n            .create(Api::class.java)");
        return (ApiService) api;
    }

    @NotNull
    public final ApiCdnService createApiCdn(@NotNull Context context, @NotNull String baseUrl, @NotNull Function0<String> getToken) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(getToken, "getToken");
        Gson gson = createGson();
        DeviceHeaderInterceptor headerInterceptor = createHeaderInterceptor(context, getToken);
        OkHttpClient okHttpClient = createOkHttpClient$default(this, createHttpLoggingInterceptor(), headerInterceptor, null, null, null, 28, null);
        Object api = createRetrofit(okHttpClient, gson).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(ApiCdnService.class);
        Intrinsics.checkNotNullExpressionValue(api, "createRetrofit(okHttpClient, gson)\n            .baseUrl(baseUrl)\n            .addConverterFactory(GsonConverterFactory.create())\n            .build()\n            .create(ApiCDN::class.java)");
        return (ApiCdnService) api;
    }

    @NotNull
    public final OutlookApi createApiOutlook(@NotNull String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Gson gson = createGson();
        OkHttpClient okHttpClient = createOkHttpClient$default(this, createHttpLoggingInterceptor(), null, null, null, null, 30, null);
        Object api = createRetrofit(okHttpClient, gson).baseUrl(baseUrl).build().create(OutlookApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "createRetrofit(okHttpClient, gson)\n            .baseUrl(baseUrl)\n            .build()\n            .create(ApiOutlook::class.java)");
        return (OutlookApi) api;
    }

    @NotNull
    public final YahooApi createYahooApi(@NotNull String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Gson gson = createGson();
        OkHttpClient okHttpClient = createOkHttpClient$default(this, createHttpLoggingInterceptor(), null, null, null, null, 30, null);
        Object api = createRetrofit(okHttpClient, gson).baseUrl(baseUrl).build().create(YahooApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "createRetrofit(okHttpClient, gson)\n            .baseUrl(baseUrl)\n            .build()\n            .create(YahooApi::class.java)");
        return (YahooApi) api;
    }

    @NotNull
    public final YahooApi createSecondaryYahooApi(@NotNull String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Gson gson = createGson();
        OkHttpClient okHttpClient = createOkHttpClient$default(this, createHttpLoggingInterceptor(), null, null, null, null, 30, null);
        Object api = createRetrofit(okHttpClient, gson).baseUrl(baseUrl).build().create(YahooApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "createRetrofit(okHttpClient, gson)\n            .baseUrl(baseUrl)\n            .build()\n            .create(YahooApi::class.java)");
        return (YahooApi) api;
    }
}
