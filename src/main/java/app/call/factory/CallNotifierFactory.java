/*
 * Supplies CallNotifier objects. On each get() it pulls a Context and a CallsPaginator from their
 * providers and passes them to newInstance. create only wraps the constructor.
 */
package app.call.factory;

import android.content.Context;

import app.data.repository2.CallsPaginator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CallNotifierFactory implements Factory<CallNotifier> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies a CallsPaginator, although the field and parameter call it a notification repository.
   * It becomes CallNotifier's second constructor argument.
   */
  private final Provider<CallsPaginator> notificationRepositoryProvider;

  public CallNotifierFactory(Provider<Context> contextProvider,
      Provider<CallsPaginator> notificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public CallNotifier get() {
    // Builds a new CallNotifier on every call.
    return newInstance(contextProvider.get(), notificationRepositoryProvider.get());
  }

  public static CallNotifierFactory create(Provider<Context> contextProvider,
      Provider<CallsPaginator> notificationRepositoryProvider) {
    return new CallNotifierFactory(contextProvider, notificationRepositoryProvider);
  }

  public static CallNotifier newInstance(Context context,
      CallsPaginator notificationRepository) {
    return new CallNotifier(context, notificationRepository);
  }
}
