/*
 * Injects the six base view model members into an IncomingCallViewModel that was constructed
 * elsewhere, taking each value from its provider when injectMembers runs. The steps and
 * provider-to-member pairings match IncomingCallViewModelFactory.get() after its constructor call.
 * Both classes therefore need the same change when a base member is added or rewired. Nothing here
 * subscribes to call events or touches the view model's state; it only supplies dependencies.
 */
package app.call.incoming;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;

import app.core.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class IncomingCallViewModelMembersInjector implements MembersInjector<IncomingCallViewModel> {
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> callRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionRepositoryProvider;

  private final Provider<ChatNavigator> navigatorProvider;

  /**
   * Keeps the providers unresolved; each one is asked for a value once per injectMembers call.
   */
  public IncomingCallViewModelMembersInjector(Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionRepositoryProvider,
      Provider<ChatNavigator> navigatorProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Exposed as MembersInjector, so callers depend only on injectMembers. Reordered provider
   * arguments fail to compile because their types differ.
   */
  public static MembersInjector<IncomingCallViewModel> create(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionRepositoryProvider,
      Provider<ChatNavigator> navigatorProvider) {
    return new IncomingCallViewModelMembersInjector(settingsProvider, notificationControllerProvider, callRepositoryProvider, xmppManagerProvider, sessionRepositoryProvider, navigatorProvider);
  }

  /**
   * The order is fixed. If a provider throws partway through, the inject calls after it are not
   * made.
   */
  @Override
  public void injectMembers(IncomingCallViewModel instance) {
    BaseViewModel_MembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModel_MembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // NotificationStore feeds the auto-lock member and, two lines up, AccountRepository feeds the
    // in-app notification repository member. The field names do not show these targets.
    BaseViewModel_MembersInjector.injectAutoLockUseCase(instance, callRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModel_MembersInjector.injectCallUseCase(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectMainNavigator(instance, navigatorProvider.get());
  }
}
