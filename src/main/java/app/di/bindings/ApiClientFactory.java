/*
 * Supplies ApiCdnService to the Dagger graph by handing a Context and the PreferencesRepository2
 * session to ApiModule.provideApiClient. get() resolves both dependencies from their providers and
 * forwards them to the static provideApiClient. The component can also call that static method
 * directly with instances it already holds.
 */
package app.di.bindings;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;
import app.network.ApiCdnService;

import com.pelretra.di.modules.ApiModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ApiClientFactory implements Factory<ApiCdnService> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository2> sessionProvider;

  public ApiClientFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<PreferencesRepository2> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ApiCdnService get() {
    // Both providers are read on every call, context before session. No instance is cached here,
    // so each get() builds from whatever the graph currently supplies.
    return provideApiClient(module, contextProvider.get(), sessionProvider.get());
  }

  public static ApiClientFactory create(ApiModule module, Provider<Context> contextProvider,
      Provider<PreferencesRepository2> sessionProvider) {
    return new ApiClientFactory(module, contextProvider, sessionProvider);
  }

  public static ApiCdnService provideApiClient(ApiModule module, Context context,
      PreferencesRepository2 session) {
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.provideApiClient(context, session));
  }
}
