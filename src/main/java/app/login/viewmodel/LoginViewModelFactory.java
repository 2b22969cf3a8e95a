/*
 * Builds a fully wired LoginViewModel on each get() call. The AccountService and LoginNavigator2
 * go through the constructor, then six more dependencies are set through the static setters of
 * BaseViewModelMembersInjector. All eight come from Providers stored at construction, and create
 * is only a static shortcut to the constructor. The setter sequence matches LoginMembersInjector,
 * so an instance made here needs no further members injection.
 */
package app.login.viewmodel;

import app.chat.repository.AccountRepository;
import app.chat.repository.AccountService;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.sessions.injection.LoginNavigator2;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<AccountService> useCase;

  private final Provider<LoginNavigator2> loginNavigator;

  private final Provider<AccountRepository> resultHandler;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> preferences;

  private final Provider<XmppManager> xmppManager;

  /**
   * The MessageStore supplied here ends up in injectCallUseCase, the setter that runs right after
   * the XmppManager one in get.
   */
  private final Provider<MessageStore> injector;

  private final Provider<ChatNavigator> profileManager;

  public LoginViewModelFactory(Provider<AccountService> useCase,
      Provider<LoginNavigator2> loginNavigator, Provider<AccountRepository> resultHandler,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> injector, Provider<ChatNavigator> profileManager) {
    this.useCase = useCase;
    this.loginNavigator = loginNavigator;
    this.resultHandler = resultHandler;
    this.notificationController = notificationController;
    this.preferences = preferences;
    this.xmppManager = xmppManager;
    this.injector = injector;
    this.profileManager = profileManager;
  }

  @Override
  public LoginViewModel get() {
    // Construction must come first because the setters need an existing instance. The
    // LoginViewModel constructor rejects a null AccountService or LoginNavigator2 through its
    // parameter checks, so a provider returning null fails here before any member is set.
    LoginViewModel instance = newInstance(useCase.get(), loginNavigator.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, resultHandler.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, preferences.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, injector.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, profileManager.get());
    return instance;
  }

  public static LoginViewModelFactory create(Provider<AccountService> useCase,
      Provider<LoginNavigator2> loginNavigator, Provider<AccountRepository> resultHandler,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> preferences, Provider<XmppManager> xmppManager,
      Provider<MessageStore> injector, Provider<ChatNavigator> profileManager) {
    return new LoginViewModelFactory(useCase, loginNavigator, resultHandler, notificationController, preferences, xmppManager, injector, profileManager);
  }

  /**
   * Creates the view model with only its constructor arguments; the six base dependencies stay
   * unset until the setters run, as they do in get or in LoginMembersInjector.injectMembers.
   */
  public static LoginViewModel newInstance(AccountService useCase, LoginNavigator2 loginNavigator) {
    return new LoginViewModel(useCase, loginNavigator);
  }
}
