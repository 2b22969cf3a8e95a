/*
 * Supplies the API type that ApiModule.provideApiEndpoint returns. get() delegates to the static
 * method, and the component may call that method directly.
 */
package app.di.bindings;

import app.network.YahooApi;

import com.pelretra.di.modules.ApiModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiEndpointFactory implements Factory<YahooApi> {
  private final ApiModule module;

  public ApiEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public YahooApi get() {
    return provideApiEndpoint(module);
  }

  public static ApiEndpointFactory create(ApiModule module) {
    return new ApiEndpointFactory(module);
  }

  public static YahooApi provideApiEndpoint(ApiModule module) {
    // A null result from the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideApiEndpoint());
  }
}
