/*
 * Injects the six members a ChatNotifier inherits from its base view model, into an instance that
 * already exists. Six providers are captured at construction. Each injectMembers call asks every
 * provider once and passes the value to the matching static setter of
 * BaseViewModelMembersInjector, so all writes go through that class. NotifierProvider runs the
 * same six setters in the same order right after building a new instance.
 */
package app.ui.media.screen;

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
public final class NotifierMembersInjector implements MembersInjector<ChatNotifier> {
  /**
   * A field's name does not say where its value goes; the pairing in injectMembers does. This one,
   * for example, is handed to injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> xmppConnectionProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> messageStoreProvider;

  /**
   * Its ChatNavigator value is passed to injectMainNavigator.
   */
  private final Provider<ChatNavigator> notificationPreferencesProvider;

  public NotifierMembersInjector(Provider<AccountRepository> xmppConnectionProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> notificationPreferencesProvider) {
    this.xmppConnectionProvider = xmppConnectionProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
  }

  public static MembersInjector<ChatNotifier> create(
      Provider<AccountRepository> xmppConnectionProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> notificationPreferencesProvider) {
    return new NotifierMembersInjector(xmppConnectionProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, notificationPreferencesProvider);
  }

  @Override
  public void injectMembers(ChatNotifier instance) {
    // The order follows the constructor parameters. Each provider is asked exactly once per call,
    // so a provider that creates new objects yields a fresh one for every notifier injected.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, xmppConnectionProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, notificationPreferencesProvider.get());
  }
}
