/*
 * Supplies the API type returned by ApiModule.provideApiConfig to Dagger. It needs no dependency
 * besides the module, and get() just delegates to the static provider.
 */
package app.di.bindings;

import app.network.OutlookApi;

import com.pelretra.di.modules.ApiModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiConfigFactory implements Factory<OutlookApi> {
  private final ApiModule module;

  public ApiConfigFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OutlookApi get() {
    return provideApiConfig(module);
  }

  public static ApiConfigFactory create(ApiModule module) {
    return new ApiConfigFactory(module);
  }

  public static OutlookApi provideApiConfig(ApiModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(module.provideApiConfig());
  }
}
