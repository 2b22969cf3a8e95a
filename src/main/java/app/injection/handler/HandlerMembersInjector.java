package app.injection.handler;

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
 * Sets only the six base members of an OverviewViewModel, and never constructs one.
 */
@e_2
public final class HandlerMembersInjector implements g_2<OverviewViewModel> {
  private final c_2<AccountRepository> settingsProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> eventProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> connectionProvider;

  private final c_2<ChatNavigator> sessionProvider;

  /**
   * The same six providers, in the same order, as the last six of HandlerProvider.
   */
  public HandlerMembersInjector(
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
   * Exposed through g_2, with argument order identical to the constructor.
   */
  public static g_2<OverviewViewModel> create(
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    return new HandlerMembersInjector(
        settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * Each field's get runs once per call. The order matches HandlerProvider.get and must stay
   * aligned with it.
   */
  @Override
  public void injectMembers(OverviewViewModel instance) {
    // AccountRepository from settingsProvider fills the notification repository member.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // NotificationStore fills auto-lock, and MessageStore fills the call use case.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
  }
}
