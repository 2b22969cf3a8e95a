/*
 * Creates WelcomeViewModel instances under Dagger's Factory contract. It combines constructor
 * injection with the same six member setters that MainMembersInjector applies. settingsProvider
 * alone feeds the constructor, with a LoginNavigator2. The other six providers are read only
 * inside get(), after construction, and each get() call returns a new instance.
 */
package app.di.factory;

import app.chat.repository.AccountRepository;
import app.main.ui.login.welcome.WelcomeViewModel;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.sessions.injection.LoginNavigator2;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class MainViewModelFactory implements Factory<WelcomeViewModel> {
  private final Provider<LoginNavigator2> settingsProvider;

  private final Provider<AccountRepository> preferencesProvider;

  private final Provider<InAppNotificationController> userProvider;

  private final Provider<NotificationStore> deviceProvider;

  private final Provider<XmppManager> cacheProvider;

  private final Provider<MessageStore> dispatchingAndroidInjectorProvider2;

  private final Provider<ChatNavigator> androidInjector3Provider2;

  /**
   * Stores all seven providers without checking them. A null one fails with a NullPointerException
   * only when get() reaches it.
   */
  public MainViewModelFactory(Provider<LoginNavigator2> settingsProvider, Provider<AccountRepository> preferencesProvider, Provider<InAppNotificationController> userProvider, Provider<NotificationStore> deviceProvider, Provider<XmppManager> cacheProvider, Provider<MessageStore> dispatchingAndroidInjectorProvider2,
      Provider<ChatNavigator> androidInjector3Provider2) {
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.userProvider = userProvider;
    this.deviceProvider = deviceProvider;
    this.cacheProvider = cacheProvider;
    this.dispatchingAndroidInjectorProvider2 = dispatchingAndroidInjectorProvider2;
    this.androidInjector3Provider2 = androidInjector3Provider2;
  }

  public static MainViewModelFactory create(Provider<LoginNavigator2> settingsProvider, Provider<AccountRepository> preferencesProvider, Provider<InAppNotificationController> userProvider, Provider<NotificationStore> deviceProvider, Provider<XmppManager> cacheProvider, Provider<MessageStore> dispatchingAndroidInjectorProvider2,
      Provider<ChatNavigator> androidInjector3Provider2) {
    return new MainViewModelFactory(settingsProvider, preferencesProvider, userProvider, deviceProvider, cacheProvider, dispatchingAndroidInjectorProvider2, androidInjector3Provider2);
  }

  /**
   * Plain construction with no member injection. The result lacks the six base members until the
   * setters are called on it.
   */
  public static WelcomeViewModel newInstance(LoginNavigator2 loginNavigator2) {
    return new WelcomeViewModel(loginNavigator2);
  }

  @Override
  public WelcomeViewModel get() {
    // The constructor runs before any setter, so WelcomeViewModel's constructor cannot see the
    // injected members. The setter order mirrors MainMembersInjector, and preferencesProvider's
    // AccountRepository goes to the notification-repository setter.
    WelcomeViewModel instance = newInstance(settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, preferencesProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, userProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, deviceProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, cacheProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, dispatchingAndroidInjectorProvider2.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, androidInjector3Provider2.get());
    // Nothing is kept between calls, so repeated get() calls return separate view models, each
    // with freshly requested dependencies.
    return instance;
  }
}
