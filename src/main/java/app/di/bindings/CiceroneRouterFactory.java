/*
 * Supplies FilesNavigator to Dagger by calling AppNavigationModule.provideRouterHolder. That
 * method's result wraps the module's shared LocalCiceroneHolder.
 */
package app.di.bindings;

import app.files.FilesNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CiceroneRouterFactory implements Factory<FilesNavigator> {
  private final AppNavigationModule module;

  public CiceroneRouterFactory(AppNavigationModule module) {
    this.module = module;
  }

  @Override
  public FilesNavigator get() {
    return provideCiceroneRouter(module);
  }

  public static CiceroneRouterFactory create(AppNavigationModule module) {
    return new CiceroneRouterFactory(module);
  }

  public static FilesNavigator provideCiceroneRouter(AppNavigationModule module) {
    // Each call to the module builds a new FilesNavigator, and this class does no caching of its
    // own. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRouterHolder());
  }
}
