/*
 * Fills the six members of an existing ChatViewModel that its constructor does not take. It uses
 * the same provider types, the same BaseViewModelMembersInjector setters and the same order as
 * ChatViewModelFactory.get(). That makes it the counterpart for a view model built through
 * newInstance or some other path that skips those setters.
 */
package app.di.chat;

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
public final class ChatViewModelMembersInjector implements MembersInjector<ChatViewModel> {
  /**
   * Supplies the AccountRepository handed to injectInAppNotificationRepository, matching the
   * factory's field of the same name.
   */
  private final Provider<AccountRepository> sessionProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  /**
   * Supplies the NotificationStore handed to injectAutoLockUseCase.
   */
  private final Provider<NotificationStore> contactProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  /**
   * Supplies the MessageStore handed to injectCallUseCase.
   */
  private final Provider<MessageStore> keyUseCaseProvider;

  private final Provider<ChatNavigator> navigatorProvider;

  public ChatViewModelMembersInjector(Provider<AccountRepository> sessionProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> contactProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> keyUseCaseProvider, Provider<ChatNavigator> navigatorProvider) {
    this.sessionProvider = sessionProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.contactProvider = contactProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.keyUseCaseProvider = keyUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on the interface and never
   * on this class.
   */
  public static MembersInjector<ChatViewModel> create(
      Provider<AccountRepository> sessionProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> contactProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> keyUseCaseProvider, Provider<ChatNavigator> navigatorProvider) {
    return new ChatViewModelMembersInjector(sessionProvider, notificationControllerProvider, contactProvider, xmppManagerProvider, keyUseCaseProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, contactProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, keyUseCaseProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, navigatorProvider.get());
  }
}
