/*
 * Supplies a ConnectionBuddy from AppModule.providePreferencesStore. That method takes no
 * dependencies, so the factory holds only the module instance.
 */
package app.di.bindings;

import com.zplesac.connectionbuddy.ConnectionBuddy;

@dagger.internal.DaggerGenerated
public final class PreferencesStoreFactory implements dagger.internal.Factory<ConnectionBuddy> {
  private final AppModule module;

  public PreferencesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectionBuddy get() {
    return proxyProvidePreferencesStore(module);
  }

  public static PreferencesStoreFactory create(AppModule module) {
    return new PreferencesStoreFactory(module);
  }

  /** Proxies {@link AppModule#providePreferencesStore()}. */
  public static ConnectionBuddy proxyProvidePreferencesStore(AppModule instance) {
    // The module result is checked for null. Each get() calls the module method again because
    // nothing is stored here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePreferencesStore());
  }
}
