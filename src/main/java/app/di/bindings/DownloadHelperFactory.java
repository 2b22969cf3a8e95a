/*
 * Produces a DownloadHelper by resolving a Context and a PreferencesRepository2 and passing both
 * to AppModule.provideDownloadHelper. create builds the factory from its providers. get() resolves
 * them again on every call. The static proxy makes the module call and applies the null check.
 */
package app.di.bindings;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;

import com.pelretra.application.utils.DownloadHelper;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class DownloadHelperFactory implements dagger.internal.Factory<DownloadHelper> {
  /**
   * AppModule is used without an import, so it is the class of that name in this same package.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository2> dataSourceProvider;

  public DownloadHelperFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesRepository2> dataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DownloadHelper get() {
    // The Context provider is queried before the repository provider because arguments are
    // evaluated left to right.
    return proxyProvideDownloadHelper(module, contextProvider.get(), dataSourceProvider.get());
  }

  public static DownloadHelperFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesRepository2> dataSourceProvider) {
    return new DownloadHelperFactory(module, contextProvider, dataSourceProvider);
  }

  /** Proxies {@link AppModule#provideDownloadHelper(Context, PreferencesRepository2)}. */
  public static DownloadHelper proxyProvideDownloadHelper(
      AppModule instance, Context context, PreferencesRepository2 dataSource) {
    // A null from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDownloadHelper(context, dataSource));
  }
}
