/*
 * Supplies a TokenApi through ApiModule.provideRemoteApi, using a Context and a
 * PreferencesRepository2 taken from providers on each get(). TokenApi is also one of the types
 * that ApiServiceFactory requests from its own provider.
 */
package app.di.bindings;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;
import app.auth.api.TokenApi;

import com.pelretra.di.modules.ApiModule;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class RemoteApiFactory implements dagger.internal.Factory<TokenApi> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository2> dataSourceProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() is called.
   */
  public RemoteApiFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesRepository2> dataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TokenApi get() {
    // Both providers are queried on every call, Context first, then the repository.
    return proxyProvideRemoteApi(module, contextProvider.get(), dataSourceProvider.get());
  }

  public static RemoteApiFactory create(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesRepository2> dataSourceProvider) {
    return new RemoteApiFactory(module, contextProvider, dataSourceProvider);
  }

  /** Proxies {@link ApiModule#provideRemoteApi(Context, PreferencesRepository2)}. */
  public static TokenApi proxyProvideRemoteApi(
      ApiModule instance, Context context, PreferencesRepository2 dataSource) {
    // A null from provideRemoteApi becomes a NullPointerException, so get() never returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteApi(context, dataSource));
  }
}
