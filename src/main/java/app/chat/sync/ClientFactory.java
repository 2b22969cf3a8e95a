/*
 * Supplies LocationDetector objects for dependency injection: the factory keeps one Context
 * provider, and each get() pulls a Context from it and passes it to newInstance, which calls the
 * LocationDetector constructor, so every call yields a new object.
 */
package app.chat.sync;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientFactory implements Factory<LocationDetector> {
  private final Provider<Context> contextProvider;

  public ClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDetector get() {
    return newInstance(contextProvider.get());
  }

  public static ClientFactory create(Provider<Context> contextProvider) {
    return new ClientFactory(contextProvider);
  }

  public static LocationDetector newInstance(Context context) {
    return new LocationDetector(context);
  }
}
