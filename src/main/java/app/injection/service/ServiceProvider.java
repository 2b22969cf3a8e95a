package app.injection.service;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.sessions.injection.LoginNavigator2;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceProvider implements Factory<LoginAsViewModel> {
  /**
   * Supplies the one value the LoginAsViewModel constructor needs. The rest are for member
   * injection.
   */
  private final Provider<LoginNavigator2> configProvider;

  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> eventProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> connectionProvider;

  private final Provider<ChatNavigator> sessionProvider;

  /**
   * The parameter order is the constructor dependency, then the six member dependencies. create
   * relies on this order when it forwards its arguments.
   */
  public ServiceProvider(
      Provider<LoginNavigator2> configProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventProvider = eventProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.connectionProvider = connectionProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ServiceProvider create(
      Provider<LoginNavigator2> configProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    return new ServiceProvider(
        configProvider, settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * Static, so callers can construct a LoginAsViewModel without this factory. The result still
   * lacks the members that get injects afterwards.
   */
  public static LoginAsViewModel proxyLoginAsViewModel(LoginNavigator2 config) {
    return new LoginAsViewModel(config);
  }

  @Override
  public LoginAsViewModel get() {  LoginAsViewModel instance = proxyLoginAsViewModel(configProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
    return instance;
  }
}
