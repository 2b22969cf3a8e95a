/*
 * Builds the app's singleton REST clients for the dependency graph. The back end's TokenApi and
 * ApiService and the CDN client each take a supplier that reads the access token from the stored
 * profile on every use, so a token saved later is picked up without rebuilding the client.
 * ApiService also gets callbacks that write refreshed tokens and CDN signing values back into that
 * profile, log out the local database and report a version mismatch to chat search. The
 * contact-import clients read their base URLs from system properties and fall back to a built-in
 * default when a property is unset.
 */
package com.pelretra.di.modules;

import android.content.Context;

import app.auth.api.TokenApi;
import app.chat.sync.ChatSearchController;
import app.chat.sync.LocalDatabase;
import app.core.data.model.profile.UserProfile;
import app.data.repository2.PreferencesRepository2;
import app.keys.api.KeysApi;
import app.network.ApiCdnService;
import app.network.ApiService;
import app.network.NetworkModule;
import app.network.OutlookApi;
import app.network.YahooApi;

import com.pelretra.data.model.Constants;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.Unit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The REST clients: the app's back end (Constants.Urls, set by backend.url), its CDN and the contact imports
 * (Yahoo's and Outlook's sign-in and contacts services, set by yahoo.authUrl, yahoo.apiUrl, outlook.authUrl and
 * outlook.apiUrl).
 */
@Module
public class ApiModule {

    /**
     * A missing profile or token yields an empty string, never null, so the suppliers below always
     * hand the clients a string.
     */
    private static String accessToken(PreferencesRepository2 preferences) {
        UserProfile profile = preferences.getProfile(null);
        String token = profile == null ? null : profile.getAccessToken();
        return token == null ? "" : token;
    }

    @Provides
    @Singleton
    public TokenApi provideRemoteApi(Context context, PreferencesRepository2 preferences) {
        // The token supplier is read on each use, not once here. TokenApi is injected into
        // provideApiService, so Dagger builds this client first.
        return new app.auth.api.NetworkModule().provideTokenApi(context, Constants.Urls.BASE_URL, () -> accessToken(preferences));
    }

    @Provides
    @Singleton
    public ApiService provideApiService(Context context, TokenApi tokenApi, PreferencesRepository2 preferences,
                                        LocalDatabase localDatabase, ChatSearchController chatSearchController) {
        // The lambdas are passed in the order createApi takes them: access token, refresh token,
        // token saver, CDN values saver, logout, then version mismatch.
        return new NetworkModule().createApi(context, tokenApi, Constants.Urls.BASE_URL,
                () -> accessToken(preferences),
                () -> {
                    UserProfile profile = preferences.getProfile(null);
                    String token = profile == null ? null : profile.getRefreshToken();
                    return token == null ? "" : token;
                },
                (access, refresh) -> {
                    preferences.updateProfile(null, profile -> {
                        profile.setAccessToken(access);
                        profile.setRefreshToken(refresh);
                        return Unit.INSTANCE;
                    });
                    // Kotlin function types return Unit, so each Java lambda ends with
                    // Unit.INSTANCE, both the inner update and the outer callback.
                    return Unit.INSTANCE;
                },
                (keyPairId, policy, signature) -> {
                    preferences.updateProfile(null, profile -> {
                        profile.updateCdnValues(keyPairId, policy, signature);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                () -> {
                    localDatabase.logout();
                    return Unit.INSTANCE;
                },
                () -> {
                    chatSearchController.onVersionMismatch();
                    return Unit.INSTANCE;
                });
    }

    @Provides
    @Singleton
    public ApiCdnService provideApiClient(Context context, PreferencesRepository2 preferences) {
        // Retrofit requires a base URL that ends in '/' before it resolves relative paths, so the
        // slash is appended to the CDN URL.
        return new NetworkModule().createApiCdn(context, Constants.Urls.CDN_URL + "/", () -> accessToken(preferences));
    }

    @Provides
    @Singleton
    public KeysApi provideHttpClient(Context context) {
        // Unlike the clients above, this one is built directly on Retrofit and gets no
        // access-token supplier. Gson parses the bodies, and calls come back as RxJava 2 types.
        return new Retrofit.Builder().baseUrl(Constants.Urls.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(KeysApi.class);
    }

    // Dagger takes no two binding methods of one name: ApiServiceFactory2 calls this one itself.
    public YahooApi provideApiService() {
        // Without a yahoo.authUrl property, the built-in default is used.
        return new NetworkModule().createYahooApi(System.getProperty("yahoo.authUrl", "https://api.login.yahoo.com"));
    }

    @Provides
    @Singleton
    @Named("Auth")
    public YahooApi provideYahooAuthApi() {
        // The "Auth" binding delegates to the unannotated method, so both routes get the same base
        // URL. Each direct call builds a new client.
        return provideApiService();
    }

    @Provides
    @Singleton
    @Named("Login")
    public YahooApi provideApiEndpoint() {
        // This client uses the secondary factory and the yahoo.apiUrl property. Injection sites
        // must match the qualifier name.
        return new NetworkModule().createSecondaryYahooApi(System.getProperty("yahoo.apiUrl", "https://social.yahooapis.com"));
    }

    @Provides
    @Singleton
    @Named("Contacts")
    public OutlookApi provideApiConfig() {
        return new NetworkModule().createApiOutlook(System.getProperty("outlook.apiUrl", "https://graph.microsoft.com"));
    }

    @Provides
    @Singleton
    @Named("Auth")
    public OutlookApi provideAuthConfig() {
        // Both Outlook clients come from the same factory method and differ only in base URL,
        // which their qualifier chooses.
        return new NetworkModule().createApiOutlook(System.getProperty("outlook.authUrl", "https://login.microsoftonline.com"));
    }
}
