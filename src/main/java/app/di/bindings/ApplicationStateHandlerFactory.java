/*
 * Supplies ApplicationStateHandler to Dagger by passing the App instance to
 * ManagerModule.provideApplicationStateHandler. get() resolves App from its provider on each call
 * and delegates to the static method, which the component may also call with an App it already
 * holds.
 */
package app.di.bindings;

import com.pelretra.App;
import com.pelretra.application.utils.ApplicationStateHandler;
import com.pelretra.di.modules.ManagerModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationStateHandlerFactory implements Factory<ApplicationStateHandler> {
  private final ManagerModule module;

  private final Provider<App> appProvider;

  public ApplicationStateHandlerFactory(ManagerModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ApplicationStateHandler get() {
    return provideApplicationStateHandler(module, appProvider.get());
  }

  public static ApplicationStateHandlerFactory create(ManagerModule module,
      Provider<App> appProvider) {
    return new ApplicationStateHandlerFactory(module, appProvider);
  }

  public static ApplicationStateHandler provideApplicationStateHandler(ManagerModule module,
      App app) {
    // A null from the module turns into a NullPointerException here rather than reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(module.provideApplicationStateHandler(app));
  }
}
