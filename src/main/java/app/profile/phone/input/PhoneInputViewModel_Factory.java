/*
 * Supplies PhoneInputViewModel instances. It works like the phone view model factory but needs
 * only two constructor dependencies, the profile use case and the profile navigator, with no
 * countries use case. Each get() resolves those two and constructs the view model. It then
 * resolves the six base-class providers and passes them to BaseViewModelMembersInjector in a fixed
 * order before returning the instance.
 */
package app.profile.phone.input;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.chat.navigation.ChatNavigator;
import app.chat.ui.homescope.account.ProfileNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneInputViewModel_Factory implements Factory<PhoneInputViewModel> {
  /**
   * Constructor dependency, passed to newInstance first, ahead of the navigator provider below.
   */
  private final Provider<ProfileUseCase> useCaseProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * From here on the providers hold base-class dependencies, which get() applies only after
   * construction.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationUseCaseProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  /**
   * Stores the eight providers without resolving any of them.
   */
  public PhoneInputViewModel_Factory(Provider<ProfileUseCase> useCaseProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationUseCaseProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.settingsProvider = settingsProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PhoneInputViewModel get() {
    // Construction comes first because the instance must exist before the setters can write into
    // it. As a result, nothing injected below is visible while the constructor runs.
    PhoneInputViewModel instance = newInstance(useCaseProvider.get(), profileNavigatorProvider.get());
    // Same six calls, in the same order, as PhoneInputViewModel_MembersInjector.injectMembers.
    // Each get() resolves every provider again, so sharing between instances depends on how each
    // provider is bound.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationUseCaseProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static entry point whose eight parameters follow the constructor's order.
   */
  public static PhoneInputViewModel_Factory create(Provider<ProfileUseCase> useCaseProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationUseCaseProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new PhoneInputViewModel_Factory(useCaseProvider, profileNavigatorProvider, settingsProvider, inAppNotificationControllerProvider, notificationUseCaseProvider, xmppManagerProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Direct construction with no base-class injection. get() is the path that also applies the six
   * members.
   */
  public static PhoneInputViewModel newInstance(ProfileUseCase useCase,
      ProfileNavigator profileNavigator) {
    return new PhoneInputViewModel(useCase, profileNavigator);
  }
}
