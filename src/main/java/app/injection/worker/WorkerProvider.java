package app.injection.worker;

import app.chat.repository.AccountRepository;
import app.chat.repository.AccountService;
import app.chat.repository.CountriesUseCase;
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
public final class WorkerProvider implements Factory<PhoneConfirmationViewModel> {
  /**
   * Despite its name, this holds the AccountService that becomes the view model's first
   * constructor argument.
   */
  private final Provider<AccountService> handlerProvider;

  /**
   * Holds the CountriesUseCase passed as the second constructor argument.
   */
  private final Provider<CountriesUseCase> repositoryProvider;

  private final Provider<LoginNavigator2> configProvider;

  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> eventProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> connectionProvider;

  private final Provider<ChatNavigator> sessionProvider;

  /**
   * Constructor dependencies come first, in the order the view model's constructor takes them, and
   * the six member dependencies follow. create forwards its arguments in this exact order, so
   * reordering one list means reordering both.
   */
  public WorkerProvider(
      Provider<AccountService> handlerProvider,
      Provider<CountriesUseCase> repositoryProvider,
      Provider<LoginNavigator2> configProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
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

  public static WorkerProvider create(
      Provider<AccountService> handlerProvider,
      Provider<CountriesUseCase> repositoryProvider,
      Provider<LoginNavigator2> configProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    return new WorkerProvider(
        handlerProvider, repositoryProvider, configProvider, settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  /**
   * Static, so the view model can be built without a factory instance. The object it returns has
   * none of the six injected members.
   */
  public static PhoneConfirmationViewModel proxyPhoneConfirmationViewModel(AccountService handler, CountriesUseCase repository, LoginNavigator2 config) {
    return new PhoneConfirmationViewModel(handler, repository, config);
  }

  @Override
  public PhoneConfirmationViewModel get() {  PhoneConfirmationViewModel instance = proxyPhoneConfirmationViewModel(handlerProvider.get(), repositoryProvider.get(), configProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
    return instance;
  }
}
