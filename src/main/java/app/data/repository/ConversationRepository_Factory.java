/*
 * Builds MessageRepositoryImpl objects for Dagger from three providers: ApiService, DatabaseHelper
 * and Gson, held from create or the constructor. Each get call pulls one value from each provider
 * and hands them, in that order, to newInstance, which calls the MessageRepositoryImpl constructor
 * directly.
 */
package app.data.repository;

import app.data.db.DatabaseHelper;
import app.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory's type argument, and so what get returns, is MessageRepositoryImpl, not a class
 * named after the factory.
 */
@DaggerGenerated
public final class ConversationRepository_Factory implements Factory<MessageRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  private final Provider<DatabaseHelper> dbFindHelperProvider;

  private final Provider<com.google.gson.Gson> sessionStoreProvider;

  public ConversationRepository_Factory(Provider<ApiService> apiProvider,
      Provider<DatabaseHelper> dbFindHelperProvider, Provider<com.google.gson.Gson> sessionStoreProvider) {
    this.apiProvider = apiProvider;
    this.dbFindHelperProvider = dbFindHelperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    return newInstance(apiProvider.get(), dbFindHelperProvider.get(), sessionStoreProvider.get());
  }

  public static ConversationRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<DatabaseHelper> dbFindHelperProvider, Provider<com.google.gson.Gson> sessionStoreProvider) {
    return new ConversationRepository_Factory(apiProvider, dbFindHelperProvider, sessionStoreProvider);
  }

  /**
   * newInstance skips the providers, so callers can build the repository from values they already
   * hold.
   */
  public static MessageRepositoryImpl newInstance(ApiService api, DatabaseHelper dbFindHelper,
      com.google.gson.Gson sessionStore) {
    return new MessageRepositoryImpl(api, dbFindHelper, sessionStore);
  }
}
