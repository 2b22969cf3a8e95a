package app.data.repository;

import app.data.db.DatabaseHelper;
import app.network.ApiService;

import c.n.DaggerGenerated;
import c.n.Factory;

import f.b.Provider;

/**
 * The factory's name does not match what it builds: it produces ChatDataRepository from the same
 * api and database helper inputs as the call repository.
 */
@DaggerGenerated
public final class ComposedCallRepositoryFactory implements Factory<ChatDataRepository> {
    private final Provider<ApiService> apiProvider;
  
    private final Provider<DatabaseHelper> dbFindHelperProvider;

    public ComposedCallRepositoryFactory(Provider<ApiService> apiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider) {
        this.apiProvider = apiProvider;
        this.dbFindHelperProvider = dbFindHelperProvider;
    }

    @Override
    public ChatDataRepository get() {
        return newInstance(apiProvider.get(), dbFindHelperProvider.get());
    }

    public static ComposedCallRepositoryFactory create(Provider<ApiService> apiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider) {
        return new ComposedCallRepositoryFactory(apiProvider, dbFindHelperProvider);
    }

    /**
     * The argument order, api then helper, must match the ChatDataRepository constructor.
     */
    public static ChatDataRepository newInstance(ApiService api, DatabaseHelper dbFindHelper) {
        return new ChatDataRepository(api, dbFindHelper);
    }
}
