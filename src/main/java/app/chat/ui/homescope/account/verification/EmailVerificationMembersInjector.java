/*
 * Sets the six base view-model members on an EmailVerificationViewModel that was created
 * elsewhere. Each injectMembers call pulls one object from every stored Provider and hands it,
 * with the instance, to the matching static setter on BaseViewModelMembersInjector. The
 * ProfileUseCase that the view model takes through its constructor is not touched here. It must
 * already be present when the instance reaches this injector.
 */
package app.chat.ui.homescope.account.verification;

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
public final class EmailVerificationMembersInjector implements MembersInjector<EmailVerificationViewModel> {
  /**
   * Its AccountRepository goes to injectInAppNotificationRepository in injectMembers.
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

  public EmailVerificationMembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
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
  public void injectMembers(EmailVerificationViewModel instance) {
    // Providers are queried afresh on each call, so repeated injection of one instance re-reads
    // all six. The setters receive the instance first and the dependency second.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, accountRepositoryProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationStoreProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, messageStoreProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, chatNavigatorProvider.get());
  }

  /**
   * Static wrapper over the constructor. The six providers must keep the constructor's parameter
   * order.
   */
  public static MembersInjector<EmailVerificationViewModel> newInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> messageStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider) {
    return new EmailVerificationMembersInjector(accountRepositoryProvider, inAppNotificationControllerProvider, notificationStoreProvider, xmppManagerProvider, messageStoreProvider, chatNavigatorProvider);
  }
}
