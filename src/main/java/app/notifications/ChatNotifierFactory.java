/*
 * Dagger factory that assembles a ChatNotifier from a Context, a NotificationChannelHelper and a
 * NotificationManager. It resolves each provider on get() and calls the constructor through
 * newInstance.
 */
package app.notifications;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.notifications.NotificationChannelHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatNotifierFactory implements Factory<ChatNotifier> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ChatNotifierFactory(Provider<Context> contextProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static ChatNotifierFactory create(Provider<Context> contextProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ChatNotifierFactory(contextProvider, notificationChannelHelperProvider, notificationManagerProvider);
  }

  /**
   * The ChatNotifier constructor null-checks all three arguments, so a provider that yields null
   * makes this throw rather than produce a half-built notifier.
   */
  public static ChatNotifier newInstance(Context context,
      NotificationChannelHelper notificationChannelHelper, NotificationManager notificationManager) {
    return new ChatNotifier(context, notificationChannelHelper, notificationManager);
  }

  @Override
  public ChatNotifier get() {
    // Each call returns a new ChatNotifier with its own empty per-chat message map, so the stacked
    // inbox lines it builds up persist only within the instance returned here.
    return newInstance(contextProvider.get(), notificationChannelHelperProvider.get(), notificationManagerProvider.get());
  }
}
