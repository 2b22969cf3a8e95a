/*
 * Supplies ChatRepositoryImpl, not ChatRepositoryImpl2, to Dagger. The three providers are stored
 * as given and are read only when get() runs.
 */
package app.data.repository;

import app.data.db.DatabaseHelper;
import app.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.UrlCreator;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaRepositoryFactory implements Factory<ChatRepositoryImpl> {
    private final Provider<DatabaseHelper> dbFindHelperProvider;
  
    private final Provider<ApiService> apiProvider;
  
    private final Provider<UrlCreator> urlCreatorProvider;

    public MediaRepositoryFactory(Provider<DatabaseHelper> dbFindHelperProvider,
        Provider<ApiService> apiProvider, Provider<UrlCreator> urlCreatorProvider) {
        this.dbFindHelperProvider = dbFindHelperProvider;
        this.apiProvider = apiProvider;
        this.urlCreatorProvider = urlCreatorProvider;
    }

    @Override
    public ChatRepositoryImpl get() {
        // Resolves the helper first, then api, then urlCreator, and builds a new repository on
        // every call. No instance is kept.
        return newInstance(dbFindHelperProvider.get(), apiProvider.get(), urlCreatorProvider.get());
    }

    public static MediaRepositoryFactory create(Provider<DatabaseHelper> dbFindHelperProvider,
        Provider<ApiService> apiProvider, Provider<UrlCreator> urlCreatorProvider) {
        return new MediaRepositoryFactory(dbFindHelperProvider, apiProvider, urlCreatorProvider);
    }

    /**
     * Direct construction without providers. The helper comes first here, unlike the api-first
     * ChatRepositoryFactory. Because the three parameters have distinct types, passing them in the
     * wrong order fails to compile.
     */
    public static ChatRepositoryImpl newInstance(DatabaseHelper dbFindHelper, ApiService api,
                                                 UrlCreator urlCreator) {
        return new ChatRepositoryImpl(dbFindHelper, api, urlCreator);
    }
}
