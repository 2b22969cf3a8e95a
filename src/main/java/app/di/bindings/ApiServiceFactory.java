/*
 * Supplies an ApiService to the Dagger graph by taking a Context, TokenApi,
 * PreferencesRepository2, LocalDatabase and ChatSearchController from their providers and passing
 * them to ApiModule.provideApiService. The static create method builds the factory from those
 * providers. get() resolves all five on every call. proxyProvideApiService makes the module call
 * and rejects a null result. No ApiService is stored here, so each get() runs the module method
 * again.
 */
package app.di.bindings;

import android.content.Context;

import app.chat.sync.ChatSearchController;
import app.chat.sync.LocalDatabase;
import app.data.repository2.PreferencesRepository2;
import app.network.ApiService;
import app.auth.api.TokenApi;

import com.pelretra.di.modules.ApiModule;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class ApiServiceFactory implements dagger.internal.Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TokenApi> remoteApiProvider;

  private final Provider<PreferencesRepository2> dataSourceProvider;

  /**
   * The field names do not match the types they carry: this provider supplies the LocalDatabase
   * passed as the fourth module argument, and the next one supplies the ChatSearchController
   * passed fifth.
   */
  private final Provider<LocalDatabase> userRepositoryProvider;

  private final Provider<ChatSearchController> settingsRepositoryProvider;

  public ApiServiceFactory(
      ApiModule module,
      Provider<Context> contextProvider,
      Provider<TokenApi> remoteApiProvider,
      Provider<PreferencesRepository2> dataSourceProvider,
      Provider<LocalDatabase> userRepositoryProvider,
      Provider<ChatSearchController> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ApiService get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order on
    // every call. An exception thrown by any of them propagates out of get() before the module is
    // reached.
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
      Provider<Context> contextProvider,
      Provider<TokenApi> remoteApiProvider,
      Provider<PreferencesRepository2> dataSourceProvider,
      Provider<LocalDatabase> userRepositoryProvider,
      Provider<ChatSearchController> settingsRepositoryProvider) {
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
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideApiService(
            context, remoteApi, dataSource, userRepository, settingsRepository));
  }
}
