/*
 * Supplies ExoPlayerManager objects for dependency injection: each get() pulls a Context from the
 * stored provider and passes it to newInstance, which calls the ExoPlayerManager constructor, so
 * every call yields a new instance.
 */
package app.chat.sync;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HelperFactory implements Factory<ExoPlayerManager> {
  private final Provider<Context> contextProvider;

  public HelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerManager get() {
    return newInstance(contextProvider.get());
  }

  public static HelperFactory create(Provider<Context> contextProvider) {
    return new HelperFactory(contextProvider);
  }

  public static ExoPlayerManager newInstance(Context context) {
    return new ExoPlayerManager(context);
  }
}
