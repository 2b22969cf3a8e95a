/*
 * Supplies the API type built by ApiModule.provideAuthConfig. Only the module is needed, and get()
 * delegates to the static provider.
 */
package app.di.bindings;

import app.network.OutlookApi;

import com.pelretra.di.modules.ApiModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthConfigFactory implements Factory<OutlookApi> {
  private final ApiModule module;

  public AuthConfigFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OutlookApi get() {
    return provideAuthConfig(module);
  }

  public static AuthConfigFactory create(ApiModule module) {
    return new AuthConfigFactory(module);
  }

  public static OutlookApi provideAuthConfig(ApiModule module) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideAuthConfig());
  }
}
