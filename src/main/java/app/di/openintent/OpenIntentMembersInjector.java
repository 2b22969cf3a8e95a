/*
 * Applies the six shared dependencies to an OpenIntentHandler that already exists, reading each
 * Provider in turn and passing its value to the matching BaseViewModelMembersInjector setter. It
 * leaves out the OpenIntentUtil, which only the constructor receives, so it fits objects built by
 * OpenIntentFactory.newInstance or elsewhere.
 */
package app.di.openintent;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenIntentMembersInjector implements MembersInjector<OpenIntentHandler> {
  /**
   * Holds the AccountRepository source for injectInAppNotificationRepository; the setter call that
   * reads a field decides its role.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationsProvider;

  private final Provider<NotificationStore> eventBusProvider;

  private final Provider<XmppManager> xmppProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  public OpenIntentMembersInjector(Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationsProvider = notificationsProvider;
    this.eventBusProvider = eventBusProvider;
    this.xmppProvider = xmppProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(OpenIntentHandler instance) {
    // Setters run in a fixed order. A failing provider stops the sequence, and the members set
    // before it keep their values.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationsProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventBusProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
  }

  /**
   * Only wraps the providers, exposed as MembersInjector<OpenIntentHandler>; no provider is called
   * until injectMembers runs.
   */
  public static MembersInjector<OpenIntentHandler> create(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationsProvider,
      Provider<NotificationStore> eventBusProvider, Provider<XmppManager> xmppProvider,
      Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new OpenIntentMembersInjector(settingsProvider, notificationsProvider, eventBusProvider, xmppProvider, sessionProvider, analyticsProvider);
  }
}
