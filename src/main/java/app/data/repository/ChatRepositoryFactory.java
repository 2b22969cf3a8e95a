/*
 * Supplies ChatRepositoryImpl2 instances to Dagger from three providers. Each provider is read
 * only inside get(), so nothing is resolved when the factory itself is built.
 */
package app.data.repository;

import app.data.db.DatabaseHelper;
import app.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.UrlCreator;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatRepositoryFactory implements Factory<ChatRepositoryImpl2> {
    private final Provider<ApiService> apiProvider;
  
    private final Provider<DatabaseHelper> dbFindHelperProvider;
  
    private final Provider<UrlCreator> urlCreatorProvider;

    public ChatRepositoryFactory(Provider<ApiService> apiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider, Provider<UrlCreator> urlCreatorProvider) {
        this.apiProvider = apiProvider;
        this.dbFindHelperProvider = dbFindHelperProvider;
        this.urlCreatorProvider = urlCreatorProvider;
    }

    @Override
    public ChatRepositoryImpl2 get() {
        // Every call resolves all three providers and constructs a fresh ChatRepositoryImpl2. The
        // factory keeps no instance of its own.
        return newInstance(apiProvider.get(), dbFindHelperProvider.get(), urlCreatorProvider.get());
    }

    public static ChatRepositoryFactory create(Provider<ApiService> apiProvider,
        Provider<DatabaseHelper> dbFindHelperProvider, Provider<UrlCreator> urlCreatorProvider) {
        return new ChatRepositoryFactory(apiProvider, dbFindHelperProvider, urlCreatorProvider);
    }

    /**
     * Constructs from values already in hand. The order api, helper, urlCreator must match the
     * ChatRepositoryImpl2 constructor, and it differs from the helper-first order
     * MediaRepositoryFactory uses for ChatRepositoryImpl.
     */
    public static ChatRepositoryImpl2 newInstance(ApiService api, DatabaseHelper dbFindHelper,
                                                  UrlCreator urlCreator) {
        return new ChatRepositoryImpl2(api, dbFindHelper, urlCreator);
    }
}
