package app.injection.service;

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
 * Builds a LoginAsViewModel: the constructor dependency first, then the six base members. The six
 * injections must stay in step with ServiceMembersInjector, which sets the same members.
 */
@e_2
public final class ServiceProvider implements h_2<LoginAsViewModel> {
  private final c_2<LoginNavigator2> configProvider;

  private final c_2<AccountRepository> settingsProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> eventProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> connectionProvider;

  private final c_2<ChatNavigator> sessionProvider;

  /**
   * The parameter order is positional and matches create; swapping two providers of the same type
   * would compile but wire the wrong dependency.
   */
  public ServiceProvider(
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
   * Static factory with the same argument order as the constructor; it adds no caching, so each
   * call gives a new, independent factory.
   */
  public static ServiceProvider create(
      c_2<LoginNavigator2> configProvider,
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    return new ServiceProvider(
        configProvider, settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * The only path to the constructor here, so a change to the LoginAsViewModel constructor
   * signature needs a change here and in get.
   */
  public static LoginAsViewModel proxyLoginAsViewModel(LoginNavigator2 config) {
    return new LoginAsViewModel(config);
  }

  /**
   * The view model must exist before members are set on it, so construction comes first. Every
   * call builds a new instance and calls get on each of the seven fields again.
   */
  @Override
  public LoginAsViewModel get() {  LoginAsViewModel instance = proxyLoginAsViewModel(configProvider.get());
    // settingsProvider holds the AccountRepository, and it feeds the notification repository
    // member. The field name does not match what it carries.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // eventProvider holds the NotificationStore that fills the auto-lock member.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    // connectionProvider holds the MessageStore passed as the call use case.
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
    return instance;
  }
}
