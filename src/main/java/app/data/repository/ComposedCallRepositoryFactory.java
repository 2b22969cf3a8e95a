package app.data.repository;

import app.data.db.DatabaseHelper;
import app.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory's name does not match what it builds: it produces the call repository
 * (CallRepositoryImpl, named ChatDataRepository here before), as CallRepositoryFactory does.
 */
@DaggerGenerated
public final class ComposedCallRepositoryFactory implements Factory<CallRepositoryImpl> {
    private final Provider<ApiService> apiProvider;
  
    private final Provider<DatabaseHelper> dbFindHelperProvider;

    public ComposedCallRepositoryFactory(Provider<ApiService> apiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider) {
        this.apiProvider = apiProvider;
        this.dbFindHelperProvider = dbFindHelperProvider;
    }

    @Override
    public CallRepositoryImpl get() {
        return newInstance(apiProvider.get(), dbFindHelperProvider.get());
    }

    public static ComposedCallRepositoryFactory create(Provider<ApiService> apiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider) {
        return new ComposedCallRepositoryFactory(apiProvider, dbFindHelperProvider);
    }

    /**
     * The argument order, api then helper, must match the CallRepositoryImpl constructor.
     */
    public static CallRepositoryImpl newInstance(ApiService api, DatabaseHelper dbFindHelper) {
        return new CallRepositoryImpl(api, dbFindHelper);
    }
}
