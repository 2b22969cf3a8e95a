/*
 * Produces a Session from one PreferencesRepository2 provider. get() resolves the provider and
 * hands the repository to newInstance, which builds a new Session every time.
 */
package app.call.factory;

import app.data.repository2.PreferencesRepository2;

import c.n.DaggerGenerated;
import c.n.Factory;

import f.b.Provider;

@DaggerGenerated
public final class SessionFactory implements Factory<Session> {
  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  public SessionFactory(Provider<PreferencesRepository2> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public Session get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, and keeps no state beyond the provider.
   */
  public static SessionFactory create(Provider<PreferencesRepository2> preferencesRepositoryProvider) {
    return new SessionFactory(preferencesRepositoryProvider);
  }

  public static Session newInstance(PreferencesRepository2 preferencesRepository) {
    return new Session(preferencesRepository);
  }
}
