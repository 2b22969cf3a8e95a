package app.injection.service;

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
 * Sets the six base members on a LoginAsViewModel that already exists. It does not build or touch
 * the constructor dependency, so it has no LoginNavigator2 field.
 */
@e_2
public final class ServiceMembersInjector implements g_2<LoginAsViewModel> {
  private final c_2<AccountRepository> settingsProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> eventProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> connectionProvider;

  private final c_2<ChatNavigator> sessionProvider;

  /**
   * Takes the same six providers, in the same order, as the last six of ServiceProvider.
   */
  public ServiceMembersInjector(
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
   * Returns the instance through its g_2 interface type. Argument order must match the
   * constructor.
   */
  public static g_2<LoginAsViewModel> create(
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    return new ServiceMembersInjector(
        settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * Calls get on each field every time, so members are refetched per injected instance. The order
   * matches ServiceProvider.get: repository, controller, auto-lock, XMPP, call, navigator.
   */
  @Override
  public void injectMembers(LoginAsViewModel instance) {
    // AccountRepository from settingsProvider goes into the notification repository member.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // NotificationStore goes to the auto-lock member, and MessageStore to the call member two
    // lines down.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
  }
}
