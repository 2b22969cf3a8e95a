/*
 * Supplies ContextBoundRepository objects for Dagger. The factory stores a Context provider and a
 * Gson provider, and each get call asks both for a value and passes them, context first, to
 * newInstance, which calls the constructor.
 */
package app.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextBoundRepository_Factory implements Factory<ContextBoundRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<com.google.gson.Gson> sessionStoreProvider;

  public ContextBoundRepository_Factory(Provider<Context> contextProvider,
      Provider<com.google.gson.Gson> sessionStoreProvider) {
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ContextBoundRepository get() {
    // Both providers are queried on every call, so whether repositories share a Context or Gson
    // depends on how those providers are bound.
    return newInstance(contextProvider.get(), sessionStoreProvider.get());
  }

  public static ContextBoundRepository_Factory create(Provider<Context> contextProvider,
      Provider<com.google.gson.Gson> sessionStoreProvider) {
    return new ContextBoundRepository_Factory(contextProvider, sessionStoreProvider);
  }

  public static ContextBoundRepository newInstance(Context context, com.google.gson.Gson sessionStore) {
    return new ContextBoundRepository(context, sessionStore);
  }
}
