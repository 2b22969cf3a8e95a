/*
 * Supplies InAppNotificationController objects for dependency injection from four providers:
 * Context, chat navigator, notification store and notification channel helper. The factory holds
 * only the providers. On each get() it resolves one value from each and hands them to newInstance,
 * which forwards them in the same order to the controller's constructor. The static create method
 * builds the factory from those four providers.
 */
package app.chat.sync;

import android.content.Context;

import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.notifications.NotificationChannelHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppNotificationControllerFactory implements Factory<InAppNotificationController> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  public InAppNotificationControllerFactory(Provider<Context> contextProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    this.contextProvider = contextProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
  }

  @Override
  public InAppNotificationController get() {
    // Arguments are evaluated left to right, so the Context provider runs first and the channel
    // helper provider last; every call constructs a fresh controller.
    return newInstance(contextProvider.get(), chatNavigatorProvider.get(), notificationStoreProvider.get(), notificationChannelHelperProvider.get());
  }

  public static InAppNotificationControllerFactory create(Provider<Context> contextProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    return new InAppNotificationControllerFactory(contextProvider, chatNavigatorProvider, notificationStoreProvider, notificationChannelHelperProvider);
  }

  /**
   * Lets the controller be built from objects already resolved; the parameter order here has to
   * match the InAppNotificationController constructor one for one.
   */
  public static InAppNotificationController newInstance(Context context,
      ChatNavigator chatNavigator, NotificationStore notificationStore,
      NotificationChannelHelper notificationChannelHelper) {
    return new InAppNotificationController(context, chatNavigator, notificationStore, notificationChannelHelper);
  }
}
