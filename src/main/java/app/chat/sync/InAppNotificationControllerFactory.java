package app.chat.sync;

import android.content.Context;

import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.notifications.NotificationChannelHelper;

import f.b.c_2;

/**
 * Builds an InAppNotificationController from four providers. Every get() creates a new controller
 * from freshly fetched dependencies.
 */
@e_2
public final class InAppNotificationControllerFactory implements h_2<InAppNotificationController> {
  private final c_2<Context> contextProvider;

  private final c_2<ChatNavigator> chatNavigatorProvider;

  private final c_2<NotificationStore> notificationStoreProvider;

  private final c_2<NotificationChannelHelper> notificationChannelHelperProvider;

  public InAppNotificationControllerFactory(c_2<Context> contextProvider,
      c_2<ChatNavigator> chatNavigatorProvider,
      c_2<NotificationStore> notificationStoreProvider,
      c_2<NotificationChannelHelper> notificationChannelHelperProvider) {
    this.contextProvider = contextProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
  }

  @Override
  public InAppNotificationController get() {
    // Providers are called in parameter order. A provider that throws aborts construction before
    // the controller exists.
    return newInstance(contextProvider.get(), chatNavigatorProvider.get(), notificationStoreProvider.get(), notificationChannelHelperProvider.get());
  }

  public static InAppNotificationControllerFactory create(c_2<Context> contextProvider,
      c_2<ChatNavigator> chatNavigatorProvider,
      c_2<NotificationStore> notificationStoreProvider,
      c_2<NotificationChannelHelper> notificationChannelHelperProvider) {
    return new InAppNotificationControllerFactory(contextProvider, chatNavigatorProvider, notificationStoreProvider, notificationChannelHelperProvider);
  }

  /**
   * Passes its arguments positionally to the InAppNotificationController constructor. Adding a
   * dependency means changing the fields, the constructor, create, get and this method together.
   */
  public static InAppNotificationController newInstance(Context context,
      ChatNavigator chatNavigator, NotificationStore notificationStore,
      NotificationChannelHelper notificationChannelHelper) {
    return new InAppNotificationController(context, chatNavigator, notificationStore, notificationChannelHelper);
  }
}
