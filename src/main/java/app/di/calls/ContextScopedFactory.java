/*
 * Dagger factory that builds a CallSoundsManager from a Context provider; get() pulls a Context
 * and passes it to newInstance, which constructs a fresh manager on every call.
 */
package app.di.calls;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ContextScopedFactory implements Factory<CallSoundsManager> {
  private final Provider<Context> contextProvider;

  public ContextScopedFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextScopedFactory create(Provider<Context> contextProvider) {
    return new ContextScopedFactory(contextProvider);
  }

  /**
   * Static entry point that lets callers construct with an already-resolved Context, without going
   * through the provider.
   */
  public static CallSoundsManager newInstance(Context context) {
    return new CallSoundsManager(context);
  }

  @Override
  public CallSoundsManager get() {
    return newInstance(contextProvider.get());
  }
}
