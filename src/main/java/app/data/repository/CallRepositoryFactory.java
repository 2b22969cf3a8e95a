/*
 * Builds CallRepositoryImpl objects for Dagger. The two providers are stored as given and are read
 * only when get() runs.
 */
package app.data.repository;

import app.data.db.DatabaseHelper;
import app.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CallRepositoryFactory implements Factory<CallRepositoryImpl> {
    private final Provider<ApiService> apiProvider;
  
    private final Provider<DatabaseHelper> dbFindHelperProvider;

    public CallRepositoryFactory(Provider<ApiService> apiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider) {
        this.apiProvider = apiProvider;
        this.dbFindHelperProvider = dbFindHelperProvider;
    }

    @Override
    public CallRepositoryImpl get() {
        // Each call reads both providers again and constructs a new repository. Any reuse of a
        // single instance has to come from whoever calls get().
        return newInstance(apiProvider.get(), dbFindHelperProvider.get());
    }

    public static CallRepositoryFactory create(Provider<ApiService> apiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider) {
        return new CallRepositoryFactory(apiProvider, dbFindHelperProvider);
    }

    /**
     * Builds directly from values already in hand, without providers. The order, api then helper,
     * matches the CallRepositoryImpl constructor.
     */
    public static CallRepositoryImpl newInstance(ApiService api, DatabaseHelper dbFindHelper) {
        return new CallRepositoryImpl(api, dbFindHelper);
    }
}
