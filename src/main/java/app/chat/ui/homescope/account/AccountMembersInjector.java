/*
 * Fills the six base view-model members of an AccountViewModel that already exists. injectMembers
 * takes one object from each stored Provider and passes it, together with the instance, to the
 * matching static setter on BaseViewModelMembersInjector. The providers are captured once in the
 * constructor, but they are read again on every injectMembers call. Nothing is constructed here:
 * the caller creates the AccountViewModel and owns it before injection.
 */
package app.chat.ui.homescope.account;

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
public final class AccountMembersInjector implements MembersInjector<AccountViewModel> {
  /**
   * Read only in injectMembers, where its AccountRepository goes to
   * injectInAppNotificationRepository.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  /**
   * Its NotificationStore is handed to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * Its MessageStore is handed to injectCallUseCase.
   */
  private final Provider<MessageStore> messageStoreProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  public AccountMembersInjector(Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
  }

  @Override
  public void injectMembers(AccountViewModel instance) {
    // Each provider's get() runs once per injectMembers call. Injecting the same instance twice
    // asks every provider again and sets whatever comes back the second time.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, chatNavigatorProvider.get());
  }

  /**
   * Static wrapper that only calls the constructor. The six providers must be passed in the same
   * order.
   */
  public static MembersInjector<AccountViewModel> newInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    return new AccountMembersInjector(accountRepositoryProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
  }
}
