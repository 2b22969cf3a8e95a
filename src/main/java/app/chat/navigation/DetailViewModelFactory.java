/*
 * Builds a fully wired MainViewModel under Dagger's Factory contract. Four providers feed the
 * constructor through newInstance. Six more supply the same base-class members that
 * DetailMembersInjector sets, through the same BaseViewModelMembersInjector setters in the same
 * order. get() is the only place the providers are read, so each call builds a new view model from
 * whatever the providers return at that moment.
 */
package app.chat.navigation;

import app.chat.repository.AccountRepository;
import app.chat.repository.ChatMessageRepository;
import app.chat.repository.ChatUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.data.repository.SessionRepository;
import app.chat.repository.SettingsUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DetailViewModelFactory implements Factory<MainViewModel> {
  /**
   * The first four providers feed constructor arguments in this order: settingsProvider gives the
   * SessionRepository, preferencesProvider the SettingsUseCase, userProvider the
   * ChatMessageRepository and deviceProvider the ChatUseCase.
   */
  private final Provider<SessionRepository> settingsProvider;

  private final Provider<SettingsUseCase> preferencesProvider;

  private final Provider<ChatMessageRepository> userProvider;

  private final Provider<ChatUseCase> deviceProvider;

  /**
   * The remaining six providers feed only the member setters in get(), never the constructor.
   */
  private final Provider<AccountRepository> cacheProvider;

  private final Provider<InAppNotificationController> dispatchingAndroidInjectorProvider2;

  private final Provider<NotificationStore> androidInjector3Provider2;

  private final Provider<XmppManager> settingsProvider2;

  private final Provider<MessageStore> preferencesProvider2;

  private final Provider<ChatNavigator> userProvider2;

  public DetailViewModelFactory(Provider<SessionRepository> settingsProvider,
      Provider<SettingsUseCase> preferencesProvider,
      Provider<ChatMessageRepository> userProvider, Provider<ChatUseCase> deviceProvider,
      Provider<AccountRepository> cacheProvider,
      Provider<InAppNotificationController> dispatchingAndroidInjectorProvider2,
      Provider<NotificationStore> androidInjector3Provider2,
      Provider<XmppManager> settingsProvider2, Provider<MessageStore> preferencesProvider2,
      Provider<ChatNavigator> userProvider2) {
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.userProvider = userProvider;
    this.deviceProvider = deviceProvider;
    this.cacheProvider = cacheProvider;
    this.dispatchingAndroidInjectorProvider2 = dispatchingAndroidInjectorProvider2;
    this.androidInjector3Provider2 = androidInjector3Provider2;
    this.settingsProvider2 = settingsProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.userProvider2 = userProvider2;
  }

  /**
   * Every provider has a distinct type argument, so passing two of them in swapped positions fails
   * to compile instead of wiring the wrong dependency.
   */
  public static DetailViewModelFactory create(Provider<SessionRepository> settingsProvider,
      Provider<SettingsUseCase> preferencesProvider,
      Provider<ChatMessageRepository> userProvider, Provider<ChatUseCase> deviceProvider,
      Provider<AccountRepository> cacheProvider,
      Provider<InAppNotificationController> dispatchingAndroidInjectorProvider2,
      Provider<NotificationStore> androidInjector3Provider2,
      Provider<XmppManager> settingsProvider2, Provider<MessageStore> preferencesProvider2,
      Provider<ChatNavigator> userProvider2) {
    return new DetailViewModelFactory(settingsProvider, preferencesProvider, userProvider, deviceProvider, cacheProvider, dispatchingAndroidInjectorProvider2, androidInjector3Provider2, settingsProvider2, preferencesProvider2, userProvider2);
  }

  /**
   * Builds the view model from constructor arguments alone. An instance made here has none of the
   * six base members set until the setters are called on it.
   */
  public static MainViewModel newInstance(SessionRepository userRepository,
      SettingsUseCase loggedInUseCase, ChatMessageRepository messageRepository,
      ChatUseCase useCase) {
    return new MainViewModel(userRepository, loggedInUseCase, messageRepository, useCase);
  }

  @Override
  public MainViewModel get() {
    // Construction comes first and the setters follow, so the injected members are still unset
    // while MainViewModel's constructor runs. Code in that constructor must not rely on them.
    MainViewModel instance = newInstance(settingsProvider.get(), preferencesProvider.get(), userProvider.get(), deviceProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, cacheProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, dispatchingAndroidInjectorProvider2.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, androidInjector3Provider2.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, settingsProvider2.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, preferencesProvider2.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, userProvider2.get());
    // Nothing is cached here, so each get() call returns a distinct object with freshly requested
    // dependencies.
    return instance;
  }
}
