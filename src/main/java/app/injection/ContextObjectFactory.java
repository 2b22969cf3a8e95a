/*
 * Creates ContextObject instances for Dagger. get() asks the stored Context provider for a Context
 * and passes it to newInstance, which calls the ContextObject constructor. create() only wraps the
 * provider, so no Context is fetched until get().
 */
package app.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextObjectFactory implements Factory<ContextObject> {
  private final Provider<Context> contextProvider;

  public ContextObjectFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextObject get() {
    return newInstance(contextProvider.get());
  }

  public static ContextObjectFactory create(Provider<Context> contextProvider) {
    return new ContextObjectFactory(contextProvider);
  }

  public static ContextObject newInstance(Context context) {
    return new ContextObject(context);
  }
}
