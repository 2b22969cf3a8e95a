/*
 * Dagger factory that builds a contacts repository from two providers of the same API type plus an
 * encryption helper. It resolves all three on each get() and constructs a new repository every
 * time.
 */
package app.di.contacts;

import app.network.YahooApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.EncryptionHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class EncryptedContactStoreFactory implements Factory<YahooContactsRepository> {
  private final Provider<YahooApi> firstProvider;

  /**
   * Both API providers share one type, so the compiler cannot catch them being swapped; position
   * alone decides which becomes the repository's first argument and which its second.
   */
  private final Provider<YahooApi> secondProvider;

  private final Provider<EncryptionHelper> encryptionHelperProvider;

  public EncryptedContactStoreFactory(Provider<YahooApi> firstProvider,
      Provider<YahooApi> secondProvider, Provider<EncryptionHelper> encryptionHelperProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
  }

  public static EncryptedContactStoreFactory create(Provider<YahooApi> firstProvider,
      Provider<YahooApi> secondProvider, Provider<EncryptionHelper> encryptionHelperProvider) {
    return new EncryptedContactStoreFactory(firstProvider, secondProvider, encryptionHelperProvider);
  }

  public static YahooContactsRepository newInstance(YahooApi first, YahooApi second,
      EncryptionHelper encryptionHelper) {
    return new YahooContactsRepository(first, second, encryptionHelper);
  }

  @Override
  public YahooContactsRepository get() {
    // Arguments are evaluated left to right: first API, second API, then the helper.
    return newInstance(firstProvider.get(), secondProvider.get(), encryptionHelperProvider.get());
  }
}
