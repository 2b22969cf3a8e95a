/*
 * Produces FaqViewModel instances under Dagger's Factory contract. newInstance passes a
 * LoginNavigator2 from settingsProvider to the constructor. Six further providers then supply the
 * base-class members through BaseViewModelMembersInjector, in the same order
 * FaqViewModelMembersInjector uses. The factory stores only its providers, so every get() builds
 * and returns a new view model.
 */
package app.di.factory.faq;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.sessions.injection.LoginNavigator2;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.ui.login_scope.welcome.faq.FaqViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class FaqViewModelFactory implements Factory<FaqViewModel> {
  /**
   * Field names do not describe contents. Each field holds the Provider type it declares; for
   * example, cacheProvider yields the XmppManager and deviceProvider the NotificationStore.
   */
  private final Provider<LoginNavigator2> settingsProvider;

  private final Provider<AccountRepository> preferencesProvider;

  private final Provider<InAppNotificationController> userProvider;

  private final Provider<NotificationStore> deviceProvider;

  private final Provider<XmppManager> cacheProvider;

  private final Provider<MessageStore> dispatchingAndroidInjectorProvider2;

  private final Provider<ChatNavigator> androidInjector3Provider2;

  public FaqViewModelFactory(Provider<LoginNavigator2> settingsProvider,
      Provider<AccountRepository> preferencesProvider,
      Provider<InAppNotificationController> userProvider,
      Provider<NotificationStore> deviceProvider, Provider<XmppManager> cacheProvider,
      Provider<MessageStore> dispatchingAndroidInjectorProvider2,
      Provider<ChatNavigator> androidInjector3Provider2) {
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.userProvider = userProvider;
    this.deviceProvider = deviceProvider;
    this.cacheProvider = cacheProvider;
    this.dispatchingAndroidInjectorProvider2 = dispatchingAndroidInjectorProvider2;
    this.androidInjector3Provider2 = androidInjector3Provider2;
  }

  /**
   * Static entry point that forwards its seven providers, in the same positions, to the
   * constructor. Their distinct type arguments make a swapped pair fail to compile.
   */
  public static FaqViewModelFactory create(Provider<LoginNavigator2> settingsProvider,
      Provider<AccountRepository> preferencesProvider,
      Provider<InAppNotificationController> userProvider,
      Provider<NotificationStore> deviceProvider, Provider<XmppManager> cacheProvider,
      Provider<MessageStore> dispatchingAndroidInjectorProvider2,
      Provider<ChatNavigator> androidInjector3Provider2) {
    return new FaqViewModelFactory(settingsProvider, preferencesProvider, userProvider, deviceProvider, cacheProvider, dispatchingAndroidInjectorProvider2, androidInjector3Provider2);
  }

  /**
   * Returns an instance that has only its constructor dependency. The six base members stay unset
   * here.
   */
  public static FaqViewModel newInstance(LoginNavigator2 loginNavigator2) {
    return new FaqViewModel(loginNavigator2);
  }

  @Override
  public FaqViewModel get() {
    // The view model exists before any setter runs, so its constructor must not use the injected
    // members. If a provider throws partway through, the exception propagates and no instance is
    // returned.
    FaqViewModel instance = newInstance(settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, preferencesProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, userProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, deviceProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, cacheProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, dispatchingAndroidInjectorProvider2.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, androidInjector3Provider2.get());
    // Each call reaches this point with a distinct object, since nothing is stored between calls.
    return instance;
  }
}
