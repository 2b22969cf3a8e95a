/*
 * Builds PreferencesManager objects for Dagger from a Context provider and a
 * PreferencesRepository2 provider, resolving both on each get() and passing them to newInstance.
 */
package app.call.factory;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesManagerFactory implements Factory<PreferencesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository2> preferencesProvider;

  public PreferencesManagerFactory(Provider<Context> contextProvider,
      Provider<PreferencesRepository2> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returns a new PreferencesManager on every call, since newInstance always constructs one.
   */
  @Override
  public PreferencesManager get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same two providers.
   */
  public static PreferencesManagerFactory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository2> preferencesProvider) {
    return new PreferencesManagerFactory(contextProvider, preferencesProvider);
  }

  /**
   * Direct construction path shared by get() and by callers that already hold both dependencies.
   */
  public static PreferencesManager newInstance(Context context,
      PreferencesRepository2 preferencesRepository) {
    return new PreferencesManager(context, preferencesRepository);
  }
}
