/*
 * Supplies KeysApi to Dagger by passing a Context to ApiModule.provideHttpClient. get() reads the
 * Context from its provider on every call and delegates to the static method, which the component
 * can also call directly.
 */
package app.di.bindings;

import android.content.Context;

import app.keys.api.KeysApi;

import com.pelretra.di.modules.ApiModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientFactory implements Factory<KeysApi> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public HttpClientFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeysApi get() {
    return provideHttpClient(module, contextProvider.get());
  }

  public static HttpClientFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new HttpClientFactory(module, contextProvider);
  }

  public static KeysApi provideHttpClient(ApiModule module, Context context) {
    // A null from the module is turned into a NullPointerException instead of being handed to the
    // injected class.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(context));
  }
}
