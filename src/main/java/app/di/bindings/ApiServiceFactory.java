package app.di.bindings;

import android.content.Context;

import app.chat.sync.ChatSearchController;
import app.chat.sync.LocalDatabase;
import app.data.repository2.PreferencesRepository2;
import app.network.ApiService;
import app.auth.api.TokenApi;

import com.pelretra.di.modules.ApiModule;

import f.b.c_2;

/**
 * A factory that builds an ApiService through ApiModule from five providers. The field names do
 * not follow the types: userRepositoryProvider holds LocalDatabase and settingsRepositoryProvider
 * holds ChatSearchController.
 */
@c.n.e_2
public final class ApiServiceFactory implements c.n.h_2<ApiService> {
  private final ApiModule module;

  private final c_2<Context> contextProvider;

  /**
   * This is the TokenApi provider; RemoteApiFactory builds TokenApi through the same ApiModule.
   */
  private final c_2<TokenApi> remoteApiProvider;

  private final c_2<PreferencesRepository2> dataSourceProvider;

  private final c_2<LocalDatabase> userRepositoryProvider;

  private final c_2<ChatSearchController> settingsRepositoryProvider;

  public ApiServiceFactory(
      ApiModule module,
      c_2<Context> contextProvider,
      c_2<TokenApi> remoteApiProvider,
      c_2<PreferencesRepository2> dataSourceProvider,
      c_2<LocalDatabase> userRepositoryProvider,
      c_2<ChatSearchController> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ApiService get() {
    // All five providers are read on every call, in the same order as the module method's
    // parameters.
    return proxyProvideApiService(
        module,
        contextProvider.get(),
        remoteApiProvider.get(),
        dataSourceProvider.get(),
        userRepositoryProvider.get(),
        settingsRepositoryProvider.get());
  }

  public static ApiServiceFactory create(
      ApiModule module,
      c_2<Context> contextProvider,
      c_2<TokenApi> remoteApiProvider,
      c_2<PreferencesRepository2> dataSourceProvider,
      c_2<LocalDatabase> userRepositoryProvider,
      c_2<ChatSearchController> settingsRepositoryProvider) {
    return new ApiServiceFactory(
        module,
        contextProvider,
        remoteApiProvider,
        dataSourceProvider,
        userRepositoryProvider,
        settingsRepositoryProvider);
  }

  /**
   * Proxies {@link ApiModule#provideApiService(Context, TokenApi, PreferencesRepository2, LocalDatabase,
   * ChatSearchController)}.
   */
  public static ApiService proxyProvideApiService(
      ApiModule instance,
      Context context,
      TokenApi remoteApi,
      PreferencesRepository2 dataSource,
      LocalDatabase userRepository,
      ChatSearchController settingsRepository) {
    return c.n.p_2.f(
        instance.provideApiService(
            context, remoteApi, dataSource, userRepository, settingsRepository));
  }
}
