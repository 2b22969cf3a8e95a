package app.injection.worker;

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
public final class WorkerMembersInjector implements MembersInjector<PhoneConfirmationViewModel> {
  /**
   * The AccountRepository from here is passed to injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> eventProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> connectionProvider;

  private final Provider<ChatNavigator> sessionProvider;

  /**
   * Arguments are kept as given. A null one shows up as a NullPointerException only when
   * injectMembers calls get on it.
   */
  public WorkerMembersInjector(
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
   * Returned as MembersInjector. Parameter order equals the constructor's.
   */
  public static MembersInjector<PhoneConfirmationViewModel> create(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    return new WorkerMembersInjector(
        settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmationViewModel instance) {
    // Each injectMembers call asks every provider exactly once. Whether a provider hands back the
    // same object on later calls is outside this class.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // The NotificationStore from eventProvider is handed to injectAutoLockUseCase. The
    // MessageStore from connectionProvider is handed to injectCallUseCase two lines below.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    // This final setter completes injection. A caller must not rely on the members before
    // injectMembers returns.
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
  }
}
