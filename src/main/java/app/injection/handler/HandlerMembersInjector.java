/*
 * Fills the injected members of an OverviewViewModel that has already been built, using six
 * providers stored at construction. A caller obtains the injector from create or the constructor
 * and then passes each instance to injectMembers. That method asks every provider for a value and
 * hands it to the matching static setter on BaseViewModelMembersInjector. The class holds no state
 * besides the providers, so one injector can serve any number of instances.
 */
package app.injection.handler;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class HandlerMembersInjector implements MembersInjector<OverviewViewModel> {
  /**
   * Its value is the AccountRepository passed to injectInAppNotificationRepository in
   * injectMembers.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> eventProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> connectionProvider;

  private final Provider<ChatNavigator> sessionProvider;

  /**
   * The providers are stored without checks, so a null provider surfaces only as a
   * NullPointerException when injectMembers calls get on it.
   */
  public HandlerMembersInjector(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventProvider = eventProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.connectionProvider = connectionProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Exposed through MembersInjector, with argument order identical to the constructor.
   */
  public static MembersInjector<OverviewViewModel> create(
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> eventProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> connectionProvider,
      Provider<ChatNavigator> sessionProvider) {
    return new HandlerMembersInjector(
        settingsProvider, notificationControllerProvider, eventProvider, xmppManagerProvider, connectionProvider, sessionProvider);
  }

  @Override
  public void injectMembers(OverviewViewModel instance) {
    // Every provider is asked once per injectMembers call, so injecting two instances calls each
    // get twice. Whether both calls return the same object depends on the provider.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    // The NotificationStore from eventProvider goes to injectAutoLockUseCase. Further down, the
    // MessageStore from connectionProvider goes to injectCallUseCase.
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, eventProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionProvider.get());
    // This is the last setter, so the instance is fully injected only after injectMembers returns.
    BaseViewModelMembersInjector.injectMainNavigator(instance, sessionProvider.get());
  }
}
