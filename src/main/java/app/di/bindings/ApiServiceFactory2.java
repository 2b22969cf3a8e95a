/*
 * Binds the same API type as ApiEndpointFactory, but builds it through
 * ApiModule.provideApiService. No other dependencies are involved.
 */
package app.di.bindings;

import app.network.YahooApi;

import com.pelretra.di.modules.ApiModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiServiceFactory2 implements Factory<YahooApi> {
  private final ApiModule module;

  public ApiServiceFactory2(ApiModule module) {
    this.module = module;
  }

  @Override
  public YahooApi get() {
    return provideApiService(module);
  }

  public static ApiServiceFactory2 create(ApiModule module) {
    return new ApiServiceFactory2(module);
  }

  public static YahooApi provideApiService(ApiModule module) {
    // The module's result must be non-null: checkNotNullFromProvides throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(module.provideApiService());
  }
}
