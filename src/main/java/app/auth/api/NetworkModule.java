/*
 * Assembles a Retrofit TokenApi on an OkHttp client that has header and response interceptors.
 * provideTokenApi creates one lenient Gson and hands that same instance to both the response
 * interceptor and the Retrofit converter, so both parse with the same lenient settings. The client
 * takes the logging, header and response interceptors in that order. createLoggingInterceptor
 * returns null, so buildOkHttpClient leaves it out of the chain. Calls that return Rx types are
 * subscribed on the io scheduler.
 */
package app.auth.api;

import android.provider.Settings;

import app.network.interceptor.DeviceHeaderInterceptor;
import app.network.interceptor.ResponseInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelretra.R;
import com.zplesac.connectionbuddy.ConnectionBuddy;

import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    
    @org.jetbrains.annotations.NotNull()
    public final app.auth.api.TokenApi provideTokenApi(@org.jetbrains.annotations.NotNull()
    final android.content.Context context, @org.jetbrains.annotations.NotNull()
    final java.lang.String baseUrl, @org.jetbrains.annotations.NotNull()
    final kotlin.jvm.functions.Function0<java.lang.String> getToken) {
        ConnectionBuddy connectionBuddy = ConnectionBuddy.getInstance();
        Gson gson = createGson();
        // Interceptors are added header first, then response. The header interceptor therefore
        // sees each outgoing request before the response interceptor, and the response interceptor
        // handles each reply first on its way back.
        return createRetrofitBuilder(buildOkHttpClient(createLoggingInterceptor(), createHeaderInterceptor(context, getToken), createResponseInterceptor(context, connectionBuddy, gson)), gson)
                .baseUrl(baseUrl)
                .build()
                .create(TokenApi.class);
    }
    
    private final com.google.gson.Gson createGson() {
        // Lenient parsing accepts some JSON that strict Gson would reject. The same setting
        // applies wherever this instance is shared.
        return new GsonBuilder().setLenient().create();
    }
    
    /**
     * Reads the device's ANDROID_ID and builds a user agent, then passes both, with the token
     * supplier, to the header interceptor. The lint suppression covers the hardware-ID read.
     */
    @android.annotation.SuppressLint(value = {"HardwareIds"})
    private final app.network.interceptor.DeviceHeaderInterceptor createHeaderInterceptor(android.content.Context context, kotlin.jvm.functions.Function0<java.lang.String> getToken) {
        // Reads the interceptor's companion; the value is unused
        Object companion = DeviceHeaderInterceptor.Companion;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String userAgent = buildUserAgent(context);
        return new DeviceHeaderInterceptor(getToken, androidId, userAgent);
    }
    
    private final app.network.interceptor.ResponseInterceptor createResponseInterceptor(android.content.Context context, com.zplesac.connectionbuddy.ConnectionBuddy connectionBuddy, com.google.gson.Gson gson) {
        return new ResponseInterceptor(context, connectionBuddy, gson);
    }
    
    private final okhttp3.OkHttpClient buildOkHttpClient(okhttp3.logging.HttpLoggingInterceptor interceptor, app.network.interceptor.DeviceHeaderInterceptor headerInterceptor, app.network.interceptor.ResponseInterceptor responseInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The null check keeps the unset logging interceptor out of the chain instead of adding
        // it.
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(responseInterceptor);
        return builder.build();
    }
    
    private final retrofit2.Retrofit.Builder createRetrofitBuilder(okhttp3.OkHttpClient okHttpClient, com.google.gson.Gson gson) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
    }
    
    // No logging interceptor is created, so requests are not logged
    private final okhttp3.logging.HttpLoggingInterceptor createLoggingInterceptor() {
        return null;
    }
    
    private final java.lang.String buildUserAgent(android.content.Context context) {
        String appName = context.getString(R.string.app_name);
        String name = StringsKt.replace(appName, " ", "", false);
        String property = System.getProperty("http.agent");
        // For app name "My App" and http.agent "Agent/1.0 (Linux)", the result is "MyApp/2.1.4
        // Agent/1.0 (Linux) Mobile". Spaces are removed from the name only, while the system agent
        // is just trimmed at both ends.
        return name + "/2.1.4 " + StringsKt.trim(property).toString() + " Mobile";
    }
}
