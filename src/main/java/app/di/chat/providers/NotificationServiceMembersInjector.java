/*
 * Injects six dependencies into an already constructed GroupCreateViewModel through the static
 * setters of BaseViewModelMembersInjector. The constructor only stores the providers, and nothing
 * is resolved until injectMembers runs. Each call to injectMembers asks every provider for a value
 * again, so whether instances are shared depends only on the providers themselves.
 */
package app.di.chat.providers;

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
public final class NotificationServiceMembersInjector implements MembersInjector<GroupCreateViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> chatRepositoryProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionProvider;

  /**
   * Supplies the ChatNavigator that injectMainNavigator receives.
   */
  private final Provider<ChatNavigator> eventBusProvider;

  public NotificationServiceMembersInjector(Provider<AccountRepository> repositoryProvider,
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
   * Static entry point that behaves like the constructor. It returns the injector typed as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<GroupCreateViewModel> create(
      Provider<AccountRepository> repositoryProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> chatRepositoryProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> sessionProvider, Provider<ChatNavigator> eventBusProvider) {
    return new NotificationServiceMembersInjector(repositoryProvider, notificationControllerProvider, chatRepositoryProvider, xmppManagerProvider, sessionProvider, eventBusProvider);
  }

  /**
   * Pairs each provider with a setter by type: the AccountRepository goes to
   * injectInAppNotificationRepository, the NotificationStore to injectAutoLockUseCase and the
   * MessageStore to injectCallUseCase. A provider that throws stops the sequence, so the setters
   * after it are not called.
   */
  @Override
  public void injectMembers(GroupCreateViewModel instance) {
    BaseViewModelMembersInjector.injectInAppNotificationRepository( instance, repositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController( instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase( instance, chatRepositoryProvider.get());
    BaseViewModelMembersInjector.injectXmppManager( instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase( instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator( instance, eventBusProvider.get());
  }
}
