/*
 * Dagger factory for the UserRepositoryImpl from another package. It uses five providers: API
 * service, PreferencesRepository2, DatabaseHelper, ProfileMapper and UrlCreator. The providers are
 * only stored at construction and are resolved in get().
 */
package app.data.repository;

import app.data.db.DatabaseHelper;
import app.network.ApiService;
import app.profile.mapping.ProfileMapper;
import app.data.repository2.PreferencesRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.UrlCreator;
import com.pelretra.data.repositories.UserRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
    private final Provider<ApiService> apiProvider;
  
    /**
     * Supplies the PreferencesRepository2, which is the second constructor argument.
     */
    private final Provider<PreferencesRepository2> userApiProvider;
  
    private final Provider<DatabaseHelper> dbFindHelperProvider;
  
    /**
     * Supplies the ProfileMapper, which is the fourth constructor argument.
     */
    private final Provider<ProfileMapper> cacheProvider;
  
    private final Provider<UrlCreator> urlCreatorProvider;

    public UserRepositoryImpl_Factory(Provider<ApiService> apiProvider,
        Provider<PreferencesRepository2> userApiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider, Provider<ProfileMapper> cacheProvider,
        Provider<UrlCreator> urlCreatorProvider) {
        this.apiProvider = apiProvider;
        this.userApiProvider = userApiProvider;
        this.dbFindHelperProvider = dbFindHelperProvider;
        this.cacheProvider = cacheProvider;
        this.urlCreatorProvider = urlCreatorProvider;
    }

    @Override
    public UserRepositoryImpl get() {
        // Resolves all five providers in constructor order and builds a new UserRepositoryImpl on
        // every call. Nothing is cached in the factory.
        return newInstance(apiProvider.get(), userApiProvider.get(), dbFindHelperProvider.get(), cacheProvider.get(), urlCreatorProvider.get());
    }

    public static UserRepositoryImpl_Factory create(Provider<ApiService> apiProvider,
        Provider<PreferencesRepository2> userApiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider, Provider<ProfileMapper> cacheProvider,
        Provider<UrlCreator> urlCreatorProvider) {
        return new UserRepositoryImpl_Factory(apiProvider, userApiProvider, dbFindHelperProvider, cacheProvider, urlCreatorProvider);
    }

    /**
     * Direct construction from values already in hand. The order must match UserRepositoryImpl's
     * constructor: api, preferences repository, database helper, mapper, URL creator. Each type
     * appears only once, so a misordered call fails to compile instead of mixing up arguments.
     */
    public static UserRepositoryImpl newInstance(ApiService api,
                                                 PreferencesRepository2 userApi, DatabaseHelper dbFindHelper, ProfileMapper cache, UrlCreator urlCreator) {
        return new UserRepositoryImpl(api, userApi, dbFindHelper, cache, urlCreator);
    }
}
