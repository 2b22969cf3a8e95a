package app.injection.worker;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.g_2;
import c.n.e_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import f.b.c_2;

/**
 * Sets the six base members on an existing PhoneConfirmationViewModel. Its constructor
 * dependencies are not handled here, so there is no AccountService, CountriesUseCase or
 * LoginNavigator2 field.
 */
@e_2
public final class WorkerMembersInjector implements g_2<PhoneConfirmationViewModel> {
  private final c_2<AccountRepository> settingsProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> eventProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> connectionProvider;

  private final c_2<ChatNavigator> sessionProvider;

  /**
   * Matches the last six parameters of WorkerProvider, in the same order.
   */
  public WorkerMembersInjector(
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventProvider = eventProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.connectionProvider = connectionProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Returned as g_2. Parameter order equals the constructor's.
   */
  public static g_2<PhoneConfirmationViewModel> create(
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    return new WorkerMembersInjector(
        settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * Fetches each dependency once per call, in the same order as WorkerProvider.get.
   */
  @Override
  public void injectMembers(PhoneConfirmationViewModel instance) {
    // AccountRepository from settingsProvider becomes the notification repository member.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // NotificationStore becomes auto-lock, and MessageStore becomes the call use case.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
  }
}
