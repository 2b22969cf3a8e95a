package app.notifications;

import android.content.Context;

import c.n.Factory;

import c.n.e_2;

import f.b.Provider;

/**
 * Creates a new CallsNotificationManager on every get(); any single shared instance must come from
 * the binding's scope.
 */
@e_2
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
    // The Context is pulled from the provider per call rather than stored.
    return newInstance(contextProvider.get());
  }
}
