/*
 * Supplies the e_2 binding by calling AppModule.provideCoreService, with no other dependencies.
 */
package app.di.bindings;

import b.f.e.e_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoreServiceFactory implements Factory<e_2> {
  private final AppModule component;

  public CoreServiceFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public e_2 get() {
    return provideCoreService(component);
  }

  public static CoreServiceFactory create(AppModule component) {
    return new CoreServiceFactory(component);
  }

  /**
   * The result of provideCoreService passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static e_2 provideCoreService(AppModule component) {
    // checkNotNullFromProvides throws NullPointerException when AppModule returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(component.provideCoreService());
  }
}
