/*
 * Injects six dependencies into an existing PresenceService through static setters on
 * BaseViewModelMembersInjector. Providers are captured at construction and resolved only when
 * injectMembers runs, once per call. Its setters differ from those
 * NotificationServiceMembersInjector uses: the repository, store and message store go to
 * injectAccountRepository, injectNotificationStore and injectMessageStore.
 */
package app.di.presence.providers;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;
import app.chat.navigation.ChatNavigator;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenceServiceMembersInjector implements MembersInjector<PresenceService> {
  private final Provider<AccountRepository> repositoryProvider;

  /**
   * Supplies the InAppNotificationController, which goes to the setter of the same name.
   */
  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> chatRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * Supplies the MessageStore handed to injectMessageStore.
   */
  private final Provider<MessageStore> sessionProvider;

  /**
   * Supplies the ChatNavigator for injectMainNavigator.
   */
  private final Provider<ChatNavigator> eventBusProvider;

  public PresenceServiceMembersInjector(Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider, Provider<NotificationStore> chatRepositoryProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface and behaves exactly like calling the
   * constructor.
   */
  public static MembersInjector<PresenceService> create(
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> chatRepositoryProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionProvider, Provider<ChatNavigator> eventBusProvider) {
    return new PresenceServiceMembersInjector(repositoryProvider, notificationControllerProvider, chatRepositoryProvider, xmppManagerProvider, sessionProvider, eventBusProvider);
  }

  /**
   * Calls the setters in a fixed order, with one provider get() each. If one throws, the setters
   * after it are not called and the instance is left partly injected.
   */
  @Override
  public void injectMembers(PresenceService instance) {
    BaseViewModelMembersInjector.injectAccountRepository( instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController( instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectNotificationStore( instance, chatRepositoryProvider.get());
    BaseViewModelMembersInjector.injectXmppManager( instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectMessageStore( instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator( instance, eventBusProvider.get());
  }
}
