/*
 * Dagger factory that produces a contacts fetcher. get() asks its three providers for a Context,
 * an EncryptionHelper and a PreferencesRepository2, in that order, and newInstance feeds them
 * straight into the fetcher's constructor, so every call returns a new fetcher.
 */
package app.di.contacts;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.friend_find.GoogleContactsFetcher;
import com.pelretra.application.utils.EncryptionHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class GoogleContactsFetcherFactory implements Factory<GoogleContactsFetcher> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptionHelper> encryptionHelperProvider;

  private final Provider<PreferencesRepository2> configProvider;

  public GoogleContactsFetcherFactory(Provider<Context> contextProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<PreferencesRepository2> configProvider) {
    this.contextProvider = contextProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
    this.configProvider = configProvider;
  }

  public static GoogleContactsFetcherFactory create(Provider<Context> contextProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<PreferencesRepository2> configProvider) {
    // Argument order must match the constructor, with the helper second and the repository third,
    // unlike the calls and channel-helper factories, which take the repository right after the
    // Context.
    return new GoogleContactsFetcherFactory(contextProvider, encryptionHelperProvider, configProvider);
  }

  public static GoogleContactsFetcher newInstance(Context context, EncryptionHelper encryptionHelper,
      PreferencesRepository2 config) {
    // Static so that callers with already-resolved dependencies can build a fetcher without the
    // factory.
    return new GoogleContactsFetcher(context, encryptionHelper, config);
  }

  @Override
  public GoogleContactsFetcher get() {
    return newInstance(contextProvider.get(), encryptionHelperProvider.get(), configProvider.get());
  }
}
