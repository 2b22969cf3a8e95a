package app.injection.service;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceMembersInjector implements MembersInjector<LoginAsViewModel> {
  /**
   * Its AccountRepository value ends up in injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> eventProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> connectionProvider;

  private final Provider<ChatNavigator> sessionProvider;

  /**
   * No argument is validated here. A null provider fails with a NullPointerException only once
   * injectMembers reaches it.
   */
  public ServiceMembersInjector(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventProvider = eventProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.connectionProvider = connectionProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Returns the instance through its MembersInjector interface type. Argument order must match the
   * constructor.
   */
  public static MembersInjector<LoginAsViewModel> create(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    return new ServiceMembersInjector(
        settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  @Override
  public void injectMembers(LoginAsViewModel instance) {
    // Each injectMembers call triggers one get per provider. Whether repeated calls share objects
    // is decided by the providers, not by this class.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // eventProvider's NotificationStore feeds injectAutoLockUseCase. Two lines later,
    // connectionProvider's MessageStore feeds injectCallUseCase.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    // The navigator is set last, so the instance has every member only after this call completes.
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
  }
}
