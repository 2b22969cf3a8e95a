/*
 * Produces KeysRepository objects for Dagger from providers of Context, KeysApi and KeyDecryptor.
 * The get method reads each provider once per call and passes the three values to newInstance in
 * constructor order: context, then API, then decryptor.
 */
package app.data.repository;

import android.content.Context;

import app.keys.api.KeysApi;
import app.profile.mapping.KeyDecryptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KeysRepository_Factory implements Factory<KeysRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<KeysApi> apiKeysProvider;

  private final Provider<KeyDecryptor> keysExtractorProvider;

  public KeysRepository_Factory(Provider<Context> contextProvider,
      Provider<KeysApi> apiKeysProvider, Provider<KeyDecryptor> keysExtractorProvider) {
    this.contextProvider = contextProvider;
    this.apiKeysProvider = apiKeysProvider;
    this.keysExtractorProvider = keysExtractorProvider;
  }

  @Override
  public KeysRepository get() {
    // The order here must match the constructor, which takes Context, KeysApi and KeyDecryptor;
    // since the types differ, a mismatch would fail to compile rather than swap values.
    return newInstance(contextProvider.get(), apiKeysProvider.get(), keysExtractorProvider.get());
  }

  public static KeysRepository_Factory create(Provider<Context> contextProvider,
      Provider<KeysApi> apiKeysProvider, Provider<KeyDecryptor> keysExtractorProvider) {
    return new KeysRepository_Factory(contextProvider, apiKeysProvider, keysExtractorProvider);
  }

  public static KeysRepository newInstance(Context context, KeysApi apiKeys,
      KeyDecryptor keysExtractor) {
    return new KeysRepository(context, apiKeys, keysExtractor);
  }
}
