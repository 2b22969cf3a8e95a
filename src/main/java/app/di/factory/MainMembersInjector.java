/*
 * Sets the six base-class members of a WelcomeViewModel that is already constructed, under
 * Dagger's MembersInjector contract. The constructor or create captures the providers once.
 * injectMembers then reads each provider and passes its value to the matching static setter on
 * BaseViewModelMembersInjector. The injector keeps no per-view-model state, so it can be reused
 * for many instances.
 */
package app.di.factory;

import app.chat.repository.AccountRepository;
import app.main.ui.login.welcome.WelcomeViewModel;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class MainMembersInjector implements MembersInjector<WelcomeViewModel> {
  /**
   * Names and contents differ. preferencesProvider holds the AccountRepository, userProvider the
   * InAppNotificationController, deviceProvider the NotificationStore and cacheProvider the
   * XmppManager. The last two hold the MessageStore and the ChatNavigator.
   */
  private final Provider<AccountRepository> preferencesProvider;

  private final Provider<InAppNotificationController> userProvider;

  private final Provider<NotificationStore> deviceProvider;

  private final Provider<XmppManager> cacheProvider;

  private final Provider<MessageStore> dispatchingAndroidInjectorProvider2;

  private final Provider<ChatNavigator> androidInjector3Provider2;

  public MainMembersInjector(Provider<AccountRepository> preferencesProvider,
      Provider<InAppNotificationController> userProvider,
      Provider<NotificationStore> deviceProvider, Provider<XmppManager> cacheProvider,
      Provider<MessageStore> dispatchingAndroidInjectorProvider2,
      Provider<ChatNavigator> androidInjector3Provider2) {
    this.preferencesProvider = preferencesProvider;
    this.userProvider = userProvider;
    this.deviceProvider = deviceProvider;
    this.cacheProvider = cacheProvider;
    this.dispatchingAndroidInjectorProvider2 = dispatchingAndroidInjectorProvider2;
    this.androidInjector3Provider2 = androidInjector3Provider2;
  }

  /**
   * Forwards straight to the constructor. All six Provider types differ, so mixing up argument
   * positions is a compile error.
   */
  public static MembersInjector<WelcomeViewModel> create(
      Provider<AccountRepository> preferencesProvider,
      Provider<InAppNotificationController> userProvider,
      Provider<NotificationStore> deviceProvider, Provider<XmppManager> cacheProvider,
      Provider<MessageStore> dispatchingAndroidInjectorProvider2,
      Provider<ChatNavigator> androidInjector3Provider2) {
    return new MainMembersInjector(preferencesProvider, userProvider, deviceProvider, cacheProvider, dispatchingAndroidInjectorProvider2, androidInjector3Provider2);
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    // Values are fetched when injectMembers runs, with one get() per provider per call, and
    // applied in a fixed order. A provider that throws stops the sequence, so the remaining
    // setters are skipped.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, preferencesProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, userProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, deviceProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, cacheProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, dispatchingAndroidInjectorProvider2.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, androidInjector3Provider2.get());
  }
}
