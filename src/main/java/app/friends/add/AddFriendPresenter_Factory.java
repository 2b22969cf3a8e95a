/*
 * Builds AddFriendPresenter objects for the dependency graph. create only stores the six
 * providers. Each get() constructs a bare presenter through newInstance, then asks every provider
 * for one value and passes it to the matching BaseViewModelMembersInjector setter before returning
 * the instance.
 */
package app.friends.add;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.n.Factory;
import c.n.e_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import f.b.Provider;

@e_2
public final class AddFriendPresenter_Factory implements Factory<AddFriendPresenter> {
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

  private final Provider<MessageStore> connectionRepository;

  /**
   * Its ChatNavigator value goes to injectMainNavigator.
   */
  private final Provider<ChatNavigator> analytics;

  public AddFriendPresenter_Factory(Provider<AccountRepository> accountRepository,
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

  @Override
  public AddFriendPresenter get() {
    // The presenter has to exist before the setters can run on it, so construction comes first.
    // Every get() call makes a new presenter and asks each provider again.
    AddFriendPresenter instance = newInstance();
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepository.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, settings.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, connectionRepository.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analytics.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them, so nothing is resolved until get() runs.
   */
  public static AddFriendPresenter_Factory create(
      Provider<AccountRepository> accountRepository,
      Provider<InAppNotificationController> notificationController,
      Provider<NotificationStore> settings, Provider<XmppManager> xmppManager,
      Provider<MessageStore> connectionRepository, Provider<ChatNavigator> analytics) {
    return new AddFriendPresenter_Factory(accountRepository, notificationController, settings, xmppManager, connectionRepository, analytics);
  }

  /**
   * Runs only the no-argument constructor. A presenter made here has none of the six base-class
   * members until an injector fills them.
   */
  public static AddFriendPresenter newInstance() {
    return new AddFriendPresenter();
  }
}
