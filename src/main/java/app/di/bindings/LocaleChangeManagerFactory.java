/*
 * Supplies LocaleChangeManager by giving ManagerModule.provideLocaleChangeManager the App and the
 * PreferencesRepository2 session. get() resolves both from their providers on each call, App
 * first, then the session, and forwards them to the static method. The component may also invoke
 * that static method with instances it already has.
 */
package app.di.bindings;

import com.pelretra.App;
import com.pelretra.application.utils.locale.LocaleChangeManager;
import com.pelretra.di.modules.ManagerModule;

import app.data.repository2.PreferencesRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LocaleChangeManagerFactory implements Factory<LocaleChangeManager> {
  private final ManagerModule module;

  private final Provider<App> appProvider;

  private final Provider<PreferencesRepository2> sessionProvider;

  public LocaleChangeManagerFactory(ManagerModule module, Provider<App> appProvider,
      Provider<PreferencesRepository2> sessionProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LocaleChangeManager get() {
    return provideLocaleChangeManager(module, appProvider.get(), sessionProvider.get());
  }

  public static LocaleChangeManagerFactory create(ManagerModule module, Provider<App> appProvider,
      Provider<PreferencesRepository2> sessionProvider) {
    return new LocaleChangeManagerFactory(module, appProvider, sessionProvider);
  }

  public static LocaleChangeManager provideLocaleChangeManager(ManagerModule module, App app,
      PreferencesRepository2 session) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // binding is always non-null.
    return Preconditions.checkNotNullFromProvides(module.provideLocaleChangeManager(app, session));
  }
}
