/*
 * Fills in the base-view-model members of a PhoneViewModel that has already been constructed. It
 * keeps six providers. On each injectMembers call it pulls one value from each and passes it to
 * the matching BaseViewModelMembersInjector method, in the same order PhoneViewModel_Factory.get()
 * uses. It constructs nothing and does not touch the three constructor dependencies.
 */
package app.profile.phone;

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
public final class PhoneViewModel_MembersInjector implements MembersInjector<PhoneViewModel> {
  /**
   * Providers are held instead of values, so each injectMembers call resolves them afresh. Whether
   * that yields shared or new objects depends on the provider bindings.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationUseCaseProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public PhoneViewModel_MembersInjector(Provider<AccountRepository> settingsProvider,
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
   * Static equivalent of the constructor, returned as the MembersInjector interface type. Its
   * parameters follow the field order.
   */
  public static MembersInjector<PhoneViewModel> create(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationUseCaseProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new PhoneViewModel_MembersInjector(settingsProvider, inAppNotificationControllerProvider, notificationUseCaseProvider, xmppManagerProvider, sessionProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PhoneViewModel instance) {
    // The instance must already be constructed. Calling this a second time re-runs all six
    // injection calls with freshly resolved provider values.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationUseCaseProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
  }
}
