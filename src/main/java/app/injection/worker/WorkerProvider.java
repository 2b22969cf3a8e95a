package app.injection.worker;

import app.chat.repository.AccountRepository;
import app.chat.repository.AccountService;
import app.chat.repository.CountriesUseCase;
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
 * Builds a PhoneConfirmationViewModel, which has three constructor dependencies, and then sets the
 * same six base members as the other providers.
 */
@e_2
public final class WorkerProvider implements h_2<PhoneConfirmationViewModel> {
  private final c_2<AccountService> handlerProvider;

  private final c_2<CountriesUseCase> repositoryProvider;

  private final c_2<LoginNavigator2> configProvider;

  private final c_2<AccountRepository> settingsProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> eventProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> connectionProvider;

  private final c_2<ChatNavigator> sessionProvider;

  /**
   * The nine providers are positional. The first three feed the constructor in order
   * (AccountService, CountriesUseCase, LoginNavigator2), and the remaining six feed member
   * injection.
   */
  public WorkerProvider(
      c_2<AccountService> handlerProvider,
      c_2<CountriesUseCase> repositoryProvider,
      c_2<LoginNavigator2> configProvider,
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    this.handlerProvider = handlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventProvider = eventProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.connectionProvider = connectionProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Mirrors the constructor order exactly, and returns a new factory per call.
   */
  public static WorkerProvider create(
      c_2<AccountService> handlerProvider,
      c_2<CountriesUseCase> repositoryProvider,
      c_2<LoginNavigator2> configProvider,
      c_2<AccountRepository> settingsProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> eventProvider,
      c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> connectionProvider,
      c_2<ChatNavigator> sessionProvider) {
    return new WorkerProvider(
        handlerProvider, repositoryProvider, configProvider, settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * Argument order must match the PhoneConfirmationViewModel constructor: AccountService, then
   * CountriesUseCase, then LoginNavigator2.
   */
  public static PhoneConfirmationViewModel proxyPhoneConfirmationViewModel(AccountService handler, CountriesUseCase repository, LoginNavigator2 config) {
    return new PhoneConfirmationViewModel(handler, repository, config);
  }

  /**
   * The three constructor providers are read first, inside the constructor call, and the six
   * member providers are read after the instance exists. Every call yields a new view model.
   */
  @Override
  public PhoneConfirmationViewModel get() {  PhoneConfirmationViewModel instance = proxyPhoneConfirmationViewModel(handlerProvider.get(), repositoryProvider.get(), configProvider.get());
    // settingsProvider holds the AccountRepository used for the notification repository member.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // NotificationStore goes to auto-lock, and MessageStore goes to the call use case below.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
    return instance;
  }
}
