package app.injection.worker.context;

import android.content.Context;

import app.chat.repository.AccountRepository;
import app.chat.repository.AccountService;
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
public final class ContextServiceProvider implements Factory<ContextService> {
  /**
   * Supplies the Context that becomes the first constructor argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Holds the AccountService passed as the second constructor argument.
   */
  private final Provider<AccountService> handlerProvider;

  private final Provider<LoginNavigator2> configProvider;

  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> eventProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> connectionProvider;

  private final Provider<ChatNavigator> sessionProvider;

  /**
   * The three constructor dependencies come first, in the order proxyContextService takes them,
   * and the six member dependencies follow. create forwards its arguments in this same order.
   */
  public ContextServiceProvider(
      Provider<Context> contextProvider,
      Provider<AccountService> handlerProvider,
      Provider<LoginNavigator2> configProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventProvider = eventProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.connectionProvider = connectionProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ContextServiceProvider create(
      Provider<Context> contextProvider,
      Provider<AccountService> handlerProvider,
      Provider<LoginNavigator2> configProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    return new ContextServiceProvider(
        contextProvider, handlerProvider, configProvider, settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * Static, so a ContextService can be created without this factory. The returned object still
   * lacks the six members that get injects afterwards.
   */
  public static ContextService proxyContextService(Context context, AccountService handler, LoginNavigator2 config) {
    return new ContextService(context, handler, config);
  }

  @Override
  public ContextService get() {  ContextService instance = proxyContextService(contextProvider.get(), handlerProvider.get(), configProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
    return instance;
  }
}
