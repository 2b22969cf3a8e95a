package app.injection.handler;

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
public final class HandlerProvider implements Factory<OverviewViewModel> {
  /**
   * Supplies the view model's only constructor argument. The other six providers feed member
   * injection after construction.
   */
  private final Provider<LoginNavigator2> configProvider;

  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> eventProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> connectionProvider;

  private final Provider<ChatNavigator> sessionProvider;

  /**
   * The constructor dependency comes first and the member dependencies follow, in the order get
   * consumes them. create forwards its parameters in this same order.
   */
  public HandlerProvider(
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

  public static HandlerProvider create(
      Provider<LoginNavigator2> configProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    return new HandlerProvider(
        configProvider, settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * Static, so code outside get can build a bare OverviewViewModel. The returned instance has none
   * of the six injected members set.
   */
  public static OverviewViewModel proxyOverviewViewModel(LoginNavigator2 config) {
    return new OverviewViewModel(config);
  }

  @Override
  public OverviewViewModel get() {  OverviewViewModel instance = proxyOverviewViewModel(configProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
    return instance;
  }
}
