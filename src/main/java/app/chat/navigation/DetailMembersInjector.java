/*
 * Fills in the six base-class members of an existing MainViewModel, under Dagger's MembersInjector
 * contract. The constructor or the static create stores six providers. injectMembers later pulls
 * one value from each provider and passes it to the matching static setter on
 * BaseViewModelMembersInjector. Nothing changes after construction, so one injector can serve any
 * number of view models.
 */
package app.chat.navigation;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class DetailMembersInjector implements MembersInjector<MainViewModel> {
  /**
   * Field names do not match what the fields hold. cacheProvider supplies the AccountRepository,
   * and each later field likewise carries its declared type, not the one its name suggests.
   */
  private final Provider<AccountRepository> cacheProvider;

  private final Provider<InAppNotificationController> dispatchingAndroidInjectorProvider2;

  private final Provider<NotificationStore> androidInjector3Provider2;

  private final Provider<XmppManager> settingsProvider2;

  private final Provider<MessageStore> preferencesProvider2;

  private final Provider<ChatNavigator> userProvider2;

  public DetailMembersInjector(Provider<AccountRepository> cacheProvider,
      Provider<InAppNotificationController> dispatchingAndroidInjectorProvider2,
      Provider<NotificationStore> androidInjector3Provider2,
      Provider<XmppManager> settingsProvider2, Provider<MessageStore> preferencesProvider2,
      Provider<ChatNavigator> userProvider2) {
    // Providers are stored as given, with no null checks. A null one shows up only as a
    // NullPointerException when injectMembers calls it.
    this.cacheProvider = cacheProvider;
    this.dispatchingAndroidInjectorProvider2 = dispatchingAndroidInjectorProvider2;
    this.androidInjector3Provider2 = androidInjector3Provider2;
    this.settingsProvider2 = settingsProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.userProvider2 = userProvider2;
  }

  public static MembersInjector<MainViewModel> create(Provider<AccountRepository> cacheProvider,
      Provider<InAppNotificationController> dispatchingAndroidInjectorProvider2,
      Provider<NotificationStore> androidInjector3Provider2,
      Provider<XmppManager> settingsProvider2, Provider<MessageStore> preferencesProvider2,
      Provider<ChatNavigator> userProvider2) {
    return new DetailMembersInjector(cacheProvider, dispatchingAndroidInjectorProvider2, androidInjector3Provider2, settingsProvider2, preferencesProvider2, userProvider2);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Each get() runs at injection time, not at construction, so every injectMembers call asks the
    // providers afresh. The setters run in this fixed order. The AccountRepository goes to the
    // setter named for the notification repository.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, cacheProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, dispatchingAndroidInjectorProvider2.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, androidInjector3Provider2.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, settingsProvider2.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, preferencesProvider2.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, userProvider2.get());
  }
}
