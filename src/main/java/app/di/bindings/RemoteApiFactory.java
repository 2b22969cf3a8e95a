package app.di.bindings;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;
import app.auth.api.TokenApi;

import com.pelretra.di.modules.ApiModule;

import f.b.c_2;

/**
 * A factory that builds the TokenApi through ApiModule; ApiServiceFactory consumes a TokenApi as
 * one of its own inputs.
 */
@c.n.e_2
public final class RemoteApiFactory implements c.n.h_2<TokenApi> {
  private final ApiModule module;

  private final c_2<Context> contextProvider;

  private final c_2<PreferencesRepository2> dataSourceProvider;

  public RemoteApiFactory(
      ApiModule module,
      c_2<Context> contextProvider,
      c_2<PreferencesRepository2> dataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TokenApi get() {
    // Reads the Context and the preferences from their providers on every call, then delegates to
    // the module.
    return proxyProvideRemoteApi(module, contextProvider.get(), dataSourceProvider.get());
  }

  public static RemoteApiFactory create(
      ApiModule module,
      c_2<Context> contextProvider,
      c_2<PreferencesRepository2> dataSourceProvider) {
    return new RemoteApiFactory(module, contextProvider, dataSourceProvider);
  }

  /** Proxies {@link ApiModule#provideRemoteApi(Context, PreferencesRepository2)}. */
  public static TokenApi proxyProvideRemoteApi(
      ApiModule instance, Context context, PreferencesRepository2 dataSource) {
    return c.n.p_2.f(instance.provideRemoteApi(context, dataSource));
  }
}
