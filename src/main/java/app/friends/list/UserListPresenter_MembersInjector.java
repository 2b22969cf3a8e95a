/*
 * Fills the base-class members of an already constructed UserListPresenter from six providers. The
 * presenter's two constructor dependencies are not handled here; the factory supplies those.
 * injectMembers asks each provider for a value and passes it to the matching
 * BaseViewModelMembersInjector setter, in the same order the factory's get() uses.
 */
package app.friends.list;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import javax.inject.Provider;

@DaggerGenerated
public final class UserListPresenter_MembersInjector implements MembersInjector<UserListPresenter> {
  /**
   * Its AccountRepository value goes to injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> accountRepository;

  private final Provider<InAppNotificationController> notificationController;

  /**
   * Its NotificationStore value goes to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> settings;

  private final Provider<XmppManager> xmppManager;

  /**
   * Its MessageStore value goes to injectCallUseCase.
   */
  private final Provider<MessageStore> connectionRepository;

  /**
   * Its ChatNavigator value goes to injectMainNavigator.
   */
  private final Provider<ChatNavigator> analytics;

  public UserListPresenter_MembersInjector(Provider<AccountRepository> accountRepository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> settings, Provider<XmppManager> xmppManager,
      Provider<MessageStore> connectionRepository, Provider<ChatNavigator> analytics) {
    this.accountRepository = accountRepository;
    this.notificationController = notificationController;
    this.settings = settings;
    this.xmppManager = xmppManager;
    this.connectionRepository = connectionRepository;
    this.analytics = analytics;
  }

  /**
   * Only wraps the providers, so nothing is requested from them until injectMembers runs.
   */
  public static MembersInjector<UserListPresenter> create(
      Provider<AccountRepository> accountRepository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> settings, Provider<XmppManager> xmppManager,
      Provider<MessageStore> connectionRepository, Provider<ChatNavigator> analytics) {
    return new UserListPresenter_MembersInjector(accountRepository, notificationController, settings, xmppManager, connectionRepository, analytics);
  }

  @Override
  public void injectMembers(UserListPresenter instance) {
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepository.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, settings.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionRepository.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analytics.get());
  }
}
