/*
 * Applies the base-view-model dependencies to an existing PhoneInputViewModel. Six providers are
 * stored at construction. Each injectMembers call resolves every one and passes the value to the
 * matching BaseViewModelMembersInjector method. The order matches
 * PhoneInputViewModel_Factory.get(), so instances built either way end up with the same members,
 * and the constructor dependencies are not touched here.
 */
package app.profile.phone.input;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneInputViewModel_MembersInjector implements MembersInjector<PhoneInputViewModel> {
  /**
   * Providers are kept so that resolution happens on each injectMembers call, not once when the
   * injector is built.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationUseCaseProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  /**
   * Only stores providers. Nothing is resolved here, so any failure to supply a dependency
   * surfaces later, inside injectMembers.
   */
  public PhoneInputViewModel_MembersInjector(Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationUseCaseProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that returns the interface type; its arguments follow the field order.
   */
  public static MembersInjector<PhoneInputViewModel> create(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationUseCaseProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new PhoneInputViewModel_MembersInjector(settingsProvider, inAppNotificationControllerProvider, notificationUseCaseProvider, xmppManagerProvider, sessionProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PhoneInputViewModel instance) {
    // Needs an already constructed instance. A second call re-runs all six injection calls with
    // newly resolved values.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationUseCaseProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
  }
}
