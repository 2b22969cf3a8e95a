/*
 * Supplies the e_2 binding through AppModule.providePreferences. Nothing else is needed besides
 * the module.
 */
package app.di.bindings;

import b.f.e.e_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PreferencesFactory implements Factory<e_2> {
  private final AppModule component;

  public PreferencesFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public e_2 get() {
    return providePreferences(component);
  }

  public static PreferencesFactory create(AppModule component) {
    return new PreferencesFactory(component);
  }

  /**
   * Same pattern as the other AppModule providers, wrapped in Preconditions.checkNotNullFromProvides.
   */
  public static e_2 providePreferences(AppModule component) {
    // When AppModule returns null, checkNotNullFromProvides throws NullPointerException, and get()
    // never produces null.
    return Preconditions.checkNotNullFromProvides(component.providePreferences());
  }
}
