/*
 * Injects the six base-class members into an FaqViewModel built elsewhere, under Dagger's
 * MembersInjector contract. The constructor or create keeps six providers. injectMembers pulls one
 * value from each and passes it to the matching static setter on BaseViewModelMembersInjector, the
 * same sequence FaqViewModelFactory runs after construction. Only the providers are stored, so one
 * injector may serve many instances.
 */
package app.di.factory.faq;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.ui.login_scope.welcome.faq.FaqViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class FaqViewModelMembersInjector implements MembersInjector<FaqViewModel> {
  /**
   * preferencesProvider carries the AccountRepository, userProvider the
   * InAppNotificationController, deviceProvider the NotificationStore and cacheProvider the
   * XmppManager. dispatchingAndroidInjectorProvider2 carries the MessageStore and
   * androidInjector3Provider2 the ChatNavigator.
   */
  private final Provider<AccountRepository> preferencesProvider;

  private final Provider<InAppNotificationController> userProvider;

  private final Provider<NotificationStore> deviceProvider;

  private final Provider<XmppManager> cacheProvider;

  private final Provider<MessageStore> dispatchingAndroidInjectorProvider2;

  private final Provider<ChatNavigator> androidInjector3Provider2;

  public FaqViewModelMembersInjector(Provider<AccountRepository> preferencesProvider,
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
   * Forwards to the constructor unchanged. Each provider is read later by injectMembers, not here.
   */
  public static MembersInjector<FaqViewModel> create(Provider<AccountRepository> preferencesProvider,
      Provider<InAppNotificationController> userProvider,
      Provider<NotificationStore> deviceProvider, Provider<XmppManager> cacheProvider,
      Provider<MessageStore> dispatchingAndroidInjectorProvider2,
      Provider<ChatNavigator> androidInjector3Provider2) {
    return new FaqViewModelMembersInjector(preferencesProvider, userProvider, deviceProvider, cacheProvider, dispatchingAndroidInjectorProvider2, androidInjector3Provider2);
  }

  @Override
  public void injectMembers(FaqViewModel instance) {
    // Providers are read at injection time, once each per call, so injecting the same instance
    // twice requests its dependencies twice. A null provider or a throwing get() stops the
    // sequence and skips the later setters.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, preferencesProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, userProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, deviceProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, cacheProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, dispatchingAndroidInjectorProvider2.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, androidInjector3Provider2.get());
  }
}
