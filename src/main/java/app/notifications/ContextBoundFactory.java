/*
 * Dagger factory that builds a CallsNotificationManager from a single Context provider,
 * constructing a new manager on every get().
 */
package app.notifications;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextBoundFactory implements Factory<CallsNotificationManager> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static CallsNotificationManager newInstance(Context context) {
    return new CallsNotificationManager(context);
  }

  @Override
  public CallsNotificationManager get() {
    // The Context is requested from the provider only here, on each get(), never when the factory
    // is created.
    return newInstance(contextProvider.get());
  }
}
