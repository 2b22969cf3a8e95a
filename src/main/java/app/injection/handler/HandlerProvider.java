package app.injection.handler;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.sessions.injection.LoginNavigator2;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import f.b.c_2;

/**
 * Builds an OverviewViewModel. The wiring is identical to ServiceProvider apart from the target
 * type, so a change to the base members must be made in both.
 */
@e_2
public final class HandlerProvider implements h_2<OverviewViewModel> {
  private final c_2<LoginNavigator2> configProvider;

  private final c_2<AccountRepository> settingsProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> eventProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> connectionProvider;

  private final c_2<ChatNavigator> sessionProvider;

  /**
   * Positional parameters that mirror create; the three repository-type providers are distinct
   * types, so the compiler catches most swaps.
   */
  public HandlerProvider(
      c_2<LoginNavigator2> configProvider,
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventProvider = eventProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.connectionProvider = connectionProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory with the same order as the constructor. Each call returns a new factory.
   */
  public static HandlerProvider create(
      c_2<LoginNavigator2> configProvider,
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    return new HandlerProvider(
        configProvider, settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * The single constructor call site, taking only the LoginNavigator2.
   */
  public static OverviewViewModel proxyOverviewViewModel(LoginNavigator2 config) {
    return new OverviewViewModel(config);
  }

  /**
   * Construction first, then member injection, because the members are set on the created object.
   * Each call produces a fresh OverviewViewModel.
   */
  @Override
  public OverviewViewModel get() {  OverviewViewModel instance = proxyOverviewViewModel(configProvider.get());
    // settingsProvider carries the AccountRepository used as the notification repository.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // NotificationStore feeds the auto-lock member, and MessageStore the call use case after it.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
    return instance;
  }
}
