package app.di.bindings;

import b.s.a.b_2;

/**
 * A factory for b_2 that delegates each call to AppModule.providePreferencesStore.
 */
@c.n.e_2
public final class PreferencesStoreFactory implements c.n.h_2<b_2> {
  private final AppModule module;

  public PreferencesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public b_2 get() {
    // This does no caching itself, so every get() asks the module again.
    return proxyProvidePreferencesStore(module);
  }

  public static PreferencesStoreFactory create(AppModule module) {
    return new PreferencesStoreFactory(module);
  }

  /** Proxies {@link AppModule#providePreferencesStore()}. */
  public static b_2 proxyProvidePreferencesStore(AppModule instance) {
    return c.n.p_2.f(instance.providePreferencesStore());
  }
}
