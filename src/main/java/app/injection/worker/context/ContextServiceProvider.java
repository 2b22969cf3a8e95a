package app.injection.worker.context;

import android.content.Context;

import app.chat.repository.AccountRepository;
import app.chat.repository.AccountService;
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
 * Builds a ContextService from an Android Context, an AccountService and a LoginNavigator2, then
 * applies the same six base-member injections as the view model providers.
 */
@e_2
public final class ContextServiceProvider implements h_2<ContextService> {
  private final c_2<Context> contextProvider;

  private final c_2<AccountService> handlerProvider;

  private final c_2<LoginNavigator2> configProvider;

  private final c_2<AccountRepository> settingsProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> eventProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> connectionProvider;

  private final c_2<ChatNavigator> sessionProvider;

  /**
   * Positional parameters. The first three feed the ContextService constructor in order, and the
   * last six feed member injection.
   */
  public ContextServiceProvider(
      c_2<Context> contextProvider,
      c_2<AccountService> handlerProvider,
      c_2<LoginNavigator2> configProvider,
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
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

  /**
   * Same order as the constructor, and a new factory on every call.
   */
  public static ContextServiceProvider create(
      c_2<Context> contextProvider,
      c_2<AccountService> handlerProvider,
      c_2<LoginNavigator2> configProvider,
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    return new ContextServiceProvider(
        contextProvider, handlerProvider, configProvider, settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * Argument order must match the ContextService constructor: Context, AccountService,
   * LoginNavigator2.
   */
  public static ContextService proxyContextService(Context context, AccountService handler, LoginNavigator2 config) {
    return new ContextService(context, handler, config);
  }

  /**
   * The Context and the other constructor providers are read before any member is set. Each call
   * creates a separate ContextService.
   */
  @Override
  public ContextService get() {  ContextService instance = proxyContextService(contextProvider.get(), handlerProvider.get(), configProvider.get());
    // settingsProvider holds the AccountRepository used as the notification repository.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // NotificationStore fills auto-lock, and MessageStore fills the call use case.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
    return instance;
  }
}
