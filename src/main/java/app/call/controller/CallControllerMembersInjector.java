/*
 * Sets the six base view model members on an AudioCallViewModel that already exists, taking each
 * value from its own provider at the moment injectMembers runs. It repeats the steps of
 * CallControllerFactory.get() after construction, in the same order and with the same pairings. A
 * base member added or rewired in one class therefore needs the same change in the other. The
 * ProfileUseCase constructor argument plays no part here, since the instance is already built.
 */
package app.call.controller;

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
public final class CallControllerMembersInjector implements MembersInjector<AudioCallViewModel> {
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> callRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionRepositoryProvider;

  private final Provider<ChatNavigator> navigatorProvider;

  /**
   * Holds the providers unresolved. Each provider is asked once per injectMembers call, so
   * injecting two view models calls it twice.
   */
  public CallControllerMembersInjector(Provider<AccountRepository> settingsProvider,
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
   * Typed as MembersInjector, so callers see only injectMembers. The provider types are distinct,
   * so a reordered argument list does not compile.
   */
  public static MembersInjector<AudioCallViewModel> create(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> callRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionRepositoryProvider,
      Provider<ChatNavigator> navigatorProvider) {
    return new CallControllerMembersInjector(settingsProvider, notificationControllerProvider, callRepositoryProvider, xmppManagerProvider, sessionRepositoryProvider, navigatorProvider);
  }

  /**
   * The calls run in a fixed order. If a provider throws partway through, the inject calls after
   * it are not made.
   */
  @Override
  public void injectMembers(AudioCallViewModel instance) {
    BaseViewModel_MembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModel_MembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // NotificationStore feeds the auto-lock member. The field name does not say so, so go by the
    // injector method when rewiring.
    BaseViewModel_MembersInjector.injectAutoLockUseCase(instance, callRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModel_MembersInjector.injectCallUseCase(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectMainNavigator(instance, navigatorProvider.get());
  }
}
